/*
 * Opens the menstrual settings screen by its ARouter path, picks the period length and cycle
 * length on wheel pickers, and saves. The saved values are read back from SPUtils, and the watch's
 * stored menstrual record is checked for the next period's start and its derived days. The
 * calendar's switch is then checked for days inside and outside the predicted period. Times are
 * seconds; the stored last-period value is in milliseconds.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.haibin.calendarview.CalendarView;
import com.norlaro.homepage.ui.MenstrualPeriodDetailsActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import sp.NorlaRo;

/** The menstrual calendar, opened by its route: the cycle settings, the predicted days, the watch's copy. */
@RunWith(RobolectricTestRunner.class)
public class MenstrualCalendarTest {
    /**
     * One day in seconds, matching the watch's timestamps.
     */
    private static final long DAY = 86400;
    private final AppDriver app = new AppDriver();

    @Test
    public void aSavedCycleMarksTheNextPeriodAndIsWrittenToTheWatch() throws Exception {
        // Kept so that the record the app writes to the watch can be read back.
        SimulatedWatch watch = SimulatedWatch.watch();
        app.openHome(user -> { });
        // Navigating by route path rather than by a view click. The activity that appears must be
        // the details screen.
        ARouter.getInstance().build("/main/main/MenstrualPeriodDetailsActivity").navigation();
        assertEquals(MenstrualPeriodDetailsActivity.class, app.follow().getClass());
        // Wheel indices 11 and 2 are the choices that must come out as the stored interval 28 and
        // duration 5 checked below.
        pick("select_periods_day", 11);
        pick("select_normal_day", 2);
        app.click("select_date");
        // The date picker is saved without a new pick, so the stored last-period date is whatever
        // it showed.
        app.click("rl_select_year_save");
        app.click("rl_save");
        assertEquals(28, SPUtils.getInstance().getInt("LAST_INTERVAL_MENSTRUAL_PERIOD"));
        assertEquals(5, SPUtils.getInstance().getInt("LAST_CONTINUED_MENSTRUAL_PERIOD"));

        // The stored value is in milliseconds, so it is divided by 1000. The next period then
        // starts one 28-day cycle later.
        long next = SPUtils.getInstance().getLong("LAST_MENSTRUAL_PERIOD") / 1000 + 28 * DAY;
        // Waits until the watch holds the new record, since it is written asynchronously.
        AppDriver.runUntil(() -> watch.getState().getMenstrual().getMenstrualStart() == next);
        NorlaRo.Menstrual held = watch.getState().getMenstrual();
        // The period lasts 5 days. The fertile window runs from day 12 to day 22 after the next
        // start, with ovulation on day 17.
        assertEquals(next + 5 * DAY, held.getMenstrualEnd());
        assertEquals(next + 12 * DAY, held.getFertileStart());
        assertEquals(next + 17 * DAY, held.getOvulationDay());
        assertEquals(next + 22 * DAY, held.getFertileEnd());
        assertTrue(periodMarked(SPUtils.getInstance().getLong("LAST_MENSTRUAL_PERIOD") / 1000));
        // Day 4 after the start is the last of the 5 marked days. Day 5, checked next, is the
        // first one not marked.
        assertTrue(periodMarked(next + 4 * DAY));
        assertFalse(periodMarked(next + 5 * DAY));
    }

    private void pick(String button, int item) {
        // Opens the wheel popup, sets the index directly and saves with the popup's save button.
        app.click(button);
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(item);
        app.click("rl_select_day_save");
    }

    /** Selects the day on the calendar: its switch shows whether the day is marked as period. */
    private boolean periodMarked(long seconds) {
        Calendar day = Calendar.getInstance();
        // Seconds are turned into milliseconds for Calendar. The calendar view takes months from
        // 1, hence the + 1 after Calendar's 0-based month.
        day.setTimeInMillis(seconds * 1000);
        ((CalendarView) app.view("calendarView")).scrollToCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DATE));
        return ((CompoundButton) app.view("switch_ismenstruation")).isChecked();
    }
}
