/*
 * Opens a metric's history screen by tapping its dashboard card, then checks the figures it
 * computes from rows seeded in openHome's callback. The steps test checks the week totals and the
 * per-day bars. The second test checks the day averages for stress and temperature. Card positions
 * and today's midnight come from DashboardTest's helpers.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.norlaro.homepage.ui.DetailActivity;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** A metric's history screen, opened from its card: the week view of the steps, the day averages. */
@RunWith(RobolectricTestRunner.class)
public class HealthHistoryTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void theWeekViewShowsEachDaysStepsAndTheWeeksTotalAgainstTheGoal() throws Exception {
        // DAY_OF_WEEK is 1 on Sunday, so subtracting (day - 1) × 86400 from today's midnight gives
        // the start of the week. On Wednesday (4), for example, it goes back 3 days.
        long sunday = DashboardTest.midnight() - (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) * 86400L;
        app.openHome(user -> {
            NorlaRoDB db = NorlaRoDB.getInstance(app.app);
            // This row is one minute before the week begins and must not be counted; the 9999
            // would show up in the total.
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 9999, 0, 0, 0, 0, sunday - 60, true));
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 1000, 0, 0, 0, 0, sunday + 3600, true));
            // Day 3 of the week adds 500, so the week total is 1000 + 500 = 1500.
            db.getSportDao().insert(new SportBean(user, "A12SIM000001", 500, 0, 0, 0, 0, sunday + 3 * 86400 + 3600, true));
        });
        // Position 1 is the steps card.
        DashboardTest.card(app, 1).performClick();
        assertEquals(DetailActivity.class, app.follow().getClass());
        app.click("btn_week");
        assertEquals("1500", ((TextView) app.view("tv_total")).getText().toString());
        // The goal line shows the week's total over the default 6000 goal.
        assertEquals("1500/6000", ((TextView) app.view("tv_goal")).getText().toString());
        float[] days = new float[7];
        IBarDataSet bars = ((BarChart) app.view("mBarChart")).getData().getDataSetByIndex(0);
        for (int i = 0; i < bars.getEntryCount(); i++) {
            // Each bar's x value is cast to a day index from 0 to 6. Bars that share a day are
            // added together rather than overwritten.
            days[(int) bars.getEntryForIndex(i).getX()] += bars.getEntryForIndex(i).getY();
        }
        // A delta of 0 requires exact values for the seven days, starting with the week's first
        // day.
        assertArrayEquals(new float[]{1000, 0, 0, 500, 0, 0, 0}, days, 0);
    }

    @Test
    public void theDayAveragesOfStressAndTemperatureLeaveOutTheEmptySlots() throws Exception {
        long today = DashboardTest.midnight();
        app.openHome(user -> {
            NorlaRoDB db = NorlaRoDB.getInstance(app.app);
            // Stress 30 and 50 share the first hour (mean 40), 75 is in the third: (40 + 75) / 2.
            db.getPressureDao().insert(new PressureBean(today + 600, user, "A12SIM000001", 30, true));
            db.getPressureDao().insert(new PressureBean(today + 1200, user, "A12SIM000001", 50, true));
            db.getPressureDao().insert(new PressureBean(today + 7200, user, "A12SIM000001", 75, true));
            for (int i = 0; i < 3; i++) {
                // The readings are 1800 seconds apart, from 600 to 4200. Their mean is (365 + 372
                // + 381) / 3 ≈ 372.7, which matches the expected 37.3 once scaled down tenfold.
                db.getTemperatureDao().insert(new TemperatureBean(today + 600 + 1800 * i, user, "A12SIM000001", new int[]{365, 372, 381}[i], true));
            }
        });
        // Position 8 is the card that opens the stress history.
        DashboardTest.card(app, 8).performClick();
        app.follow();
        assertEquals("57.5", ((TextView) app.view("tv_total")).getText().toString());
        // Finishing the detail screen and following returns to the home screen before the next
        // card is tapped.
        app.current().finish();
        app.follow();
        DashboardTest.card(app, 9).performClick();
        app.follow();
        assertEquals("37.3", ((TextView) app.view("tv_total")).getText().toString());
    }
}
