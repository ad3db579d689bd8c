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
        step("sport", () -> { item("Sport").performClick(); app.follow(); });
        step("install", () -> app.click("btn_download"));
        step("wait", () -> AppDriver.runUntil(() -> watch.getState().getWatchfaceList().getIdsList().contains(102)));
        System.out.println("STATE " + watch.getState().getWatchfaceList() + watch.getState().getWatchface() + " file " + (watch.getFile(sp.NorlaRo.OtaInfo.Type.WATCHFACE) == null ? -1 : watch.getFile(sp.NorlaRo.OtaInfo.Type.WATCHFACE).length));
        step("wait2", () -> app.follow());
        step("back", () -> app.click("btn_back"));
        step("digital", () -> { item("Digital").performClick(); app.follow(); });
        step("install2", () -> app.click("btn_download"));
        step("wait3", () -> AppDriver.runUntil(() -> watch.getState().getWatchface().getId() == 201));
        System.out.println("STATE " + watch.getState().getWatchfaceList() + watch.getState().getWatchface());
        step("back2", () -> app.click("btn_back"));
        step("custom", () -> app.click("btn_goCustomWatchFace"));
        step("timing", () -> { app.click("tv_Timingmethod"); ((android.view.ViewGroup) app.view("recyclerView_timingmethod")).getChildAt(3).performClick(); app.follow(); });
        step("bgtab", () -> app.click("tv_Background"));
        step("pick", () -> {
            try {
                android.app.Activity screen = app.current();
                ((android.view.ViewGroup) app.view("recyclerView_background")).getChildAt(0).findViewById(com.norlaro.homepage.R.id.btn_addpic).performClick();
                android.content.Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(400, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics2D g = img.createGraphics(); g.setColor(java.awt.Color.RED); g.fillRect(0, 0, 400, 300); g.dispose();
                java.io.File photo = new java.io.File(screen.getFilesDir(), "red.png");
                javax.imageio.ImageIO.write(img, "png", photo);
                shadowOf(screen).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
                app.follow();
            } catch (Exception e) { throw new RuntimeException(e); }
        });
        step("save", () -> app.click("btn_save"));
        step("wait4", () -> AppDriver.runUntil(() -> watch.getState().getWatchfaceList().getIdsCount() > 3));
        System.out.println("STATE " + watch.getState().getWatchfaceList() + watch.getState().getWatchface());
        try {
            byte[] f = java.nio.file.Files.readAllBytes(new java.io.File(app.app.getExternalFilesDir(null), "customwatchface.bin").toPath());
            java.util.zip.CRC32 c = new java.util.zip.CRC32(); c.update(f);
            System.out.println("FILE " + f.length + " crc " + (int) c.getValue() + " head " + com.norlaro.norlaRoBluetooth.utils.BleDataUtils.formatHexString(java.util.Arrays.copyOfRange(f, 0, 16), true)
                + " bg " + com.norlaro.norlaRoBluetooth.utils.BleDataUtils.formatHexString(java.util.Arrays.copyOfRange(f, 115212, 115240), true)
                + " pv " + com.norlaro.norlaRoBluetooth.utils.BleDataUtils.formatHexString(java.util.Arrays.copyOfRange(f, 60000, 60020), true)
                + " tail " + com.norlaro.norlaRoBluetooth.utils.BleDataUtils.formatHexString(java.util.Arrays.copyOfRange(f, f.length - 16, f.length), true)
                + " watch " + java.util.Arrays.equals(f, watch.getFile(sp.NorlaRo.OtaInfo.Type.WATCHFACE)));
        } catch (Exception e) { e.printStackTrace(System.out); }
    }

    android.view.View item(String name) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        app.current().getWindow().getDecorView().findViewsWithText(found, name, android.view.View.FIND_VIEWS_WITH_TEXT);
        return (android.view.View) found.get(0).getParent();
    }
}
