/*
 * Has the simulated watch report its firmware, font and GPS firmware versions, pulls the dashboard
 * to refresh and waits until the update banner shows. It then checks that the newer firmware from
 * the check was downloaded to a non-empty file, that the refresh put the watch's step goal on its
 * card, and that tapping the banner opens OtaActivity.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.protobuf.TextFormat;
import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.module_setting.ui.OtaActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import sp.NorlaRo;

/** Pull-to-refresh on the dashboard: the watch's goals and versions, the update check and its banner. */
@RunWith(RobolectricTestRunner.class)
public class UpdateBannerTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void aNewerFirmwareOnTheServerIsDownloadedAndItsBannerOpensTheUpgrade() throws Exception {
        SimulatedWatch watch = SimulatedWatch.watch();
        watch.add(TextFormat.parse("version { firmware: \"1.2.4+1002004\" font_ver: \"1003\" gpsfw_ver: \"20251201\" }", NorlaRo.Data.class));
        app.openHome(user -> { });
        ((SmartRefreshLayout) app.view("swipeRefreshLayout")).autoRefresh();
        AppDriver.runUntil(() -> app.follow() != null && app.view("rl_newupdate").isShown());
        OtaDownloadBean firmware = null;
        // Keeps the last APOLLO3P entry; if there is none, firmware stays null and the next line
        // throws.
        for (Object o : PublicVar.INSTANCE.getOtaUpdate()) {
            if (((OtaDownloadBean) o).type == NorlaRo.OtaInfo.Type.APOLLO3P) firmware = (OtaDownloadBean) o;
        }
        assertEquals("1002005", firmware.versions);
        assertTrue(new File(firmware.localPath).length() > 0);
        // Dashboard card 1 holds the step goal.
        TextView stepGoal = DashboardTest.card(app, 1).findViewById(R.id.tv_targetValue);
        assertEquals(String.valueOf(watch.getState().getGoal().getStep()), stepGoal.getText().toString());

        app.click("rl_newupdate");
        AppDriver.runUntil(() -> app.follow() instanceof OtaActivity);
    }
}
