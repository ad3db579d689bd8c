package com.norlaro.homepage;

import com.blankj.utilcode.util.SPUtils;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfScratchTmpTest {
    private final AppDriver app = new AppDriver();

    void step(String name, Runnable r) {
        System.out.println("##### " + name);
        try { r.run(); } catch (Throwable t) { System.out.println("##### FAILED " + name + ": " + t); t.printStackTrace(System.out); }
        try { System.out.print(app.screen()); } catch (Throwable t) { System.out.println("no screen " + t); }
    }

    @Test
    public void explore() throws Exception {
        AppDriver.signIn("scratch@example.org", "secret1");
        SPUtils.getInstance().put("current_bind_mac", "AA:BB:CC:DD:EE:01");
        step("launch", () -> System.out.println("LAUNCH " + app.launch()));
        step("profile", () -> app.click("ll_userinfo"));
        step("edit", () -> app.click("btn_gotoupdate"));
        step("unit", () -> app.click("rl_unit"));
    }
}
