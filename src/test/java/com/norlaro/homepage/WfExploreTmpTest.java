package com.norlaro.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WfExploreTmpTest {
    private final AppDriver app = new AppDriver();

    void step(String name, Runnable r) {
        System.out.println("##### " + name);
        try { r.run(); } catch (Throwable t) { System.out.println("##### FAILED " + name + ": " + t); t.printStackTrace(System.out); }
        try { System.out.print(app.screen()); } catch (Throwable t) { System.out.println("no screen " + t); }
    }

    @Test
    public void explore() throws Exception {
        SimulatedWatch watch = AppDriver.connectWatch();
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        step("launch", () -> app.launch());
        ShadowLog.stream = System.out;
        step("tab", () -> app.click("rl_tab_watchface"));
        step("wait", () -> AppDriver.runUntil(() -> false));
    }
}
