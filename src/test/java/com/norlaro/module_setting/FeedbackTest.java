/*
 * Drives the feedback screen from end to end under Robolectric. Each test signs in with its own
 * address, opens the settings hub and taps through to FeedBackActivity. Photos are added by
 * answering the picker's activity result with a file written to the app's files directory, then
 * waiting for the upload to finish. The form is sent with the done button and checked against the
 * feedback list the backend keeps. The sent photo URLs are fetched back and compared byte for byte
 * with what was picked.
 */
package com.norlaro.module_setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.norlaro.module_setting.ui.FeedBackActivity;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Feedback (settings, feedback): photos go to the file store, the form to feedBack/add. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private final AppDriver app = new AppDriver();
    /**
     * nanoTime gives each test instance, and so each test, its own address.
     */
    private final String email = "fb" + System.nanoTime() + "@example.org";

    @Before
    public void openScreen() throws Exception {
        AppDriver.signIn(email, "secret1");
        // As the login screen keeps the address when "remember me" is on.
        SPUtils.getInstance().put("REMENBER_ME_EMAIL", email);
        app.start(new Intent(app.app, SettingActivity.class));
        // click returns the activity on top after the tap, so its class shows that the feedback
        // row opened FeedBackActivity.
        assertEquals(FeedBackActivity.class, app.click("btn_setting_feedback").getClass());
    }

    @Test
    public void feedbackWithTwoPhotosReachesTheServer() throws Exception {
        // The address field is filled from the value stored under REMENBER_ME_EMAIL in setup.
        assertEquals(email, text("edit_email"));
        byte[][] photos = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}};
        for (byte[] photo : photos) pick(photo);
        ViewGroup grid = (ViewGroup) app.view("addpic_recyclerView");
        // Three photo cells plus the trailing add cell make four children.
        assertEquals(4, grid.getChildCount());
        // The newest photo comes first: delete it.
        grid.getChildAt(0).findViewById(R.id.iv_del).performClick();
        app.follow();
        // Two photos and the add cell remain; the deleted one was photos[2].
        assertEquals(3, grid.getChildCount());
        app.type("edit_feedback", "The strap is loose");
        // The 18-character text makes the counter read 18 out of the 200 limit.
        assertEquals("18/200", text("tv_sum"));
        // The new entry is looked up at this index, whatever earlier tests left on the backend.
        int before = AppDriver.backend().feedback().size();
        app.click("done");
        AppDriver.runUntil(() -> app.current() instanceof SettingActivity);

        List<JsonObject> feedback = AppDriver.backend().feedback();
        assertEquals(before + 1, feedback.size());
        JsonObject sent = feedback.get(before);
        assertEquals(email, sent.get("email").getAsString());
        assertEquals("The strap is loose", sent.get("feedBackContent").getAsString());
        // The URLs come back comma-separated with the newest first: with photos[2] deleted, that
        // is photos[1], then photos[0].
        String[] urls = sent.get("feedBackPic").getAsString().split(",");
        assertEquals(2, urls.length);
        assertArrayEquals(photos[1], get(urls[0]));
        assertArrayEquals(photos[0], get(urls[1]));
    }

    @Test
    public void aPhotoThatFailsToUploadLeavesTheGridAndTheSentList() throws Exception {
        pick(new byte[]{1, 2, 3});
        // An empty file: the file store refuses it.
        choose(new byte[0]);
        // Waits for the fail toast, the sign that the empty upload was refused.
        AppDriver.runUntil(() -> app.app.getString(R.string.fail).equals(AppDriver.toast()));
        ViewGroup grid = (ViewGroup) app.view("addpic_recyclerView");
        // Only the first photo and the add cell remain: the refused photo is not kept in the grid.
        assertEquals(2, grid.getChildCount());
        app.type("edit_feedback", "Photo");
        app.click("done");
        AppDriver.runUntil(() -> app.current() instanceof SettingActivity);
        List<JsonObject> feedback = AppDriver.backend().feedback();
        String[] urls = feedback.get(feedback.size() - 1).get("feedBackPic").getAsString().split(",");
        assertEquals(1, urls.length);
        assertArrayEquals(new byte[]{1, 2, 3}, get(urls[0]));
    }

    @Test
    public void doneChecksTheAddressThenTheText() throws Exception {
        int before = AppDriver.backend().feedback().size();
        app.type("edit_email", "");
        // Each tap stops at the first failing check: an empty address, then a malformed one, then,
        // with a valid address, the empty feedback text.
        app.click("done");
        assertEquals(app.app.getString(R.string.tips_noemail), AppDriver.toast());
        app.type("edit_email", "not-an-address");
        app.click("done");
        assertEquals(app.app.getString(R.string.tips_correctemail), AppDriver.toast());
        app.type("edit_email", email);
        app.click("done");
        assertEquals(app.app.getString(R.string.feedback_hint), AppDriver.toast());
        // None of the checks lets the form go: the screen stays open and the backend count is
        // unchanged.
        assertTrue(app.current() instanceof FeedBackActivity);
        assertEquals(before, AppDriver.backend().feedback().size());
    }

    /** Taps the add cell (the last one) and answers the photo picker with a photo holding these bytes. */
    private void pick(byte[] bytes) throws Exception {
        ViewGroup grid = (ViewGroup) app.view("addpic_recyclerView");
        int cells = grid.getChildCount();
        Activity screen = choose(bytes);
        // Shown at once; uploaded behind the loading popup.
        AppDriver.runUntil(() -> grid.getChildCount() == cells + 1 && !((FeedBackActivity) screen).loadingPopup.isShow());
    }

    /** Taps the add cell and answers the photo picker, without waiting for the upload. */
    private Activity choose(byte[] bytes) throws Exception {
        ViewGroup grid = (ViewGroup) app.view("addpic_recyclerView");
        // The add cell is the last child, and its btn_addpic starts the picker for a result.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.btn_addpic).performClick();
        Activity screen = app.current();
        // Robolectric records the picker's intent instead of starting it, and that intent is
        // needed to address the result.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        File photo = new File(screen.getFilesDir(), "photo" + System.nanoTime() + ".jpg");
        Files.write(photo.toPath(), bytes);
        // Delivers RESULT_OK with the file's URI, as a gallery app would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return screen;
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }
}
