/*
 * Tests the Records tab. After a pull-to-refresh the adapter holds the first page of workouts,
 * newest first. Load-more appends the rest. Picking a day in the date dialog narrows the list to
 * that day and adds a footer, and "check all" restores the first page. Extra workouts are added to
 * the simulated watch as text-format protobuf before the refresh. A second test starts with no
 * workouts and expects a no-data toast from the empty view's button.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.google.protobuf.TextFormat;
import com.norlaro.homepage.adapter.RecordAdapter;
import com.norlaro.lib_common.common.util.date.DateInfo;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sp.NorlaRo;

/** The Records tab: the watch's and the server's workouts, paged, picked by day and reset. */
@RunWith(RobolectricTestRunner.class)
public class RecordListTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void refreshShowsTheFirstPageThenMoreThenOneDay() throws Exception {
        View records = app.openRecords();
        // Nine yoga sessions on 1-9 December 2025 besides the watch's three of the 15th: twelve.
        for (int day = 0; day < 9; day++) {
            // Starts are 86400 seconds apart, and each workout lasts 1200 seconds with ids 11 to
            // 19. With the watch's three, that makes twelve.
            long start = 1764576000L + day * 86400L;
            SimulatedWatch.watch().add(TextFormat.parse("workout_result_t { id: " + (11 + day) + " type: YOGA start_timestamp: "
                    + start + " end_timestamp: " + (start + 1200) + " duration: 1200 cal: 90 }", NorlaRo.Data.class));
        }
        SmartRefreshLayout refresh = records.findViewById(R.id.swipeRefreshLayout);
        RecordAdapter list = (RecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter();
        // Pull-to-refresh: WORKOUT_COUNT read from the watch, and the server's workouts synced.
        refresh.autoRefresh();
        // The first page holds 10 of the twelve. The newest start comes first.
        AppDriver.runUntil(() -> list.getData().size() == 10);
        assertEquals(1765821600L, list.getData().get(0).getStart_timestamp());
        refresh.autoLoadMore();
        // Load-more appends the remaining two, so the last entry is the earliest yoga session, the
        // one added with day 0.
        AppDriver.runUntil(() -> list.getData().size() == 12);
        assertEquals(1764576000L, list.getData().get(11).getStart_timestamp());

        // The date picker marks the workout days; the 15th shows its three, above "check all records".
        records.findViewById(R.id.selectdate).performClick();
        app.follow();
        RecyclerView calendar = (RecyclerView) app.view("m_rv_dialog_calendar");
        BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>) calendar.getAdapter();
        int dec15 = 0;
        while (!is(days.getData().get(dec15), 2025, 11, 15)) dec15++;
        // A day that has workouts is marked in the picker.
        assertTrue(day(days.getData().get(dec15)).marked);
        // The day's view holder exists only after the scroll and the layout that follow() lets
        // run.
        calendar.scrollToPosition(dec15);
        app.follow();
        calendar.findViewHolderForAdapterPosition(dec15).itemView.performClick();
        // Picking the day leaves only its three workouts.
        AppDriver.runUntil(() -> list.getData().size() == 3);
        // A single footer is added below the day's list.
        assertEquals(1, list.getFooterLayoutCount());
        app.follow();
        records.findViewById(R.id.tv_check_all_record).performClick();
        // Check-all goes back to the first page of 10 and removes the footer.
        AppDriver.runUntil(() -> list.getData().size() == 10 && list.getFooterLayoutCount() == 0);
    }

    @Test
    public void withoutWorkoutsTheListOffersAllRecords() throws Exception {
        View records = app.openRecords();
        RecordAdapter list = (RecordAdapter) ((RecyclerView) records.findViewById(R.id.recyclerView)).getAdapter();
        // No refresh is triggered and nothing is seeded, so the list stays empty and shows its
        // empty view.
        assertEquals(0, list.getData().size());
        assertTrue(list.getEmptyView().isShown());
        list.getEmptyView().findViewById(R.id.tv_check_all_record).performClick();
        // The empty view's check-all button finds nothing and raises the no-data toast. The list
        // stays empty.
        AppDriver.runUntil(() -> app.app.getString(R.string.tips_not_data_yet).equals(AppDriver.toast()));
        assertEquals(0, list.getData().size());
    }

    @SuppressWarnings("unchecked")
    private static DateInfo day(Object section) {
        // Each calendar section carries its DateInfo in t. The cast is unchecked because the
        // adapter's element type is unknown here.
        return ((SectionEntity<DateInfo>) section).t;
    }

    private static boolean is(Object section, int year, int month, int day) {
        DateInfo d = day(section);
        // Guards against sections whose t is null before comparing year, month and day.
        return d != null && d.year == year && d.month == month && d.day == day;
    }
}
