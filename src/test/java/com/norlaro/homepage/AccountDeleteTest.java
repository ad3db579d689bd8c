/*
 * Deletes the signed-in account through the profile screen and checks both sides. The app returns
 * to the login screen with its stored login flag and token cleared, and a later login with the
 * same email is refused by the server with the not-registered message.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.ui.LoginActivity;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Deleting the account from the profile screen: the server forgets it and the app logs out. */
@RunWith(RobolectricTestRunner.class)
public class AccountDeleteTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void deletedAccountLogsOutAndCannotLogInAgain() throws Exception {
        app.openHome(user -> { });
        // The email is read from the stored login after openHome returns, so the second half of
        // the test can try the same address again.
        String email = LoginDTO.getLoginDTO().getUser().getUserEmail();
        app.click("ll_userinfo");
        app.click("btn_del");
        app.click("btn_determine");
        // The deletion finishes asynchronously, so the test polls until the login screen is in
        // front before checking the stored state.
        AppDriver.runUntil(() -> app.follow() instanceof LoginActivity);
        assertFalse(SPUtils.getInstance().getBoolean("ISLOGIN"));
        assertEquals("", SPUtils.getInstance().getString("TOKEN"));

        app.type("edit_email", email).type("edit_password", "secret1");
        app.click("tv_btn_login");
        String refused = app.app.getString(R.string.code_email_not_registered);
        // The login attempt after deletion must fail on the server side, shown by the
        // not-registered toast, and the app must stay on the login screen still logged out.
        AppDriver.runUntil(() -> refused.equals(AppDriver.toast()));
        assertEquals(LoginActivity.class, app.follow().getClass());
        assertFalse(SPUtils.getInstance().getBoolean("ISLOGIN"));
    }
}
