/*
 * Drives the account screens through AppDriver under Robolectric: the privacy consent at first
 * launch, the web pages, email login, social login, registration with the profile form, and
 * password reset. Each test first prepares stored preferences and server accounts. Tests that put
 * "privacy_key" go straight from launch to the login screen. Each test then clicks views by their
 * id names and polls with runUntil for asynchronous results such as toasts or a new screen in
 * front. The helpers at the end share this pattern: account prepares a logged-out device with an
 * existing account, signUpToProfile reaches the profile form, and until waits for a given
 * activity.
 */
package com.norlaro.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlaro.homepage.ui.CheckPermissionsActivity;
import com.norlaro.homepage.ui.ForgotPasswordResetActivity;
import com.norlaro.homepage.ui.ForgotPasswordVerificationCodeActivity;
import com.norlaro.homepage.ui.LoginActivity;
import com.norlaro.homepage.ui.MainActivity;
import com.norlaro.homepage.ui.RegisterActivity;
import com.norlaro.homepage.ui.RegisterInformationActivity;
import com.norlaro.homepage.ui.WebViewActivity;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.entity.device.BindDeviceBean;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.module_bind.ui.ChooseProductsActivity;
import com.norlenor.youngfit.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import app.webview.bridge.WebAppInterface;

/** The account jobs from the app's start: consent, web pages, login, social login, register, profile, reset. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A new driver per test instance. Its app field is the Context the tests use for strings,
     * files, system services and the contacts resolver.
     */
    private final AppDriver app = new AppDriver();

    @Test
    public void privacyConsentListsPermissionsPromptsOnDisagreeAndStoresAgreement() {
        app.launch();
        // At first launch, the consent screen's permission list has six rows.
        assertEquals(6, ((RecyclerView) app.view("recyclerview")).getAdapter().getItemCount());
        // Disagreeing opens a confirmation dialog; its confirm button closes the dialog and leaves
        // the consent screen in place.
        app.click("btn_dis_agree");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Agreeing before ticking the checkbox only shows the privacy tip toast and stays on the
        // consent screen.
        app.click("btn_agree");
        assertEquals(text(R.string.permission_privacy_tips), AppDriver.toast());
        assertEquals(CheckPermissionsActivity.class, app.current().getClass());
        app.click("check_iagree");
        // With the checkbox ticked, agreeing moves on to the login screen.
        assertEquals(LoginActivity.class, app.click("btn_agree").getClass());
        // The agreement is stored as the app's version code under privacy_key.
        assertEquals(AppUtils.getAppVersionCode(), SPUtils.getInstance().getLong("privacy_key"));
    }

    @Test
    public void agreementLinksOpenWebPagesWithTheBridge() {
        app.launch();
        // tapLink finds the link by its visible text, so the link wording must match the string
        // resource.
        tapLink(tv("btn_privacy"), text(R.string.user_agreement));
        WebView web = (WebView) app.view("webView");
        assertEquals(API.USERAGREEMENT, shadowOf(web).getLastLoadedUrl());
        // The page gets a WebAppInterface registered under the JavaScript name "happyvoice".
        assertTrue(shadowOf(web).getJavascriptInterface("happyvoice") instanceof WebAppInterface);
        // A bus message "uploadImg|42" with tag js_feedback_state is expected to come out as a
        // call to window.happyvoice.uploadImg with the argument 42. follow lets the main thread
        // process it before the loaded URL is checked.
        RxBus.getDefault().post("uploadImg|42", "js_feedback_state");
        app.follow();
        assertEquals("javascript:window.happyvoice.uploadImg('42')", shadowOf(web).getLastLoadedUrl());
        ((ViewGroup) app.view("title_bar")).getChildAt(0).performClick();
        // The title bar's first child acts as back and returns to the consent screen, where the
        // second link is then tapped.
        assertEquals(CheckPermissionsActivity.class, app.follow().getClass());
        tapLink(tv("btn_privacy"), text(R.string.privacy_policy));
        assertEquals(API.PRIVACYPOLICY, shadowOf((WebView) app.view("webView")).getLastLoadedUrl());
    }

    @Test
    public void webPageOfflineShowsErrorViewAndRetryLoadsIt() {
        SPUtils.getInstance().put("privacy_key", 1L);
        app.launch();
        app.click("btn_signup");
        // The live NetworkInfo is kept so the test can go offline and later restore the same
        // connection.
        ConnectivityManager cm = app.app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Opened offline, the policy page shows the error view with its refresh button, but the
        // title is still set.
        assertEquals(WebViewActivity.class, app.click("btn_gopolicy").getClass());
        assertTrue(tv("btn_net_refresh").isShown());
        assertEquals(text(R.string.title_privacypolicy), ((TextView) ((ViewGroup) app.view("title_bar")).getChildAt(1)).getText().toString());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Back online, refresh hides the error view and loads the policy URL.
        app.click("btn_net_refresh");
        assertFalse(app.view("include_error").isShown());
        assertEquals(API.PRIVACYPOLICY, shadowOf((WebView) app.view("webView")).getLastLoadedUrl());
        // Losing the network after a successful load, and announcing it with a connectivity
        // broadcast, must not bring the error view back.
        shadowOf(cm).setActiveNetworkInfo(null);
        app.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        app.follow();
        assertFalse(app.view("include_error").isShown());
    }

    @Test
    public void loginChecksRunInOrderBeforeAnyServerCall() {
        SPUtils.getInstance().put("privacy_key", 1L);
        app.launch();
        // Each click stops at the first failed rule, so the assertions follow the order of the
        // checks: no email, malformed email, no password, too short.
        assertToast("tv_btn_login", R.string.tips_noemail);
        app.type("edit_email", "dora@");
        assertToast("tv_btn_login", R.string.tips_correctemail);
        app.type("edit_email", "dora@example.org");
        assertToast("tv_btn_login", R.string.tips_nopassword);
        // Five characters fail the length check.
        app.type("edit_password", "12345");
        assertToast("tv_btn_login", R.string.tips_passwordlength);
        // A null loadingPopup shows that no request was started, because the popup is only created
        // once a call goes out.
        assertNull(((BaseActivity) app.current()).loadingPopup);
    }

    @Test
    public void wrongPasswordShowsTheServersErrorAndClosesTheLoadingPopup() throws Exception {
        // The account exists on the server, so the refusal comes from the wrong password and not
        // from an unknown email.
        account("eve@example.org", "secret1");
        app.launch();
        app.type("edit_email", "eve@example.org").type("edit_password", "secret2");
        app.click("tv_btn_login");
        AppDriver.runUntil(() -> text(R.string.code_wrong_password).equals(AppDriver.toast()));
        // The popup exists because a request was made, and it must be closed once the server's
        // error arrives.
        assertFalse(((BaseActivity) app.current()).loadingPopup.isShow());
        assertEquals(LoginActivity.class, app.current().getClass());
        assertFalse(SPUtils.getInstance().getBoolean("ISLOGIN"));
    }

    @Test
    public void loginStoresTheUserAndOpensMainForABoundWatch() throws Exception {
        // A device is bound to the new account on the server before local storage is cleared, so
        // after login the MAC can only come from the server.
        BindDeviceBean device = new BindDeviceBean();
        device.setDeviceMac("AA:BB:CC:DD:EE:42");
        ApiManager.INSTANCE.onApiAop("YoungFit");
        AppDriver.signIn("fred@example.org", "secret1");
        RetrofitManager.getInstance().getCommonService().bindDevice(device).blockingFirst();
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("privacy_key", 1L);
        app.launch();
        app.type("edit_email", "fred@example.org").type("edit_password", "secret1");
        // Ticking remember-me is what stores the email under REMENBER_ME_EMAIL.
        app.click("checkbox_remenberme");
        app.click("tv_btn_login");
        until(MainActivity.class);
        JsonObject user = JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject();
        assertEquals("fred@example.org", user.get("userEmail").getAsString());
        // The token stored on its own must equal the access token inside the stored user JSON.
        assertEquals(user.get("accessToken").getAsString(), SPUtils.getInstance().getString("TOKEN"));
        assertTrue(SPUtils.getInstance().getBoolean("ISLOGIN"));
        assertEquals("fred@example.org", SPUtils.getInstance().getString("REMENBER_ME_EMAIL"));
        // The bound MAC stored as current_bind_mac is what this test ties to opening MainActivity
        // instead of the product chooser.
        assertEquals("AA:BB:CC:DD:EE:42", SPUtils.getInstance().getString("current_bind_mac"));
    }

    @Test
    public void eachSocialButtonLogsInItsPlatformAccount() {
        Set<String> users = new HashSet<>();
        // The wechat button is listed twice, so five logins must give four distinct user ids:
        // pressing the same button again logs into the same account rather than creating a new
        // one.
        for (String button : new String[]{"btn_login_facebook", "btn_login_wechat", "btn_login_google", "btn_login_in", "btn_login_wechat"}) {
            // Clearing the preferences logs out, so every round starts from the login screen with
            // consent already given.
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("privacy_key", 1L);
            app.launch();
            // The button with id btn_login_twitter is never shown on the login screen.
            assertFalse(app.view("btn_login_twitter").isShown());
            app.click(button);
            // These social logins have no bound device, so each one ends on the product chooser.
            until(ChooseProductsActivity.class);
            assertTrue(SPUtils.getInstance().getBoolean("ISLOGIN"));
            users.add(JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject().get("userId").getAsString());
        }
        assertEquals(4, users.size());
    }

    @Test
    public void registerChecksRunInOrderThenTheServerRefusesATakenEmail() throws Exception {
        account("gina@example.org", "secret1");
        app.launch();
        app.click("btn_signup");
        // Each click stops at the first failed rule: empty email, malformed email, no password, no
        // confirmation, mismatch, too short, agreement not ticked.
        assertToast("tv_btn_done", R.string.tips_noemail);
        app.type("edit_email", "gina@example");
        assertToast("tv_btn_done", R.string.tips_correctemail);
        app.type("edit_email", "gina@example.org");
        assertToast("tv_btn_done", R.string.tips_nopassword);
        // "abc12" is five characters. Once the confirmation matches, it passes the mismatch check
        // but fails on length, which shows length is checked after consistency.
        app.type("edit_password", "abc12");
        assertToast("tv_btn_done", R.string.tips_nopassword_enteragain);
        app.type("edit_confirmpassword", "abc13");
        assertToast("tv_btn_done", R.string.tips_passwordinconsistent);
        app.type("edit_confirmpassword", "abc12");
        assertToast("tv_btn_done", R.string.tips_passwordlength);
        app.type("edit_password", "abc123").type("edit_confirmpassword", "abc123");
        assertToast("tv_btn_done", R.string.tips_iagree);
        app.click("check_iagree");
        // With every local rule passed, the request goes out. The server answers that the email is
        // taken, the screen stays and the popup is closed.
        app.click("tv_btn_done");
        AppDriver.runUntil(() -> text(R.string.code_email_has_registered).equals(AppDriver.toast()));
        assertEquals(RegisterActivity.class, app.current().getClass());
        assertFalse(((BaseActivity) app.current()).loadingPopup.isShow());
    }

    @Test
    public void registerThenSetUpTheProfileInImperialUnits() throws Exception {
        Activity info = signUpToProfile("hana@example.org");
        app.click("btn_woman");
        app.type("edit_name", "Hana");
        app.click("rl_unit");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(1);
        app.click("iv_finish");
        app.click("rl_height");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(3 * 12 + 7);
        app.click("iv_finish");
        app.click("rl_weight");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(80);
        ((WheelView) app.view("wheelview_choices_two")).setCurrentItem(5);
        app.click("iv_finish");
        app.click("rl_birthday");
        ((WheelView) app.view("year")).setCurrentItem(((WheelView) app.view("year")).getCurrentItem() - 10);
        app.click("iv_finish");
        assertEquals("5'7\" " + text(R.string.unit_height_company_ftin), tv("tv_height").getText().toString());
        assertEquals("150.5 " + text(R.string.unit_weight_company_lbs), tv("tv_weight").getText().toString());
        assertTrue(tv("tv_birthday").getText().toString().startsWith("1989-"));
        // With no photo chosen, done is refused with a toast.
        assertToast("btn_done", R.string.tips_nouserpic);

        app.click("iv_userpic");
        File photo = new File(app.app.getFilesDir(), "hana.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Robolectric starts no picker, so the test answers the activity's pending request with a
        // Uri to the file it just wrote.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.click("btn_done");
        until(ChooseProductsActivity.class);

        JsonObject user = JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject();
        assertEquals("Hana", user.get("userName").getAsString());
        // The woman button is stored as userSex 2.
        assertEquals(2, user.get("userSex").getAsInt());
        assertEquals("2", user.get("userUnit").getAsString());
        // 5'7" is 67 in × 2.54 = 170.18 cm, stored as "170". 150.5 lb × 0.4536 ≈ 68.27 kg, which
        // lies within 0.05 of 68.3.
        assertEquals("170", user.get("userHeight").getAsString());
        assertEquals(68.3, Double.parseDouble(user.get("userWeight").getAsString()), 0.05);
        assertTrue(SPUtils.getInstance().getBoolean("ISLOGIN"));
        String avatar = user.get("userAvatar").getAsString();
        // The stored object's name is the last path segment of the avatar URL, and it must start
        // with the user id followed by "headportrait".
        String key = avatar.substring(avatar.lastIndexOf('/') + 1);
        assertTrue(key.startsWith(user.get("userId").getAsString() + "headportrait"));
        // Downloads the uploaded avatar and compares its size with the local file, so the upload
        // must carry every byte.
        try (InputStream in = new URL(avatar).openStream()) {
            assertEquals(photo.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void imperialDefaultsAreSentAndAFailedAvatarUploadIsShown() throws Exception {
        Activity info = signUpToProfile("iris@example.org");
        app.type("edit_name", "Iris");
        app.click("rl_unit");
        ((WheelView) app.view("wheelview_choices_one")).setCurrentItem(1);
        app.click("iv_finish");
        // An empty photo: the file store refuses it.
        File photo = new File(app.app.getFilesDir(), "iris.jpg");
        // createNewFile leaves a zero-byte file, which the upload then rejects.
        photo.createNewFile();
        pickAvatar(info, photo);
        app.click("btn_done");
        // After the failed upload, the user stays on the profile form with the failure toast; the
        // same form is then retried with a real JPEG.
        AppDriver.runUntil(() -> text(R.string.fail).equals(AppDriver.toast()));
        assertEquals(RegisterInformationActivity.class, app.current().getClass());

        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        pickAvatar(info, photo);
        app.click("btn_done");
        until(ChooseProductsActivity.class);
        JsonObject user = JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject();
        // The untouched imperial defaults are sent as 152 cm and about 49.9 kg. These match 60 in
        // × 2.54 = 152.4 and 110 lb × 0.4536 ≈ 49.9.
        assertEquals("152", user.get("userHeight").getAsString());
        assertEquals(49.9, Double.parseDouble(user.get("userWeight").getAsString()), 0.05);
    }

    @Test
    public void forgottenPasswordIsResetWithTheMailedCode() throws Exception {
        account("ivy@example.org", "secret1");
        app.launch();
        app.click("btn_forgotpassword");
        app.type("edit_email", "ivy@example.org");
        app.click("btn_send");
        until(ForgotPasswordVerificationCodeActivity.class);
        // The code comes from the test backend, which records what it mailed to each address.
        String code = AppDriver.backend().codeSentTo("ivy@example.org");
        // The code input is the second child of phoneCodeView.
        EditText codeField = (EditText) ((ViewGroup) app.view("phoneCodeView")).getChildAt(1);
        // Picks a six-digit code that always differs from the real one, so the first entry is
        // rejected. The same screen then accepts the real code.
        codeField.setText(code.equals("000000") ? "111111" : "000000");
        AppDriver.runUntil(() -> text(R.string.code_incorrect_verification_code).equals(AppDriver.toast()));
        // Entering the full code is enough to move on; no button is pressed.
        codeField.setText(code);
        until(ForgotPasswordResetActivity.class);
        app.type("edit_new", "newpass1").type("edit_new_reconfirm", "newpass1");
        app.click("btn_send");
        until(LoginActivity.class);
        // The success toast is still the latest one after the switch back to login.
        assertEquals(text(R.string.success), AppDriver.toast());
        app.type("edit_email", "ivy@example.org").type("edit_password", "newpass1");
        app.click("tv_btn_login");
        until(ChooseProductsActivity.class);
        assertEquals("ivy@example.org", JsonParser.parseString(SPUtils.getInstance().getString("user_info")).getAsJsonObject().get("userEmail").getAsString());
    }

    /** An account on the server, and this device past the privacy consent with nobody logged in. */
    private static void account(String email, String password) throws Exception {
        // Clearing the preferences right after signIn drops that session locally. Putting back
        // privacy_key makes launch skip the consent screen.
        AppDriver.signIn(email, password);
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("privacy_key", 1L);
    }

    /** Signs up with this address from the app's start, up to the profile form. */
    private Activity signUpToProfile(String email) throws Exception {
        AppDriver.backend();
        SPUtils.getInstance().put("privacy_key", 1L);
        app.launch();
        app.click("btn_signup");
        app.type("edit_email", email).type("edit_password", "secret1").type("edit_confirmpassword", "secret1");
        app.click("check_iagree");
        app.click("tv_btn_done");
        // Returns the profile form activity, which the callers need to answer its photo request.
        return until(RegisterInformationActivity.class);
    }

    /** Taps the avatar on the profile form and answers the photo picker with this file. */
    private void pickAvatar(Activity info, File photo) {
        app.click("iv_userpic");
        // Answers the request that the avatar tap just started, as pickAvatar would get it from a
        // real picker.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
    }

    private Activity until(Class<? extends Activity> screen) {
        // Polls until the activity that follow returns is of the given class, then returns the
        // driver's current activity.
        AppDriver.runUntil(() -> screen.isInstance(app.follow()));
        return app.current();
    }

    private void assertToast(String button, int message) {
        app.click(button);
        assertEquals(text(message), AppDriver.toast());
    }

    private TextView tv(String id) {
        return (TextView) app.view(id);
    }

    private String text(int res) {
        return app.app.getString(res);
    }

    /** A tap on a link as LinkMovementMethod handles it: the first clickable span at that place. */
    private void tapLink(TextView view, String link) {
        // Adding 1 puts the position inside the link text. getSpans with the same start and end
        // returns the spans at that point, and the first one is clicked. If the text is absent,
        // indexOf gives -1 and the position becomes 0.
        int at = view.getText().toString().indexOf(link) + 1;
        ((Spanned) view.getText()).getSpans(at, at, ClickableSpan.class)[0].onClick(view);
        app.follow();
    }
}
