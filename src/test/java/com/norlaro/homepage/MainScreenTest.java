/*
 * Walks the main activity's tabs and side drawer in one test. After each tab click, shown() finds
 * the single visible fragment in the content frame. The drawer header is checked against the
 * logged-in user, then refreshed through the stored user_info JSON and the UI_CHANGE_USERINFO
 * event. Each drawer item must start its activity, which is finished before the next one. Logout
 * ends on the login screen after the confirmation button.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.ui.LoginActivity;
import com.norlaro.homepage.ui.fragment.ContactFragment;
import com.norlaro.homepage.ui.fragment.MotionFragment;
import com.norlaro.homepage.ui.fragment.RecordFragment;
import com.norlaro.homepage.ui.fragment.WatchfaceFragment;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen: its four tabs, the side drawer with its items, and logout. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void tabsSwitchTheDrawerOpensItsScreensAndLogoutReturnsToLogin() throws Exception {
        // The empty callback seeds nothing. The returned activity is cast to FragmentActivity so
        // that its fragment manager can be inspected.
        FragmentActivity main = (FragmentActivity) app.openHome(user -> { });
        assertEquals(MotionFragment.class, shown(main));
        app.click("rl_tab_health");
        assertEquals(RecordFragment.class, shown(main));
        app.click("rl_tab_watchface");
        assertEquals(WatchfaceFragment.class, shown(main));
        app.click("rl_tab_contact");
        assertEquals(ContactFragment.class, shown(main));
        // Returning to the activity tab leaves the home content showing before the drawer checks
        // start.
        app.click("rl_tab_activity");

        // The drawer must be hidden until its button is clicked.
        assertFalse(app.view("menu").isShown());
        app.click("open_slide");
        assertTrue(app.view("menu").isShown());
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        assertEquals(user.getUserEmail(), text("tv_useremail"));
        user.setUserName("Ada");
        // The header reads the user from this stored JSON. The event that follows makes it reload,
        // so the new name appears.
        SPUtils.getInstance().put("user_info", GsonUtils.toJson(user));
        RxBus.getDefault().post("", "UI_CHANGE_USERINFO");
        assertEquals("Ada", text("tv_username"));
        // Each pair holds a drawer view id and the simple name of the activity it is expected to
        // start.
        String[][] items = {{"ll_userinfo", "UpdateInfoActivity"}, {"slidingpane_setting", "SettingActivity"},
                {"slidingpane_permission_setting", "PermissionSettingActivity"}, {"slidingpane_faq", "FAQActivity"},
                {"slidingpane_about", "AboutActivity"}, {"slidingpane_devices", "DevicesActivity"}};
        for (String[] item : items) {
            assertEquals(item[1], app.click(item[0]).getClass().getSimpleName());
            // Finishing the started screen and following brings the main screen back, so the next
            // drawer item can be clicked.
            app.current().finish();
            app.follow();
        }

        app.click("slidingpane_logout");
        // Logout asks for confirmation. Only the confirm button leads to LoginActivity.
        assertEquals(LoginActivity.class, app.click("btn_determine").getClass());
    }

    /** The one tab fragment that is showing in the content frame. */
    private static Class<?> shown(FragmentActivity main) {
        // Stays null if no visible fragment sits in the content frame.
        Class<?> shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frame_content && !f.isHidden()) {
                // Fails if a second visible fragment is found in the frame, so the method proves
                // there is exactly one when it returns a class.
                assertEquals(null, shown);
                shown = f.getClass();
            }
        }
        return shown;
    }

    private String text(String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
