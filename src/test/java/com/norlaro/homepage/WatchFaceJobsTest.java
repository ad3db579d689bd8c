/*
 * Drives the Watch faces tab against a simulated watch that starts with faces 101 and 201, with
 * 101 current. Installs go through WatchFaceDetailsActivity and its download button, then wait on
 * the success toast or the watch's state. The custom face goes through CustomWatchFaceActivity
 * with a generated red picture returned as the picker's result, and the saved file is checked by
 * byte offset. Each test must call openWatchFaces first, as it sets the watch field.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norlaro.homepage.ui.CustomWatchFaceActivity;
import com.norlaro.homepage.ui.WatchFaceDetailsActivity;
import com.norlaro.homepage.ui.fragment.WatchfaceFragment;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import sp.NorlaRo;

/** Watch faces: browse the server's catalogue, install a face, make a custom face. */
@RunWith(RobolectricTestRunner.class)
public class WatchFaceJobsTest {
    private final AppDriver app = new AppDriver();
    /**
     * Null until openWatchFaces assigns it.
     */
    private SimulatedWatch watch;

    @Test
    public void browseListsTheServersFacesInTheirGroups() throws Exception {
        ViewGroup groups = openWatchFaces().findViewById(R.id.recyclerView);
        // One child view per group the server returns.
        assertEquals(2, groups.getChildCount());
        assertEquals(app.app.getString(R.string.watch_type_1) + " Classic Sport", row(groups.getChildAt(0)));
        assertEquals(app.app.getString(R.string.watch_type_2) + " Digital Minimal", row(groups.getChildAt(1)));
    }

    @Test
    public void installingAFaceTheWatchLacksTransfersItsFile() throws Exception {
        // face returns the parent of the first view whose text contains "Sport", the item that
        // holds that name.
        face(openWatchFaces(), "Sport").performClick();
        WatchFaceDetailsActivity details = (WatchFaceDetailsActivity) app.follow();
        app.click("btn_download");
        AppDriver.runUntil(() -> app.app.getString(R.string.tips_uploadingsuccess).equals(AppDriver.toast()));

        // A face the watch lacks is appended after its existing ids and becomes the current face.
        assertEquals(Arrays.asList(101, 201, 102), watch.getState().getWatchfaceList().getIdsList());
        assertEquals(102, watch.getState().getWatchface().getId());
        // What the watch holds is the server's file after its OTA_INFO header frame.
        InputStream file = new ByteArrayInputStream(Files.readAllBytes(Paths.get("stubs/data/files/youngfit/watchface/wf_102.bin")));
        NorlaRo.Pro.parseDelimitedFrom(file);
        assertArrayEquals(file.readAllBytes(), watch.getFile(NorlaRo.OtaInfo.Type.WATCHFACE));
        // Two chunks: the popup showed half way before the result.
        TextView title = details.loadingPopup.findViewById(R.id.tv_title);
        // With two chunks, the last progress shown is 50%; the result closes the popup without
        // changing its title.
        assertEquals(app.app.getString(R.string.tips_updating) + "50%", title.getText().toString());
        assertFalse(details.loadingPopup.isShow());
    }

    @Test
    public void installingAFaceTheWatchHasSwitchesToIt() throws Exception {
        face(openWatchFaces(), "Digital").performClick();
        WatchFaceDetailsActivity details = (WatchFaceDetailsActivity) app.follow();
        app.click("btn_download");
        // No success toast is awaited here; the wait is on the watch's current face and the closed
        // popup.
        AppDriver.runUntil(() -> watch.getState().getWatchface().getId() == 201 && !details.loadingPopup.isShow());

        // Selecting a face the watch already holds adds no id.
        assertEquals(Arrays.asList(101, 201), watch.getState().getWatchfaceList().getIdsList());
    }

    @Test
    public void customFaceCarriesThePickedBackgroundAndItsCrcAsId() throws Exception {
        View faces = openWatchFaces();
        faces.findViewById(R.id.btn_goCustomWatchFace).performClick();
        Activity custom = app.follow();
        assertTrue(custom instanceof CustomWatchFaceActivity);
        app.click("tv_Timingmethod");
        ((ViewGroup) app.view("recyclerView_timingmethod")).getChildAt(3).performClick();
        app.click("tv_Background");
        ((ViewGroup) app.view("recyclerView_background")).getChildAt(0).findViewById(R.id.btn_addpic).performClick();
        // The add-picture button starts an activity for result, and the shadow hands back its
        // intent so the test can answer it.
        Intent picker = shadowOf(custom).getNextStartedActivityForResult().intent;
        // A 400x300 picture, not square, so the 390x390 block below shows it is stretched to fit.
        BufferedImage red = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = red.createGraphics();
        paint.setColor(Color.RED);
        paint.fillRect(0, 0, 400, 300);
        File photo = new File(custom.getFilesDir(), "red.png");
        ImageIO.write(red, "png", photo);
        shadowOf(custom).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.click("btn_save");
        AppDriver.runUntil(() -> app.app.getString(R.string.tips_uploadingsuccess).equals(AppDriver.toast()));

        byte[] file = Files.readAllBytes(new File(custom.getExternalFilesDir(null), "customwatchface.bin").toPath());
        ByteBuffer bytes = ByteBuffer.wrap(file).order(ByteOrder.LITTLE_ENDIAN);
        // The 240x240 snapshot at 4, the background stretched to 390x390 in RGB565 at 115212.
        assertEquals(4 + 240 * 240 * 2, bytes.getInt(4));
        assertEquals(4 | 240 << 10 | 240 << 21, bytes.getInt(8));
        assertEquals(4 + 390 * 390 * 2, bytes.getInt(115212));
        assertEquals(4 | 390 << 10 | 390 << 21, bytes.getInt(115216));
        // Every pixel to the end of the file reads 0x00F8 little-endian, that is bytes F8 00: red,
        // 0xF800 in RGB565, written high byte first.
        for (int p = 115220; p < file.length; p += 2) {
            assertEquals(0x00F8, bytes.getShort(p));
        }
        CRC32 crc = new CRC32();
        crc.update(file);
        // The id is the whole file's CRC32 cast to int, so it may be negative; the watch must list
        // it and make it current.
        assertEquals((int) crc.getValue(), watch.getState().getWatchface().getId());
        assertTrue(watch.getState().getWatchfaceList().getIdsList().contains((int) crc.getValue()));
        // Unlike a server face, the custom file reaches the watch whole, with no frame stripped.
        assertArrayEquals(file, watch.getFile(NorlaRo.OtaInfo.Type.WATCHFACE));
    }

    /**
     * The Watch faces tab for a signed-in user who allowed storage access and whose watch holds
     * faces 101 (current) and 201.
     */
    private View openWatchFaces() throws Exception {
        watch = AppDriver.connectWatch();
        shadowOf(app.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        watch.add(NorlaRo.Data.newBuilder().setWatchfaceList(NorlaRo.WatchfaceList.newBuilder().addIds(101).addIds(201))
                .setWatchface(NorlaRo.Watchface.newBuilder().setId(101)).build());
        app.launch();
        app.click("rl_tab_watchface");
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WatchfaceFragment) return f.getView();
        }
        throw new AssertionError("no Watch faces tab");
    }

    /** A group's title and its faces' names. */
    private static String row(View group) {
        StringBuilder text = new StringBuilder(((TextView) group.findViewById(R.id.tv_title)).getText());
        ViewGroup faces = group.findViewById(R.id.recyclerview);
        // Only attached children are counted, so faces scrolled out of the group's list are left
        // out.
        for (int i = 0; i < faces.getChildCount(); i++) {
            text.append(' ').append(((TextView) faces.getChildAt(i).findViewById(R.id.tv_dialname)).getText());
        }
        return text.toString();
    }

    private static View face(View tab, String name) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any text containing name, ignoring case; with no match,
        // get(0) throws.
        tab.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }
}
