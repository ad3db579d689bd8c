/*
 * Checks the slot lists HealthRecordQuery builds from Room rows (hourly, ten-minute, daily per
 * week and month) and the workout DAO's paging. Setup signs in user 7 and fixes a local midnight
 * in seconds. Each test inserts rows at offsets from that midnight, plus rows for another user or
 * device that must be left out, then reads slot sums, averages or counts.
 */
package com.norlaro.lib_common.common.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

/** What the dashboards, detail and sleep screens and the workout list read back from Room. */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordQueryTest {
    /**
     * Seconds, matching the stored timestamps.
     */
    private static final long HOUR = 3600, DAY = 86400;
    private final Context context = new AppDriver().app;
    private NorlaRoDB db;
    /** Midnight starting Wednesday 17 December 2025, local time, in seconds. */
    private long wednesday;

    @Before
    public void signedInUser() {
        // The queries read the signed-in userId "7"; rows for "8" must not appear.
        SPUtils.getInstance().put("user_info", "{\"userId\":\"7\"}");
        db = NorlaRoDB.getInstance(context);
        Calendar calendar = Calendar.getInstance();
        // clear zeroes every field, so after setting the date the time is midnight in local time;
        // dividing by 1000 gives seconds.
        calendar.clear();
        calendar.set(2025, Calendar.DECEMBER, 17);
        wednesday = calendar.getTimeInMillis() / 1000;
    }

    @Test
    public void sportAndHeartrateSlotsGiveDayWeekAndMonthSumsAndAverages() {
        // 9:00 and 9:30 share hour slot 9 (500 + 300 = 800); DAY - 1 is 23:59:59, slot 23; DAY
        // itself starts the next day and shows only in week and month; user 8's row is excluded.
        sport("7", wednesday + 9 * HOUR, 500);
        sport("7", wednesday + 9 * HOUR + 1800, 300);
        sport("7", wednesday + DAY - 1, 200);
        sport("7", wednesday + DAY, 1000);
        sport("8", wednesday + 9 * HOUR + 600, 9999);
        List<List<SportBean>> day = HealthRecordQuery.getSportDay(context, wednesday);
        assertEquals(24, day.size());
        assertEquals(800, steps(day.get(9)));
        assertEquals(200, steps(day.get(23)));
        List<List<SportBean>> week = HealthRecordQuery.getSportWeek(context, wednesday);
        // This day sums to 500 + 300 + 200 = 1000 at week index 3, the next day 1000 at index 4,
        // the day before 0 at index 2.
        assertEquals(0, steps(week.get(2)));
        assertEquals(1000, steps(week.get(3)));
        assertEquals(1000, steps(week.get(4)));
        List<List<SportBean>> month = HealthRecordQuery.getSportMonth(context, wednesday);
        // This month has 31 day slots indexed from 0, so this day is 16 and the next 17.
        assertEquals(31, month.size());
        assertEquals(1000, steps(month.get(16)));
        assertEquals(1000, steps(month.get(17)));

        // 144 ten-minute slots (24 × 6): 600 and 1199 both fall in slot 1, averaging (60 + 80) / 2
        // = 70, and 1200 starts slot 2.
        heartrate(wednesday + 600, 60);
        heartrate(wednesday + 1199, 80);
        heartrate(wednesday + 1200, 100);
        List<List<HeartrateBean>> tenMinutes = HealthRecordQuery.getHeartrateDay(context, wednesday);
        assertEquals(144, tenMinutes.size());
        assertEquals(70, average(tenMinutes.get(1)), 0);
        assertEquals(100, average(tenMinutes.get(2)), 0);
        // Week and month slots take all three readings of the day: (60 + 80 + 100) / 3 = 80.
        assertEquals(80, average(HealthRecordQuery.getHeartrateWeek(context, wednesday).get(3)), 0);
        assertEquals(80, average(HealthRecordQuery.getHeartrateMonth(context, wednesday).get(16)), 0);
    }

    @Test
    public void sleepWeekDayStartsSixHoursBeforeMidnight() {
        // A sleep day starts at 18:00 the evening before: -7 h (17:00) goes to the previous day,
        // index 2; -4 h and +2 h to this day, index 3, oldest first; +18 h starts the next day,
        // index 4.
        sleep(wednesday - 7 * HOUR);
        sleep(wednesday - 4 * HOUR);
        sleep(wednesday + 2 * HOUR);
        sleep(wednesday + 18 * HOUR);
        List<List<SleepBean>> week = HealthRecordQuery.getSleepWeek(context, wednesday, 7);
        assertEquals(1, week.get(2).size());
        assertEquals(2, week.get(3).size());
        assertEquals(wednesday - 4 * HOUR, week.get(3).get(0).getTimestamp());
        assertEquals(1, week.get(4).size());
        // The day list's first slot holds the same two rows, as does month index 16.
        assertEquals(2, HealthRecordQuery.getSleepDay(context, wednesday).get(0).size());
        assertEquals(2, HealthRecordQuery.getSleepMonth(context, wednesday, 31).get(16).size());
    }

    @Test
    public void workoutResultsComeByPageThenByLastStartTimeAndById() {
        // DeviceVersionInfo derives the connected device name from this serial; rows and queries
        // use that name.
        SPUtils.getInstance().put("SERIAL_NUMBER", "A12SIM000001");
        String device = DeviceVersionInfo.INSTANCE.getConnectedDeviceName();
        for (int id = 1; id <= 12; id++) workout(id, device);
        workout(13, "another-watch");
        // The newest ten by start time, ids 12 down to 3; the other device's row is left out.
        List<WorkoutResultBean> page = db.getWorkoutResultDao().getAllWorkoutResult10("7", device);
        assertEquals(10, page.size());
        assertEquals(12, page.get(0).getId());
        assertEquals(3, page.get(9).getId());
        // The next page holds rows starting before the last row shown: ids 2 then 1.
        List<WorkoutResultBean> more = db.getWorkoutResultDao().getAllWorkoutResult("7", device, page.get(9).getStart_timestamp());
        assertEquals(2, more.size());
        assertEquals(2, more.get(0).getId());
        List<WorkoutResultBean> byId = db.getWorkoutResultDao().getAllWorkoutResultById(5, "7", device);
        assertEquals(wednesday + 5 * HOUR, byId.get(0).getStart_timestamp());
    }

    private void sport(String userId, long timestamp, int step) {
        SportBean bean = new SportBean();
        bean.setUserId(userId);
        bean.setTimestamp(timestamp);
        bean.setStep(step);
        db.getSportDao().insert(bean);
    }

    private void heartrate(long timestamp, int heartrate) {
        HeartrateBean bean = new HeartrateBean();
        bean.setUserId("7");
        bean.setTimestamp(timestamp);
        bean.setHeartrate(heartrate);
        db.getHeartrateDao().insert(bean);
    }

    private void sleep(long timestamp) {
        SleepBean bean = new SleepBean();
        bean.setUserId("7");
        bean.setTimestamp(timestamp);
        db.getSleepDao().insert(bean);
    }

    private void workout(int id, String device) {
        WorkoutResultBean bean = new WorkoutResultBean();
        bean.setId(id);
        bean.setUserId("7");
        bean.setDeviceId(device);
        // Workout id starts id hours after midnight, so start order matches id order.
        bean.setStart_timestamp(wednesday + id * HOUR);
        bean.setEnd_timestamp(wednesday + id * HOUR + 1800);
        db.getWorkoutResultDao().insert(bean);
    }

    private static int steps(List<SportBean> slot) {
        return slot.stream().mapToInt(SportBean::getStep).sum();
    }

    private static double average(List<HeartrateBean> slot) {
        // An empty slot averages 0 rather than failing.
        return slot.stream().mapToInt(HeartrateBean::getHeartrate).average().orElse(0);
    }
}
