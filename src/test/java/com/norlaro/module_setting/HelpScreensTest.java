/*
 * Checks three informational screens, each opened through AppRouter after a fresh sign-in. The FAQ
 * list expands and collapses its answers, and About hands the agreement and privacy URLs to the
 * screen it opens. The permission list reports each permission's state and opens the matching
 * system settings page.
 */
package com.norlaro.module_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlenor.youngfit.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FAQ, About and the permission overview, opened by their routes as the home menu opens them. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void signIn() throws Exception {
        // A distinct address for each test keeps the accounts apart.
        AppDriver.signIn("help" + System.nanoTime() + "@example.org", "secret1");
    }

    @Test
    public void faqQuestionsExpandAndCollapse() {
        AppRouter.INSTANCE.navigateToFAQ();
        app.follow();
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        assertEquals(21, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        View answer = first.findViewById(R.id.tv_faq);
        // The answer starts hidden, and each tap on its row toggles it.
        assertFalse(answer.isShown());
        first.findViewById(R.id.ll_item).performClick();
        assertTrue(answer.isShown());
        first.findViewById(R.id.ll_item).performClick();
        assertFalse(answer.isShown());
    }

    @Test
    public void aboutOpensTheAgreementAndThePrivacyPolicyInTheWebView() {
        AppRouter.INSTANCE.navigateToAbout();
        app.follow();
        assertEquals(API.USERAGREEMENT, app.click("ll_user_agreement").getIntent().getStringExtra("intent_url"));
        // Finishing the web view returns to About, so the second row can be clicked.
        app.current().finish();
        assertEquals(API.PRIVACYPOLICY, app.click("ll_privacy_agreement").getIntent().getStringExtra("intent_url"));
    }

    @Test
    public void permissionRowsShowTheHostsStateAndOpenItsSettings() {
        // Reports the telephony feature and grants only camera and contacts, so just those two
        // rows should read opened.
        shadowOf(app.app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        shadowOf(app.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS);
        AppRouter.INSTANCE.navigateToPermissionSettings();
        app.follow();
        RecyclerView list = (RecyclerView) app.view("recyclerview");
        String opened = app.app.getString(R.string.permission_setting_opened);
        String unopened = app.app.getString(R.string.permission_setting_unopened);
        // notification, location, phone, contacts, call log, camera, storage, battery
        String[] expected = {unopened, unopened, unopened, opened, unopened, opened, unopened, unopened};
        for (int i = 0; i < expected.length; i++) {
            // Rows off screen have no view holder until they are scrolled to and laid out, so each
            // position is scrolled into view before it is read.
            list.scrollToPosition(i);
            app.follow();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            // The row number in the message names the row that failed.
            assertEquals("row " + i, expected[i], ((TextView) row.itemView.findViewById(R.id.tv_permission_status)).getText());
        }
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, tapRow(list, 0).getAction());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, tapRow(list, 1).getAction());
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, tapRow(list, 7).getAction());
    }

    private Intent tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        app.follow();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Returns the intent the tap started, which Robolectric records instead of launching.
        return shadowOf(app.app).getNextStartedActivity();
    }
}
