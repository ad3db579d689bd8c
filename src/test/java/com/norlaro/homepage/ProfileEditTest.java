/*
 * Edits the profile in imperial units with a new avatar, then checks the result in three places:
 * the stored LoginDTO user, the user a fresh server login returns, and the main screen's header.
 * The avatar pick is simulated by answering the activity-for-result the profile screen starts with
 * a file Uri. The second test answers it with an empty file and expects the fail toast. serverUser
 * logs in again with the same email to read the server's copy.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Editing the profile from the drawer: imperial units, a new avatar, the server, the stored user and the header. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void imperialEditWithANewAvatarReachesTheServerTheStoredUserAndTheHeader() throws Exception {
        Activity main = app.openHome(user -> { });
        // The email is taken before editing, so that the server copy can be fetched by login
        // afterwards.
        String email = LoginDTO.getLoginDTO().getUser().getUserEmail();
        Activity profile = app.click("ll_userinfo");
        // Fields stay disabled until the edit button is pressed.
        assertFalse(app.view("rl_height").isEnabled());
        app.click("btn_gotoupdate");
        app.type("edit_name", "Pia");
        app.click("btn_woman");
        app.click("rl_unit");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(1);
        app.click("iv_finish");
        app.click("rl_height");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(3 * 12 + 9);
        app.click("iv_finish");
        app.click("rl_weight");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(80);
        ((WheelView) app.view("wheelview_choices_two")).setCurrentItem(5);
        app.click("iv_finish");
        assertEquals("5'9\" " + app.app.getString(R.string.unit_height_company_ftin), text("tv_height"));
        app.click("iv_userpic");
        File photo = new File(app.app.getFilesDir(), "pia.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8 × 8 JPEG is small but not empty, unlike the file in the refusal test.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Answers the picker request the screen started with RESULT_OK and the photo's Uri, as a
        // gallery app would.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.click("btn_done");
        // The header updates asynchronously after saving, so the test polls until it shows the new
        // name.
        AppDriver.runUntil(() -> "Pia".equals(((TextView) main.findViewById(R.id.tv_username)).getText().toString()));

        UserInfo stored = LoginDTO.getLoginDTO().getUser();
        UserInfo served = serverUser(email);
        // The same checks run against the local and the server copy. The avatar comparison makes
        // the server's URL equal the stored one.
        for (UserInfo user : new UserInfo[]{stored, served}) {
            assertEquals("Pia", user.getUserName());
            assertEquals(2, (int) user.getUserSex());
            assertEquals("2", user.getUserUnit());
            assertEquals("175", user.getUserHeight());
            assertEquals(68.3, Double.parseDouble(user.getUserWeight()), 0.05);
            assertEquals(stored.getUserAvatar(), user.getUserAvatar());
        }
        // Takes the file name after the last slash of the avatar URL. It must start with the user
        // id followed by headportrait.
        String key = stored.getUserAvatar().substring(stored.getUserAvatar().lastIndexOf('/') + 1);
        assertTrue(key.startsWith(stored.getUserId() + "headportrait"));
        try (InputStream in = new URL(stored.getUserAvatar()).openStream()) {
            // The downloaded avatar has the same byte length as the local photo.
            assertEquals(photo.length(), in.readAllBytes().length);
        }
        assertFalse(app.view("rl_height").isEnabled());

        // Opened again, the screen keeps the stored imperial unit when only the name changes.
        app.click("btn_back");
        app.click("ll_userinfo");
        app.click("btn_gotoupdate");
        app.type("edit_name", "Pia B");
        app.click("btn_done");
        AppDriver.runUntil(() -> "Pia B".equals(((TextView) main.findViewById(R.id.tv_username)).getText().toString()));
        // A fresh login still returns unit "2" and height "175", so saving only the name did not
        // reset them.
        assertEquals("2", serverUser(email).getUserUnit());
        assertEquals("175", serverUser(email).getUserHeight());
    }

    @Test
    public void anAvatarTheFileStoreRefusesShowsTheFailToast() throws Exception {
        app.openHome(user -> { });
        Activity profile = app.click("ll_userinfo");
        app.click("btn_gotoupdate");
        app.click("iv_userpic");
        // An empty photo: the file store refuses it.
        File photo = new File(app.app.getFilesDir(), "empty.jpg");
        // Creates a zero-length file.
        photo.createNewFile();
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.click("btn_done");
        // The fail text shows as a toast, so the test polls until the latest toast matches it.
        AppDriver.runUntil(() -> app.app.getString(R.string.fail).equals(AppDriver.toast()));
    }

    /** The user as the server answers a fresh login. */
    private static UserInfo serverUser(String email) {
        // The login goes through the same common service the app uses. blockingFirst waits for the
        // first reply, and data holds its user.
        LoginAndRegisterDTO login = new LoginAndRegisterDTO();
        login.setUserEmail(email);
        login.setUserPassword("secret1");
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return RetrofitManager.getInstance().getCommonService().login(login).blockingFirst().data;
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
