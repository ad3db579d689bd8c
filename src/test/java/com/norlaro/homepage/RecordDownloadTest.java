package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.homepage.adapter.RecordAdapter;
import com.norlaro.homepage.ui.RecordDetailsActivity;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.WorkoutDetailDao;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.util.reminder.DeviceVersionInfo;
import com.norlenor.youngfit.AppDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A workout row's download: its details from the watch, or from the server once the watch gave them. */
@RunWith(RobolectricTestRunner.class)
public class RecordDownloadTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void downloadStoresTheDetailsAndOpensTheReport() throws Exception {
        View records = app.openRecords();
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        RecordAdapter list = (RecordAdapter) rows.getAdapter();
        ((SmartRefreshLayout) records.findViewById(R.id.swipeRefreshLayout)).autoRefresh();
        AppDriver.runUntil(() -> list.getData().size() == 3);
        // Newest first: the outdoor run (watch id 1) is the third row.
        assertEquals(1, list.getData().get(2).getId());
        tap(rows, R.id.rl_recorddetails);
        assertEquals(app.app.getString(R.string.tips_downloaddata), AppDriver.toast());

        WorkoutDetailDao details = NorlaRoDB.getInstance(app.app).getWorkoutDetailDao();
        String user = LoginDTO.getLoginDTO().getUser().userId;
        String device = DeviceVersionInfo.INSTANCE.getConnectedDeviceName();
        tap(rows, R.id.btn_download);
        AppDriver.runUntil(() -> details.getAllWorkoutDetailById(1, user, device).size() == 12
                && details.getAllWorkoutDetailById(1, user, device).get(0).isHasUpload());
        app.follow();
        // The watch's first ten of twelve were shown as progress on the loading popup.
        TextView progress = ((BaseActivity) app.current()).loadingPopup.findViewById(R.id.tv_title);
        assertEquals(app.app.getString(R.string.tips_updating) + "83%", progress.getText().toString());
        assertEquals(View.GONE, rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.btn_download).getVisibility());
        tap(rows, R.id.rl_recorddetails);
        assertEquals(RecordDetailsActivity.class, app.follow().getClass());
        app.current().finish();

        // With the app's copy gone the watch has none left: the server's copy is stored and opened.
        details.delete(user);
        app.follow();
        tap(rows, R.id.btn_download);
        AppDriver.runUntil(() -> app.follow() instanceof RecordDetailsActivity);
        assertEquals(12, details.getAllWorkoutDetailById(1, user, device).size());
    }

    private void tap(RecyclerView rows, int id) {
        app.follow();
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(id).performClick();
    }
}
