/*
 * Tests the change-password screen reached from the settings hub. Local checks on the new password
 * come first and answer with a toast, and only input that passes them reaches the server. Whether
 * the change took effect is judged by logging in directly against the backend with the new and the
 * old password.
 */
package com.norlaro.module_setting;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.dto.LoginAndRegisterDTO;
import com.norlaro.module_setting.ui.ResetPasswordActivity;
import com.norlaro.module_setting.ui.SettingActivity;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change password (settings, reset password): the checks, then the server's change and login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
    private final AppDriver app = new AppDriver();
    private final String email = "pw" + System.nanoTime() + "@example.org";

    @Before
    public void openScreen() throws Exception {
        AppDriver.signIn(email, "secret1");
        app.start(new Intent(app.app, SettingActivity.class));
        assertEquals(ResetPasswordActivity.class, app.click("btn_setting_resetpassword").getClass());
    }

    @Test
    public void changedPasswordLogsInAndTheOldOneNoLonger() {
        save("secret1", "secret2", "secret2");
        AppDriver.runUntil(() -> app.app.getString(com.norlaro.lib_common.R.string.success).equals(AppDriver.toast()));
        // Status 0 is the accepted login, and the old password now gets 507.
        assertEquals(0, login("secret2"));
        assertEquals(507, login("secret1"));
    }

    @Test
    public void checksStopBadInputAndTheServerTheWrongOldPassword() {
        save("secret1", "", "");
        assertEquals(app.app.getString(R.string.tips_password_cannot_empty), AppDriver.toast());
        // Seven characters with the spaces, yet the length check refuses it while the
        // seven-character secret2 passes, so the spaces around abc12 are not counted.
        save("secret1", " abc12 ", " abc12 ");
        assertEquals(app.app.getString(R.string.tips_passwordlength), AppDriver.toast());
        save("secret1", "secret2", "secret3");
        assertEquals(app.app.getString(R.string.tips_passwordinconsistent), AppDriver.toast());
        // Clears the last toast, so the wait below sees only the toast from the server's answer.
        ShadowToast.reset();
        save("wrong99", "secret2", "secret2");
        AppDriver.runUntil(() -> AppDriver.toast() != null);
        assertEquals(app.app.getString(com.norlaro.lib_common.R.string.code_old_password_error), AppDriver.toast());
        // The refused change leaves the old password working.
        assertEquals(0, login("secret1"));
    }

    private void save(String old, String password, String confirm) {
        // type returns the driver, so the three fields are filled in order before the save tap.
        app.type("edit_old", old).type("edit_new", password).type("edit_new_reconfirm", confirm);
        app.click("btn_save");
    }

    /** The status the backend answers the app's login with. */
    private int login(String password) {
        LoginAndRegisterDTO dto = new LoginAndRegisterDTO();
        dto.setUserEmail(email);
        dto.setUserPassword(password);
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // blockingFirst waits for the first response of the RxJava stream, and only its status
        // field is read.
        return RetrofitManager.getInstance().getCommonService().login(dto).blockingFirst().status;
    }
}
