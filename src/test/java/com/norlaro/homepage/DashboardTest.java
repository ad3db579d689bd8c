/*
 * Drives the home dashboard under Robolectric through AppDriver, whose openHome runs a setup
 * callback with the user id so the database and the stored user info are filled before the cards
 * load. Each test then reads TextViews from the RecyclerView's cards through the static card
 * helper and checks them against sums worked out from the seeded rows. Times are seconds since the
 * epoch, counted from the local midnight that midnight() computes. HealthHistoryTest reuses card
 * and midnight.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.adapter.MotionAdapter;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSportDataBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.module_setting.ui.DevicesActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Calendar;

/** Today's dashboard: its cards from the database, the goals they are measured against, the back-fill. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * Each test method runs on a fresh instance, so each test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    /**
     * Computed once, when the instance is built, as seconds rather than milliseconds to match the
     * timestamps stored in the rows.
     */
    private final long today = midnight();

    @Test
    public void cardsAddUpTodaysRecordsAgainstTheDefaultGoals() throws Exception {
        app.openHome(user -> {
            NorlaRoDB db = NorlaRoDB.getInstance(app.app);
            // The two rows inside today add up to the expected card values: steps 1200 + 300 =
            // 1500, 50 + 30 = 80, (800 + 2700) / 1000 = 3.50 and 10 + 5 = 15.
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 1200, 800, 50, 20, 10, today + 3600, true));
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 300, 2700, 30, 10, 5, today + 7200, true));
            // This row is 60 seconds before midnight, so it belongs to yesterday. If it were
            // counted, every card would be off by its large values.
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 9999, 9999, 99, 99, 99, today - 60, true));
            int[] bpm = {64, 91, 75};
            for (int i = 0; i < bpm.length; i++) {
                // The readings are 600 seconds apart from midnight, so 75 is the newest, 91 the
                // highest and 64 the lowest, which is the order checked on card 5.
                HeartrateBean beat = new HeartrateBean(today + 600 * i, user, "A12SIM000001", 0, true);
                beat.setHeartrate(bpm[i]);
                db.getHeartrateDao().insert(beat);
            }
            UserInfo info = LoginDTO.getLoginDTO().getUser();
            // The header reads this stored JSON only when the user-info event is posted further
            // down. Until then the extra card does not appear.
            info.setUserSex(2);
            SPUtils.getInstance().put("user_info", GsonUtils.toJson(info));
        });
        // Index card - 1 holds the expected text for list position card, because position 0 is the
        // watch header.
        String[] steps = {"1500", "80", "3.50", "15"};
        String[] goals = {"6000", "300", "3", "510"};
        for (int card = 1; card <= 4; card++) {
            assertEquals(steps[card - 1], card(card, R.id.tv_actualValue));
            assertEquals(goals[card - 1], card(card, R.id.tv_targetValue));
        }
        // Only the distance (3.5 of 3 km) has reached its goal.
        assertEquals(R.mipmap.icon_goals_del, goalIcon(1));
        // Card 3 shows 3.50 against a goal of 3, so it gets the reached icon, while card 1's 1500
        // of 6000 does not.
        assertEquals(R.mipmap.icon_goals_act, goalIcon(3));
        // Card 5 shows the newest reading, the maximum and the minimum, in that order.
        assertEquals(Arrays.asList("75", "91", "64"), Arrays.asList(card(5, R.id.tv_actualValue), card(5, R.id.tv_max), card(5, R.id.tv_min)));
        // Cast to the concrete adapter so that its data list and each entry's name can be read.
        MotionAdapter cards = (MotionAdapter) ((RecyclerView) app.view("recyclerView")).getAdapter();
        // The event makes the screen reload the stored user. Because the sex was set to 2 in the
        // setup, a MenstrualPeriod card is appended as the last entry, which brings the list to
        // 10.
        RxBus.getDefault().post("", "UI_CHANGE_USERINFO");
        assertEquals("MenstrualPeriod", cards.getData().get(cards.getData().size() - 1).name);
        assertEquals(10, cards.getData().size());
        // First run: the guide, then the location and storage permissions are asked for.
        assertTrue(app.screen().contains("GuideViewPopup"));
        // Robolectric's shadow records the last permission request made by the front activity.
        assertTrue(Arrays.asList(shadowOf(app.current()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // The watch header: connected, so a tap opens the devices screen.
        assertEquals(SimulatedWatch.watch().getName(), ((TextView) card(app, 0).findViewById(R.id.tv_connected_name)).getText().toString());
        card(app, 0).findViewById(R.id.rl_content).performClick();
        // Because the simulated watch is connected, tapping the header is expected to lead to
        // DevicesActivity.
        assertEquals(DevicesActivity.class, app.follow().getClass());
    }

    @Test
    public void aDayWithoutSyncLogIsFilledInFromTheServer() throws Exception {
        // Nothing is inserted locally here. The only record for today is sent to the server, so
        // the dashboard can get it only by back-filling.
        app.openHome(user -> {
            UploadSportDataBean upload = new UploadSportDataBean();
            UploadSportDataBean.Sport sport = new UploadSportDataBean.Sport();
            sport.productCode = "A12";
            sport.deviceId = "A12SIM000001";
            sport.step = 4321;
            sport.markTime = today + 3600;
            upload.uploadData.add(sport);
            // A lambda can capture only effectively final locals, so a one-element array serves as
            // the flag that the upload callback sets.
            boolean[] stored = {false};
            BaseModel.uploadSportData(upload).subscribe(reply -> stored[0] = true);
            // Waits until the upload has been answered, so that the server holds the row before
            // the home screen loads.
            AppDriver.runUntil(() -> stored[0]);
            // The range today to today + 86399 covers the whole day in seconds, both ends
            // included. No sync log exists for it yet.
            assertTrue(NorlaRoDB.getInstance(app.app).getSyncLogDao().queryLog(today, today + 86399).isEmpty());
        });
        // The steps card shows 4321 only once the missing day has been fetched from the server.
        AppDriver.runUntil(() -> "4321".equals(card(1, R.id.tv_actualValue)));
        // After the back-fill, a sync log entry for today exists.
        assertFalse(NorlaRoDB.getInstance(app.app).getSyncLogDao().queryLog(today, today + 86399).isEmpty());
    }

    private int goalIcon(int position) {
        // Robolectric's shadow gives the resource id the background drawable was created from, so
        // the icon can be compared with an R.mipmap id.
        return shadowOf(card(app, position).findViewById(R.id.iv_goals).getBackground()).getCreatedFromResId();
    }

    private String card(int position, int id) {
        return ((TextView) card(app, position).findViewById(id)).getText().toString();
    }

    /** The home screen's card at that position of its list (0 is the watch header), scrolled into view. */
    static View card(AppDriver app, int position) {
        RecyclerView cards = (RecyclerView) app.view("recyclerView");
        // Positions off screen (such as 8 and 9) have no view holder until they are scrolled in
        // and laid out, so the wait after the scroll is needed.
        cards.scrollToPosition(position);
        // Both conditions are polled. The view holder appears only after the layout pass that the
        // driver's loop lets run.
        AppDriver.runUntil(() -> app.follow() != null && cards.findViewHolderForAdapterPosition(position) != null);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    static long midnight() {
        Calendar day = Calendar.getInstance();
        // Setting the date with hour, minute and second 0 leaves the milliseconds of the current
        // time in place. The integer division by 1000 drops those 0–999 ms.
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE), 0, 0, 0);
        return day.getTimeInMillis() / 1000;
    }
}
