/*
 * Seeds one night of sleep-stage records for the home screen's user, checks the sleep card's
 * totals in hours, then taps into SleepDetailsActivity. There it checks per-stage durations, pie
 * shares, the readout on touching a segment, reselecting the day in the calendar and the week
 * bars. Each record pairs a stage code with an offset from DashboardTest.midnight(). The second
 * test starts the night before the report's day to check how the first segment is drawn.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.norlaro.homepage.ui.SleepDetailsActivity;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.common.util.date.DateInfo;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/** Last night's sleep: the home card, and the report its tap opens (day totals, stage shares, week bars). */
@RunWith(RobolectricTestRunner.class)
public class SleepReportTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theReportTotalsEachStageAsTheHomeCardDoes() throws Exception {
        long today = DashboardTest.midnight();
        // Enter, then light 1 h, deep 30 min, awake (2) 10 min, REM (5) 20 min, exit: stages end at the next record.
        int[][] night = {{16, -7800}, {1, -7200}, {0, -4200}, {2, -2400}, {5, -1800}, {17, -600}};
        // Records are inserted through the openHome callback, keyed to the user id it passes in.
        app.openHome(user -> {
            for (int[] record : night) {
                NorlaRoDB.getInstance(app.app).getSleepDao().insert(new SleepBean(today + record[1], user, "A12SIM000001", record[0], true));
            }
        });
        View card = DashboardTest.card(app, 6);
        // The card shows hours to one decimal and rounds: 20 min is 0.33 h, shown as 0.3, and 10
        // min is 0.17 h, shown as 0.2.
        assertEquals(Arrays.asList("0.5", "1.0", "0.3", "0.2"), Arrays.asList(text(card, R.id.tv_deepSleep_total),
                text(card, R.id.tv_lightSleep_total), text(card, R.id.tv_remSleep_total), text(card, R.id.tv_awakeSleep_total)));

        card.performClick();
        assertEquals(SleepDetailsActivity.class, app.follow().getClass());
        View report = app.current().getWindow().getDecorView();
        // Light adds up to 1 h only if the 600 s from entering (−7800) to the first light record
        // (−7200) count as light: −7800 to −4200 is 3600 s. The 2 h total spans entering to
        // exiting, −7800 to −600.
        assertEquals(Arrays.asList("0h30min", "1h0min", "0h20min", "0h10min", "2h0min"), Arrays.asList(text(report, R.id.tv_deepSleep_total),
                text(report, R.id.tv_lightSleep_total), text(report, R.id.tv_remSleep_total), text(report, R.id.tv_awakeSleep_total),
                text(report, R.id.tv_totalsleep)));
        List<Float> shares = new ArrayList<>();
        IPieDataSet slices = ((PieChart) app.view("chart")).getData().getDataSetByIndex(0);
        for (int i = 0; i < slices.getEntryCount(); i++) shares.add(slices.getEntryForIndex(i).getY());
        // Shares run deep, light, REM, awake: 30/120 = 25 and 60/120 = 50, but 16.7 and 8.3 come
        // out as 16 and 8, so fractions are dropped and the shares sum to 99.
        assertEquals(Arrays.asList(25f, 50f, 16f, 8f), shares);
        // Touching the first segment reads it out; picking the day again leaves the labels as they were.
        RecyclerView segments = (RecyclerView) app.view("recyclerview");
        // A down event at (1, 1) lands on the first segment, which is light by the counting above.
        segments.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(app.app.getString(R.string.sleep_lightsleep), text(report, R.id.tv_sleepType));
        app.click("selectdate");
        RecyclerView days = (RecyclerView) app.view("m_rv_dialog_calendar");
        List<SectionEntity<DateInfo>> dates = ((BaseQuickAdapter) days.getAdapter()).getData();
        int picked = 0;
        while (dates.get(picked).t == null || !dates.get(picked).t.selected) picked++;
        days.scrollToPosition(picked);
        // The follow between scrolling and lookup gives the list its chance to bind the picked
        // row, which findViewHolderForAdapterPosition needs.
        app.follow();
        days.findViewHolderForAdapterPosition(picked).itemView.performClick();
        app.follow();
        assertEquals(app.app.getString(R.string.sleep_deepsleep) + " 25%", text(report, R.id.tv_sleep_deepsleep));

        app.click("btn_week");
        // DAY_OF_WEEK counts Sunday as 1, so Sunday is bar 0 and Saturday bar 6; today's bar
        // carries the 7200 s total.
        int todayBar = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1;
        assertEquals(7200f, ((BarChart) app.view("mBarChart")).getData().getDataSetByIndex(0).getEntryForIndex(todayBar).getY(), 0);
    }

    @Test
    public void aNightThatStartsInRemDrawsItsFirstBarInTheRemColour() throws Exception {
        long today = DashboardTest.midnight();
        // Entered at 17:30, before the report's day starts at 18:00: its first stage there is REM (5).
        int[][] night = {{16, -23400}, {5, -21000}, {1, -19800}, {17, -18000}};
        app.openHome(user -> {
            for (int[] record : night) {
                NorlaRoDB.getInstance(app.app).getSleepDao().insert(new SleepBean(today + record[1], user, "A12SIM000001", record[0], true));
            }
        });
        DashboardTest.card(app, 6).performClick();
        assertEquals(SleepDetailsActivity.class, app.follow().getClass());
        RecyclerView segments = (RecyclerView) app.view("recyclerview");
        // The check is on the REM view inside the row at adapter position 0 and on the fill of its
        // GradientDrawable background.
        View rem = segments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.view_rem);
        assertEquals(View.VISIBLE, rem.getVisibility());
        assertEquals(app.app.getColor(R.color.red_E681FF), ((GradientDrawable) rem.getBackground()).getColor().getDefaultColor());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
