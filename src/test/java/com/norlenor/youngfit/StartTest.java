/*
 * Each test stores the state that SplashActivity reads, launches the app through AppDriver, and
 * checks which activity is on top once every activity the app started has been followed.
 */
package com.norlenor.youngfit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.ui.CheckPermissionsActivity;
import com.norlaro.homepage.ui.LoginActivity;
import com.norlaro.homepage.ui.MainActivity;
import com.norlaro.module_bind.ui.ChooseProductsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start job: the launcher opens and SplashActivity routes as the stored state says. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * A new driver is built for each test, so each test starts from a fresh install with cleared
     * settings and an empty database.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void firstStartReachesThePrivacyScreen() {
        assertEquals(CheckPermissionsActivity.class, app.launch().getClass());
        assertTrue(app.view("recyclerview").isShown());
    }

    @Test
    public void notLoggedInRoutesToLogin() {
        // Privacy consent is stored but no user is signed in, so the splash routes to the login
        // screen.
        SPUtils.getInstance().put("privacy_key", 1L);
        assertEquals(LoginActivity.class, app.launch().getClass());
    }

    @Test
    public void loggedInWithoutWatchRoutesToProductChoice() throws Exception {
        AppDriver.signIn("start1@example.com", "secret123");
        assertEquals(ChooseProductsActivity.class, app.launch().getClass());
    }

    @Test
    public void loggedInWithWatchRoutesToMain() throws Exception {
        AppDriver.signIn("start2@example.com", "secret123");
        // Only the setting is stored here, and no watch link is started, unlike connectWatch.
        SPUtils.getInstance().put("current_bind_mac", "AA:BB:CC:DD:EE:01");
        assertEquals(MainActivity.class, app.launch().getClass());
    }
}
