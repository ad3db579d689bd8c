/*
 * Writes one finished workout and its six samples into the Room database for a fresh signed-in
 * user, opens RecordDetailsActivity on it and reads the report's views back. Both tests go through
 * open, which always stores the same samples, distance, pace and heart rate and varies only the
 * workout type and total duration. The text helper finds views by resource-id name.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.SPUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.norlaro.homepage.ui.RecordDetailsActivity;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sp.NorlaRo;

/** The workout report: charts, per-km pace splits and their summary, the summary card and the track. */
@RunWith(RobolectricTestRunner.class)
public class RecordReportTest {
    /** Cumulative distance (m), duration (s) and pace (s/km) of six samples, 2.3 km in 11'40". */
    private static final int[][] SAMPLES = {{400, 120, 300}, {800, 240, 310}, {1050, 320, 320},
            {1500, 460, 290}, {2000, 610, 296}, {2300, 700, 330}};
    private final AppDriver app = new AppDriver();

    @Before
    public void signIn() throws Exception {
        // A nanoTime suffix gives each test its own account, so rows written by another test never
        // belong to this user.
        AppDriver.signIn("report" + System.nanoTime() + "@example.org", "secret1");
        SPUtils.getInstance().put("SERIAL_NUMBER", "A12SIM000001");
    }

    @Test
    public void outdoorRunShowsPaceSplitsAveragesAndTrack() {
        // A duration of 700 s equals the last sample's cumulative duration, so the total below
        // comes out at 11'40".
        open(NorlaRo.WorkoutType.OUTDOOR_RUNNING, 700);
        // Splits close at each full km: 1050 m in 5'20" (pace 305), 950 m in 4'50" (290, the
        // fastest, drawn red), then the last 300 m.
        RecyclerView splits = (RecyclerView) app.view("recyclerview_pace");
        // Tracing SAMPLES: the first split closes at the first sample of 1000 m or more (1050 m at
        // 320 s), the second at 2000 m (610 − 320 = 290 s), and the last 300 m take 700 − 610 = 90
        // s, shown as 01’30”.
        assertEquals(3, splits.getAdapter().getItemCount());
        assertEquals("05’20”", text(splits.getChildAt(0), "tv_duration"));
        assertEquals("04’50”", text(splits.getChildAt(1), "tv_duration"));
        assertEquals("01’30”", text(splits.getChildAt(2), "tv_duration"));
        assertEquals(Color.parseColor("#FB212F"), ((TextView) splits.getChildAt(1).findViewById(R.id.tv_duration)).getCurrentTextColor());
        // 5’4” is 304 s/km as minutes and seconds, unpadded, unlike the fastest split of 290 s and
        // the total of 700 s in the next two views.
        assertEquals("5’4”", text(app.current().getWindow().getDecorView(), "tv_minDuration"));
        assertEquals("00’04’50”", text(app.current().getWindow().getDecorView(), "tv_maxDuration"));
        assertEquals("00’11’40”", text(app.current().getWindow().getDecorView(), "tv_paceDuration"));
        // 150 is both the result's hr and the mean of the sample rates 140 to 160 that open
        // writes.
        assertEquals("150", text(app.current().getWindow().getDecorView(), "tv_Heartrateavg"));
        assertEquals(6, ((LineChart) app.view("heartrate_chart")).getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(app.app.getString(R.string.record_type_outdoorrunning), text(app.view("ll_sport"), "tv_type"));
        assertEquals("2.3 Km", text(app.view("ll_sport"), "tv_distance"));
        // The track ends 1.1 km from its start: drawn at zoom 15.
        assertEquals(View.VISIBLE, app.view("bmapView").getVisibility());
        assertEquals(15.0f, ((MapView) app.view("bmapView")).getMap().getMapStatus().zoom, 0);
    }

    @Test
    public void indoorRunHasNoTrack() {
        open(NorlaRo.WorkoutType.INDOOR_RUNNING, 3600);
        assertEquals("01:00:00", text(app.view("ll_sport"), "tv_Duration")); // exactly one hour, as the list shows it
        // The indoor report hides the map as GONE even though its samples carry coordinates.
        assertEquals(View.GONE, app.view("bmapView").getVisibility());
        assertEquals(app.app.getString(R.string.record_type_indoor_running), text(app.view("ll_sport"), "tv_type"));
        // Splits still come from the sample distances, which open writes the same for every type.
        assertEquals(3, ((RecyclerView) app.view("recyclerview_pace")).getAdapter().getItemCount());
    }

    /** Stores a workout of this type and duration (s) with SAMPLES (heading north-east) and opens its report. */
    private void open(NorlaRo.WorkoutType type, int duration) {
        String user = LoginDTO.getLoginDTO().getUser().userId;
        String device = DeviceVersionInfo.INSTANCE.getConnectedDeviceName();
        // Offsetting the start by the type number keeps each type's workout at its own timestamps.
        int start = 1765900000 + type.getNumber() * 10000;
        WorkoutResultBean result = new WorkoutResultBean();
        // The result id, its ref id and every sample's id are all the type number, which is also
        // the "extras" value the activity is opened with.
        result.setId(type.getNumber());
        result.setWorkoutRefId(type.getNumber());
        result.setType(type.getNumber());
        result.setStart_timestamp(start);
        // The end is always start + 700, whatever duration is passed, so the indoor hour is not
        // tied to the time span.
        result.setEnd_timestamp(start + 700);
        result.setDistance(2300);
        result.setDuration(duration);
        result.setPace(304);
        result.setHr(150);
        result.setUserId(user);
        result.setDeviceId(device);
        NorlaRoDB.getInstance(app.app).getWorkoutResultDao().insert(result);
        for (int i = 0; i < SAMPLES.length; i++) {
            WorkoutDetailBean detail = new WorkoutDetailBean();
            detail.setId(type.getNumber());
            detail.setType(type.getNumber());
            detail.setTimestamp(start + SAMPLES[i][1]);
            detail.setDistance(SAMPLES[i][0]);
            detail.setDuration(SAMPLES[i][1]);
            detail.setPace(SAMPLES[i][2]);
            detail.setHr(140 + 4 * i);
            // Both coordinates grow by 1600 per sample, which gives the track its north-east
            // heading.
            detail.setLongitude(121473700 + 1600 * i);
            detail.setLatitude(31230400 + 1600 * i);
            detail.setUserId(user);
            detail.setDeviceId(device);
            NorlaRoDB.getInstance(app.app).getWorkoutDetailDao().insert(detail);
        }
        app.start(new Intent(app.app, RecordDetailsActivity.class).putExtra("extras", type.getNumber()));
    }

    /**
     * A name that matches no view leaves findViewById with nothing to return, and the call fails
     * with a NullPointerException.
     */
    private String text(View root, String idName) {
        return ((TextView) root.findViewById(app.app.getResources().getIdentifier(idName, "id", app.app.getPackageName()))).getText().toString();
    }
}
