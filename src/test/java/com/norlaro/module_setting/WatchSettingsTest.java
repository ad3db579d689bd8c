/*
 * Covers the screens that read and write watch settings, with a simulated watch connected at the
 * start of each test. A test seeds the watch's state with hold, then reaches a screen through the
 * settings hub or by starting it directly. It works the controls with tap, pick and pickTime. It
 * calls settle so that every queued command is answered before it checks the watch's state.
 * Reopening a screen after a save checks what a new copy of that screen shows.
 */
package com.norlaro.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.TextFormat;
import com.contrarywind.view.WheelView;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.module_bind.ui.ChooseProductsActivity;
import com.norlaro.module_setting.ui.DevicesActivity;
import com.norlaro.module_setting.ui.GoalsActivity;
import com.norlaro.module_setting.ui.HeartRateZoneActivity;
import com.norlaro.module_setting.ui.ReminderDetailsActivity;
import com.norlaro.module_setting.ui.RemindersActivity;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlaro.module_setting.ui.SocialMediaActivity;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.Calendar;

import sp.NorlaRo;

/** The watch-setting screens, opened from the settings hub with the simulated watch connected. */
@RunWith(RobolectricTestRunner.class)
public class WatchSettingsTest {
    private final AppDriver app = new AppDriver();
    /**
     * Set anew by connect before each test.
     */
    private SimulatedWatch watch;

    @Before
    public void connect() throws Exception {
        watch = AppDriver.connectWatch();
    }

    @Test
    public void hubOpensWatchScreensOnlyWhileConnectedAndKeepsAutoSync() {
        app.start(new Intent(app.app, SettingActivity.class));
        tap("switch_autosync");
        assertTrue(SPUtils.getInstance().getBoolean("ISAUTOSYNC"));
        assertEquals(GoalsActivity.class, app.click("btn_setting_goals").getClass());
        // settle waits for the goals screen's reads to finish before the screen is closed.
        settle().finish();
        BleManager.getInstance().disconnectAllDevice();
        // Once the watch is disconnected, the same row leaves the hub on top and only shows the
        // not-connected toast.
        assertEquals(SettingActivity.class, app.click("btn_setting_goals").getClass());
        assertEquals(app.app.getString(R.string.tips_devicenotconnected), AppDriver.toast());
    }

    @Test
    public void displaySettingsAreWrittenAndReadBack() {
        hold("format { time: HOUR_12 } switches { wrist_flick: OFF } screen_time { value: 10 }");
        open(DevicesActivity.class);
        // With a held screen time of 10, the first screen-time button is checked; btn_3 stands for
        // 30, as the asserts below show.
        assertTrue(checked("btn_1"));
        tap("switch_hourtime");
        tap("switch_liftwristawaken");
        tap("btn_3");
        settle();
        assertEquals(app.app.getString(R.string.success), AppDriver.toast());
        NorlaRo.Data held = watch.getState();
        // The switches flip the 12-hour format to 24 and turn wrist flick from OFF to ON.
        assertEquals(NorlaRo.Format.Time.HOUR_24, held.getFormat().getTime());
        assertEquals(NorlaRo.Switches.State.ON, held.getSwitches().getWristFlick());
        assertEquals(30, held.getScreenTime().getValue());
        open(DevicesActivity.class);
        assertTrue(checked("switch_hourtime"));
        assertTrue(checked("switch_liftwristawaken"));
        assertTrue(checked("btn_3"));
        // Always-on is written as a screen time of 0.
        tap("switch_alwayson");
        settle();
        assertEquals(0, watch.getState().getScreenTime().getValue());
    }

    @Test
    public void unpairGoesThroughBothPopupsBackToProductChoice() {
        open(DevicesActivity.class);
        app.click("btn_unpair");
        // btn_determine answers the first popup and btn_know answers the second, whose tap ends on
        // ChooseProductsActivity.
        app.click("btn_determine");
        assertEquals(ChooseProductsActivity.class, app.click("btn_know").getClass());
        // Unpairing clears the stored MAC and drops the BLE connection.
        assertEquals("", SPUtils.getInstance().getString("current_bind_mac"));
        assertFalse(BleManager.getInstance().isConnected(watch.getMac()));
    }

    @Test
    public void unitsAreWrittenAndReadBack() {
        hold("format { temperature: CENTIGRADE distance: METRIC }");
        open("btn_setting_unit");
        app.click("btn_temperaturef");
        app.click("check_poundsmiles");
        settle();
        assertEquals(NorlaRo.Format.Temperature.FAHRENHEIT, watch.getState().getFormat().getTemperature());
        assertEquals(NorlaRo.Format.Distance.IMPERIAL, watch.getState().getFormat().getDistance());
        open("btn_setting_unit");
        // A selected unit shows white text and a checked image.
        assertEquals(app.app.getColor(R.color.white_FFFFFF), ((TextView) app.view("tv_temperaturef")).getCurrentTextColor());
        assertEquals(R.mipmap.cb_pressed, Shadows.shadowOf(((ImageView) app.view("check_poundsmiles")).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heartRateSettingsAreWrittenAndReadBack() {
        hold("heartrate_monitor { duration: 0 high_threshold: 150 low_threshold: 50 } switches { stress: OFF }");
        open("btn_setting_hrandpressure");
        app.click("switch_heartratemonitor");
        tap("switch_stress");
        pick("btn_measurement_method", 1);
        pick("btn_alert_low", 2);
        // Wheel items map to stored values as the asserts show: method item 1 is a 15-minute
        // interval shown as power saving, low item 2 is 40 bpm and high item 16 is 180 bpm.
        pick("btn_alert_high", 16);
        app.click("btn_save");
        settle();
        assertEquals(app.app.getString(R.string.success), AppDriver.toast());
        NorlaRo.HeartrateMonitor held = watch.getState().getHeartrateMonitor();
        assertEquals(15, held.getDuration());
        assertEquals(40, held.getLowThreshold());
        assertEquals(180, held.getHighThreshold());
        assertEquals(NorlaRo.Switches.State.ON, watch.getState().getSwitches().getStress());
        open("btn_setting_hrandpressure");
        String bpm = " " + app.app.getString(R.string.unit_height_company_bpm);
        assertEquals("40" + bpm, text("tv_alert_low"));
        assertEquals("180" + bpm, text("tv_alert_high"));
        assertEquals(app.app.getString(R.string.measurement_method_powersaving), text("tv_measurement_method"));
        assertTrue(checked("switch_heartratemonitor"));
        assertTrue(checked("switch_stress"));
    }

    @Test
    public void heartRateZonesFollowTheUsersAge() {
        open("btn_setting_hrandpressure");
        // For age 30 the top row starts at 171 with no upper bound and the fifth spans 95–114; for
        // age 60 these are 144 and 80–96. These numbers equal 90%, 50% and 60% of 220 minus the
        // age (190 and 160).
        zones(30);
        assertEquals(zone(171, -1), text(row("recyclerview", 0).findViewById(R.id.tv_time)));
        assertEquals(zone(95, 114), text(row("recyclerview", 4).findViewById(R.id.tv_time)));
        // Finishing the zone screen returns to the heart-rate screen, whose row zones(60) then
        // taps.
        app.current().finish();
        zones(60);
        assertEquals(zone(144, -1), text(row("recyclerview", 0).findViewById(R.id.tv_time)));
        assertEquals(zone(80, 96), text(row("recyclerview", 4).findViewById(R.id.tv_time)));
    }

    @Test
    public void inactivityAndHandWashAlertsAreWrittenAndReadBack() {
        NorlaRo.Sedentary sedentary = alert("btn_setting_inativityalert", "switch_sedentary").getSedentary();
        // Wheel item 2 of the interval picker gives 90 minutes.
        assertEquals(90, sedentary.getDuration());
        // Times are seconds since midnight: 10:15 is 36900 and 20:45 is 74700.
        assertEquals(10 * 3600 + 15 * 60, sedentary.getStartTimestamp());
        assertEquals(20 * 3600 + 45 * 60, sedentary.getEndTimestamp());
        NorlaRo.WashHands washHands = alert("btn_setting_handwash", "switch_washHands").getWashHans();
        assertEquals(90, washHands.getDuration());
        assertEquals(20 * 3600 + 45 * 60, washHands.getEndTimestamp());
    }

    @Test
    public void temperatureMonitoringIsWrittenAndReadBack() {
        hold("body_temperature { duration: 0 }");
        open("btn_setting_temperature");
        app.click("switch_temperature");
        pick("btn_measurement_method", 0);
        app.click("btn_save");
        settle();
        assertEquals(app.app.getString(R.string.success), AppDriver.toast());
        // Method item 0 is stored as a 10-minute interval and shown as normal.
        assertEquals(10, watch.getState().getBodyTemperature().getDuration());
        open("btn_setting_temperature");
        assertTrue(checked("switch_temperature"));
        assertEquals(app.app.getString(R.string.measurement_method_normal), text("tv_measurement_method"));
    }

    @Test
    public void notificationSwitchesAreWrittenAndReadBack() {
        // Social stays on while email and WhatsApp start off, so the test must turn both on.
        hold("switches { notification: OFF } notify_sw { configs { type: SOCIAL state: true }"
                + " configs { type: EMAIL state: false } configs { type: WHATSAPP state: false } }");
        open("btn_setting_notification");
        tap("switch_allnotifications");
        tap("switch_email");
        // The WhatsApp switch lives on the social media screen, which its row opens.
        assertEquals(SocialMediaActivity.class, app.click("rl_socialmedia").getClass());
        settle();
        tap("switch_whatsappnotifications");
        settle();
        assertEquals(NorlaRo.Switches.State.ON, watch.getState().getSwitches().getNotification());
        assertTrue(state(NorlaRo.NotificationType.EMAIL));
        assertTrue(state(NorlaRo.NotificationType.WHATSAPP));
        open("btn_setting_notification");
        assertTrue(checked("switch_allnotifications"));
        assertTrue(checked("switch_email"));
        app.click("rl_socialmedia");
        settle();
        assertTrue(checked("switch_whatsappnotifications"));
    }

    @Test
    public void goalsAreWrittenAndReadBack() {
        hold("goal { step: 8000 distance: 5000 }");
        open("btn_setting_goals");
        assertEquals("8000 Steps", text("tv_step_goals"));
        // Step item 11 gives 12000 and distance item 6 gives 7000, shown as 7 Km; the step goal is
        // also kept in SPUtils under GOALS_STEP.
        pick("btn_set_goals_step", 11);
        pick("btn_set_goals_distance", 6);
        app.click("btn_done");
        settle();
        assertEquals(app.app.getString(R.string.success), AppDriver.toast());
        assertEquals(12000, watch.getState().getGoal().getStep());
        assertEquals(7000, watch.getState().getGoal().getDistance());
        assertEquals(12000, SPUtils.getInstance().getInt("GOALS_STEP"));
        open("btn_setting_goals");
        assertEquals("12000 Steps", text("tv_step_goals"));
        assertEquals("7 Km", text("tv_distance_goals"));
    }

    @Test
    public void infoShowsTheWatchsFirmwareAndSerialNumber() {
        open("btn_setting_info");
        // The version and serial come straight from the watch's state.
        assertEquals("F " + watch.getState().getVersion().getFirmware(), text("tv_firmware"));
        assertEquals(watch.getState().getSerialNumber().getNumber(), text("tv_sn"));
        assertTrue(text("tv_appversion").startsWith("V "));
    }

    @Test
    public void remindersAreAddedEditedAndDeleted() {
        // Starting from no reminders makes the added one the only entry, at index 0.
        watch.getReminds().clear();
        open("btn_setting_reminders");
        app.click("btn_add");
        // A new reminder opens at 09 : 30. Here "recyclerview" is the type list on the details
        // screen and "recyclerView" is the list of reminders.
        assertEquals("09 : 30", text("tv_time"));
        // Type row 1 is PILLS and row 4 is SLEEP, as the asserts below show.
        click(row("recyclerview", 1));
        pickTime("tv_time", 7, 5);
        app.click("activity_tb_mon");
        app.click("btn_save");
        settle();
        assertEquals(1, watch.getReminds().size());
        NorlaRo.Remind added = watch.getReminds().get(0);
        assertEquals(NorlaRo.Remind.Type.PILLS, added.getType());
        assertEquals(7 * 3600 + 5 * 60, added.getTimestamp());
        // Toggling only Monday gives a week cycle of 2.
        assertEquals(2, added.getWeekCycle());
        assertEquals("07 : 05", text(row("recyclerView", 0).findViewById(R.id.tv_time)));

        click(row("recyclerView", 0).findViewById(R.id.ll_content));
        click(row("recyclerview", 4));
        app.click("btn_save");
        settle();
        assertEquals(NorlaRo.Remind.Type.SLEEP, watch.getReminds().get(0).getType());
        // The edit keeps the id the reminder had when it was added.
        assertEquals(added.getId(), watch.getReminds().get(0).getId());
        assertEquals("sleep", text(row("recyclerView", 0).findViewById(R.id.tv_typename)));

        click(row("recyclerView", 0).findViewById(R.id.btnDelete));
        settle();
        assertTrue(watch.getReminds().isEmpty());
        // The delete also empties the adapter's data, not only the watch's list.
        assertTrue(((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("recyclerView")).getAdapter()).getData().isEmpty());
    }

    @Test
    public void aCustomReminderOpensWithItsOwnName() {
        watch.getReminds().clear();
        // A CUSTOM reminder carries its own name, which the details screen shows in the edit
        // field.
        watch.getReminds().add(remind(0).toBuilder().setType(NorlaRo.Remind.Type.CUSTOM).setName("Call mum").build());
        open("btn_setting_reminders");
        click(row("recyclerView", 0).findViewById(R.id.ll_content));
        assertEquals("Call mum", text("edit_name"));
    }

    @Test
    public void aReminderAtTheTimeAndDayOfAnotherIsRefused() {
        // The watch is not cleared here: it starts with two reminders, the first with id 1 at
        // 8:30, and the new 8:30 Monday reminder collides with it.
        open("btn_setting_reminders");
        app.click("btn_add");
        click(row("recyclerview", 1));
        pickTime("tv_time", 8, 30);
        app.click("activity_tb_mon");
        app.click("btn_save");
        settle();
        assertEquals(app.app.getString(R.string.nodata_has_setting_reminders_time_conflict), AppDriver.toast());
        // The refused reminder is not added, so the watch's list is unchanged.
        assertEquals(2, watch.getReminds().size());
        assertEquals(1, watch.getReminds().get(0).getId());
        assertEquals(8 * 3600 + 30 * 60, watch.getReminds().get(0).getTimestamp());
    }

    @Test
    public void aNewReminderTakesTheFirstFreeIdAndTenIsTheLimit() {
        watch.getReminds().clear();
        // With ids 0, 1 and 3 taken, the lowest free id is 2, which is passed to the details
        // screen as the id extra.
        for (int id : new int[]{0, 1, 3}) watch.getReminds().add(remind(id));
        open("btn_setting_reminders");
        Activity details = app.click("btn_add");
        assertEquals(ReminderDetailsActivity.class, details.getClass());
        assertEquals(2, details.getIntent().getIntExtra("id", -1));
        // Filling ids 2 and 4 to 9 makes ten reminders, so the add button stays on the list and
        // shows the limit toast.
        for (int id : new int[]{2, 4, 5, 6, 7, 8, 9}) watch.getReminds().add(remind(id));
        open("btn_setting_reminders");
        assertEquals(RemindersActivity.class, app.click("btn_add").getClass());
        assertEquals(app.app.getString(R.string.reminder_tips_max_count), AppDriver.toast());
    }

    /** Goes back to the hub (if it is open) and opens one of its rows, with the watch's answers shown. */
    private Activity open(String row) {
        // backToHub returns null when no SettingActivity is in the stack, and then the hub is
        // started fresh.
        if (backToHub() == null) app.start(new Intent(app.app, SettingActivity.class));
        app.click(row);
        return settle();
    }

    /** Opens a screen the home screen opens (the home screen is not part of these tests). */
    private Activity open(Class<? extends Activity> screen) {
        // Everything above the hub is closed first, so the new screen is the only one open above
        // it.
        backToHub();
        app.start(new Intent(app.app, screen));
        return settle();
    }

    private Activity backToHub() {
        Activity top = app.current();
        // follow after each finish finds the next top activity; the loop stops at the hub or when
        // none is left.
        while (top != null && !(top instanceof SettingActivity)) {
            top.finish();
            top = app.follow();
        }
        return top;
    }

    /** Runs until the watch has answered every command the screens sent. */
    private Activity settle() {
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
        // follow afterwards returns whatever screen is on top once the answers have been applied.
        return app.follow();
    }

    /** A touch: the screens write a switch only when the user's finger changed it. */
    private void tap(String id) {
        View v = app.view(id);
        // Holding the pressed state across performClick lets the screen's listener see a touch,
        // and the view is released afterwards.
        v.setPressed(true);
        v.performClick();
        v.setPressed(false);
        app.follow();
    }

    private Activity click(View v) {
        v.performClick();
        return app.follow();
    }

    /** Opens a picker, turns its first wheel to the item and confirms. */
    private void pick(String button, int item) {
        // The picker's wheels are looked up after the button has opened them.
        app.click(button);
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(item);
        app.click("iv_finish");
    }

    /**
     * Sets the hour on the first wheel and the minute on the third; the item index equals the
     * value, so 7 and 5 read back as 07 : 05.
     */
    private void pickTime(String button, int hour, int minute) {
        app.click(button);
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(hour);
        ((WheelView) app.view("wheelview_choices_three")).setCurrentItem(minute);
        app.click("iv_finish");
    }

    private View row(String list, int position) {
        RecyclerView rv = (RecyclerView) app.view(list);
        // findViewByPosition returns null until the list has laid out that row, so the driver runs
        // until it has.
        AppDriver.runUntil(() -> rv.getLayoutManager().findViewByPosition(position) != null);
        return rv.getLayoutManager().findViewByPosition(position);
    }

    private boolean checked(String id) {
        return ((CompoundButton) app.view(id)).isChecked();
    }

    private String text(String id) {
        return text(app.view(id));
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    /** Sets the alert on from 10:15 to 20:45 every 90 minutes, flips Monday, saves, and reopens it. */
    private NorlaRo.Data alert(String row, String onSwitch) {
        open(row);
        // The alert is turned on only if it is off, since a click toggles it.
        if (!checked(onSwitch)) app.click(onSwitch);
        pickTime("btn_select_time_inativityalert_start", 10, 15);
        pickTime("btn_select_time_inativityalert_end", 20, 45);
        pick("btn_select_time_inativityalert_after", 2);
        // The expected Monday state is the opposite of the current one, whatever the watch held
        // before.
        boolean monday = !checked("activity_tb_mon");
        app.click("activity_tb_mon");
        app.click("btn_save");
        settle();
        assertEquals(app.app.getString(R.string.success), AppDriver.toast());
        open(row);
        assertEquals("10:15", text("tv_starttime"));
        assertEquals("20:45", text("tv_endtime"));
        assertEquals("90min", text("tv_duration"));
        assertEquals(monday, checked("activity_tb_mon"));
        return watch.getState();
    }

    /** Opens the zones from the heart-rate screen for a user born age years ago (and a day). */
    private void zones(int age) {
        Calendar birthday = Calendar.getInstance();
        // Going back age years and then one more day puts the birthday a day in the past, so the
        // full age is reached whatever today's date is.
        birthday.add(Calendar.YEAR, -age);
        birthday.add(Calendar.DAY_OF_MONTH, -1);
        // The stored user is read, given the new birthday in milliseconds and written back, with
        // its other fields left as they were.
        JsonObject user = JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject();
        user.addProperty("userBirthday", birthday.getTimeInMillis());
        SPUtils.getInstance().put("user_info", user.toString());
        assertEquals(HeartRateZoneActivity.class, app.click("ll_heart_rate_zone").getClass());
    }

    private String zone(int lower, int upper) {
        // An upper bound of -1 means no upper bound, shown as " ---".
        return app.app.getString(R.string.heart_rate_time_value, String.valueOf(lower), upper == -1 ? " ---" : String.valueOf(upper));
    }

    private boolean state(NorlaRo.NotificationType type) {
        for (NorlaRo.NotificationSwitches.Config c : watch.getState().getNotifySw().getConfigsList()) {
            if (c.getType() == type) return c.getState();
        }
        // A type with no config counts as off.
        return false;
    }

    /** Sets what the watch holds (protobuf text of a NorlaRo.Data). */
    private void hold(String data) {
        try {
            // TextFormat parses the text into a NorlaRo.Data message, and a ParseException is
            // rethrown unchecked so the tests need not declare it.
            watch.add(TextFormat.parse(data, NorlaRo.Data.class));
        } catch (TextFormat.ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static NorlaRo.Remind remind(int id) {
        // 0x7F sets seven bits, one per day, so the reminder repeats all week at 08:00 (28800 s).
        return NorlaRo.Remind.newBuilder().setId(id).setType(NorlaRo.Remind.Type.DRINK).setName("drink")
                .setSw(true).setTimestamp(8 * 3600).setWeekCycle(0x7F).build();
    }
}
