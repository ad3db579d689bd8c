package com.norlaro.module_setting;

import android.view.View;

import com.google.protobuf.TextFormat;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sp.NorlaRo;

@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void explore() throws Exception {
        SimulatedWatch.watch().add(TextFormat.parse("version { firmware: \"1.2.4+1002004\" font_ver: \"1002\" gpsfw_ver: \"20251201\" }", NorlaRo.Data.class));
        SimulatedWatch watch = AppDriver.connectWatch();
        System.out.println("LAUNCH " + app.launch());
        try {
            AppDriver.runUntil(() -> app.view("rl_new_update").isShown());
        } catch (AssertionError e) {
            System.out.println("no banner");
        }
        System.out.println("OTA LIST " + PublicVar.INSTANCE.getOtaUpdate().size());
        for (Object o : PublicVar.INSTANCE.getOtaUpdate()) System.out.println(" - " + ((com.norlaro.lib_common.api.entity.ota.OtaDownloadBean) o).localPath);
        System.out.print(app.screen());
        app.click("rl_new_update");
        AppDriver.runUntil(() -> app.current().getClass().getSimpleName().equals("OtaActivity") || app.follow().getClass().getSimpleName().equals("OtaActivity"));
        System.out.print(app.screen());
        app.click("btn_upgrade");
        AppDriver.runUntil(() -> app.view("rl_otaresult").isShown());
        System.out.print(app.screen());
        System.out.println("WATCH " + watch.getFile(NorlaRo.OtaInfo.Type.APOLLO3P) + " " + watch.getFile(NorlaRo.OtaInfo.Type.PICTURE));
    }
}
