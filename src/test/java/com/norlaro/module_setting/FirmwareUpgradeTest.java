/*
 * Exercises the firmware upgrade screen against a simulated watch. downloaded() fetches three
 * update files from the test server with the app's own downloader and puts the list in PublicVar,
 * which the screen empties on success. The tests then open the screen through AppRouter, start the
 * upgrade and wait for the result panel. Success is judged by comparing what the watch holds for
 * each file type with that file minus its leading protobuf frame. Failure is brought on by
 * corrupting the firmware file on disk.
 */
package com.norlaro.module_setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.norlaro.lib_common.api.entity.ota.OtaDownloadBean;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.util.AliyunUploadFile;
import com.norlaro.lib_common.common.util.AppDirectories;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.lib_common.common.view.CircularProgressView;
import com.norlaro.module_setting.ui.OtaActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;

import sp.NorlaRo;

/** Firmware upgrade (home banner, OtaActivity): the downloaded files go to the watch. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpgradeTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void upgradeOfTwoFilesEndsInSuccessWithTheWatchHoldingThem() throws Exception {
        SimulatedWatch watch = AppDriver.connectWatch();
        ArrayList<OtaDownloadBean> files = downloaded();
        open().click("btn_upgrade");
        // Back is blocked while the files go over.
        assertTrue(app.click("btn_back") instanceof OtaActivity);
        AppDriver.runUntil(() -> app.view("rl_otaresult").isShown());

        assertEquals(app.app.getString(R.string.ota_result_complete), text("tv_bindresults"));
        assertTrue(((CircularProgressView) app.view("progress_circular")).getProgress() > 0);
        // The first returned file is the font library (PICTURE) and the second is the firmware
        // (APOLLO3P); the AGPS file is not checked on the watch.
        assertArrayEquals(payload(files.get(0)), watch.getFile(NorlaRo.OtaInfo.Type.PICTURE));
        assertArrayEquals(payload(files.get(1)), watch.getFile(NorlaRo.OtaInfo.Type.APOLLO3P));
        assertTrue(PublicVar.INSTANCE.getOtaUpdate().isEmpty());
        app.click("btn_bindresults");
        assertFalse(app.current() instanceof OtaActivity);
    }

    @Test
    public void failedTransferShowsTheFailure() throws Exception {
        AppDriver.connectWatch();
        ArrayList<OtaDownloadBean> files = downloaded();
        // The firmware file got damaged after its download: the watch finds its CRC wrong.
        try (RandomAccessFile damaged = new RandomAccessFile(files.get(1).localPath, "rw")) {
            // Reads the last byte and writes it back with all eight bits flipped, so 0x12 would
            // become 0xED; the second seek is needed because read moved the pointer past the end.
            damaged.seek(damaged.length() - 1);
            int last = damaged.read();
            damaged.seek(damaged.length() - 1);
            damaged.write(last ^ 0xFF);
        }
        open().click("btn_upgrade");
        AppDriver.runUntil(() -> app.view("rl_otaresult").isShown());

        assertEquals(app.app.getString(R.string.ota_result_failed), text("tv_bindresults"));
        assertEquals(app.app.getString(R.string.tryagain), text("tv_btn_bindresults"));
        // After the failure, two entries remain in the pending list.
        assertEquals(2, PublicVar.INSTANCE.getOtaUpdate().size());
        app.click("btn_bindresults");
        // Here the result button leads back to the upgrade button instead of leaving the screen.
        assertTrue(app.view("btn_upgrade").isShown());
    }

    @Test
    public void upgradeNeedsTheWatchConnected() throws Exception {
        // The user is only signed in, with no watch connected.
        AppDriver.signIn("ota" + System.nanoTime() + "@example.org", "secret1");
        open().click("btn_upgrade");
        assertEquals(app.app.getString(R.string.tips_devicenotconnected), AppDriver.toast());
        assertTrue(app.view("btn_upgrade").isShown());
    }

    private AppDriver open() {
        AppRouter.INSTANCE.navigateToOta();
        // follow must land on OtaActivity, or the route did not open the upgrade screen.
        assertTrue(app.follow() instanceof OtaActivity);
        return app;
    }

    /**
     * The update check's result: the agps, font library and firmware files the backend offers,
     * downloaded by the app's downloader and kept in PublicVar. Returns the two the screen sends.
     */
    private ArrayList<OtaDownloadBean> downloaded() {
        ArrayList<OtaDownloadBean> list = new ArrayList<>();
        String[][] offered = {{"AGPS", "A12_agps_20251201.bin"}, {"PICTURE", "A12_fontlib_1.3.bin"}, {"APOLLO3P", "A12_apollo3p_1.2.5.bin"}};
        for (String[] file : offered) {
            OtaDownloadBean bean = new OtaDownloadBean();
            // The URL joins the youngfit.server system property with the file's path on that
            // server, and localPath puts the copy in the app's cache root.
            bean.download = System.getProperty("youngfit.server") + "youngfit/ota/" + file[1];
            bean.localPath = AppDirectories.INSTANCE.getCacheRootDir() + file[1];
            bean.type = NorlaRo.OtaInfo.Type.valueOf(file[0]);
            list.add(bean);
        }
        // A one-element array, because the anonymous callback can only capture an effectively
        // final variable yet must set the flag.
        boolean[] done = new boolean[1];
        AliyunUploadFile.downloadOtaFiles(app.app, list, new RequestCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        AppDriver.runUntil(() -> done[0]);
        // A copy of all three entries goes into PublicVar, so changes the screen makes to that
        // list do not reach the local one.
        PublicVar.INSTANCE.setOtaUpdate(new ArrayList<>(list));
        // subList(1, 3) takes the PICTURE and APOLLO3P entries and copies them into a new list.
        return new ArrayList<>(list.subList(1, 3));
    }

    /** The file after its OTA_INFO header frame: what the watch should hold. */
    private static byte[] payload(OtaDownloadBean file) throws Exception {
        InputStream in = new ByteArrayInputStream(Files.readAllBytes(new File(file.localPath).toPath()));
        // parseDelimitedFrom reads a varint length and then that many bytes as one NorlaRo.Pro
        // message, which leaves the stream at the first payload byte.
        NorlaRo.Pro.parseDelimitedFrom(in);
        return in.readAllBytes();
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
