/*
 * Runs the first-launch consent screen. It lists six permission explanations in a RecyclerView,
 * shows a privacy sentence with two links that open web pages, and enables agreement only when a
 * checkbox is ticked. On agreement it reports consent to MobSDK, stores the current app version
 * code under "privacy_key" in SPUtils, and then routes to the main screen, product selection or
 * login, depending on saved login and device-binding state. Refusing opens a prompt dialog, and
 * cancelling that dialog closes the screen. initView drives setup: the adapter is created before
 * its rows are loaded, and the privacy text is built afterwards.
 */
package com.norlaro.homepage.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.mob.MobSDK;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.PermissionAdapter;
import com.norlaro.homepage.databinding.AgreementPageBinding;
import com.norlaro.homepage.mvvm.viewmodel.CheckPermissionsViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.api.entity.permission.PermissionBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.dialog.PermissionPromptDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/main/CheckPermissionsActivity")
public class CheckPermissionsActivity extends BaseMvvmActivity<AgreementPageBinding, CheckPermissionsViewModel> {
    /**
     * Holds the privacy HTML shown under the checkbox. setPrivacyText fills it only while it is
     * empty, so a value set beforehand is used as is.
     */
    String mContent = "";
    private PermissionAdapter mPermissionAdapter;
    /**
     * Holds the adapter's rows, filled by initRecyclerViewData.
     */
    private List<PermissionBean> permissionBeanList = new ArrayList<>();
    /**
     * These hold the localized permission titles; each one is set from a string resource when the
     * rows are built.
     */
    private String location;
    private String phone;
    private String contact;
    private String notification;
    private String callRecords;
    private String storage;
    private String batteryOptimizationWhitelist;
    private String camera;

    /**
     * Chooses the next screen from SPUtils. With "ISLOGIN" true and a non-empty "current_bind_mac"
     * it goes to the main screen. With "ISLOGIN" true but no saved mac it opens product selection.
     * Otherwise it opens login. Each branch closes this screen.
     */
    private void checkToActivity() {
        if (SPUtils.getInstance().getBoolean("ISLOGIN")) {
            // a device is already bound
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("current_bind_mac"))) {
                startMainActivity();
            } else {
                AppRouter.INSTANCE.navigateToChooseProducts();
                finishActivity();
            }
        } else {
            AppRouter.INSTANCE.navigateToLogin();
            finishActivity();
        }
    }

    /**
     * Parses the HTML in compact mode and copies it into a mutable builder, because the parsed
     * Spanned cannot take new spans. It then swaps every URLSpan for a ClickableSpan through
     * setLinkClickable. Text without links comes back as the parsed HTML with no changes.
     */
    private CharSequence getClickableHtml(String mContent) {
        Spanned spannedHtml = HtmlCompat.fromHtml(mContent,
                HtmlCompat.FROM_HTML_MODE_COMPACT);
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedHtml);
        // The spans are collected over the whole text, and the array is a snapshot, so replacing
        // spans inside the loop does not disturb the iteration.
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0,
                spannedHtml.length(), URLSpan.class);
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
        }
        return clickableHtmlBuilder;
    }

    private void initRecyclerView() {
        mPermissionAdapter = new PermissionAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mPermissionAdapter);
        initRecyclerViewData();
    }

    /**
     * Builds six rows in a fixed order: location, phone, contact, call history, camera and
     * storage. Each row has a title, a settings hint and an icon. The list is never cleared, so
     * this must run once per screen; a second call would append another six rows.
     */
    private void initRecyclerViewData() {
        location = getString(R.string.permission_location);
        String settingLocationTips = getString(R.string.permission_setting_location_tips);
        PermissionBean locationBean = new PermissionBean(location, settingLocationTips, R.mipmap.permission_location_icon);

        phone = getString(R.string.permission_telephone);
        String settingPhoneTips = getString(R.string.permission_setting_phone_tips);
        PermissionBean phoneBean = new PermissionBean(phone, settingPhoneTips, R.mipmap.permission_phone_icon);

        contact = getString(R.string.permission_contact);
        String settingContactTips = getString(R.string.permission_setting_contact_tips);
        PermissionBean contactBean = new PermissionBean(contact, settingContactTips, R.mipmap.permission_contact_icon);

        callRecords = getString(R.string.permission_call_history);
        String settingCallRecordTips = getString(R.string.permission_setting_call_record_tips);
        PermissionBean callRecordBean = new PermissionBean(callRecords, settingCallRecordTips, R.mipmap.permission_phone_log_icon);

        camera = getString(R.string.permission_camera);
        String settingCameraTips = getString(R.string.permission_setting_camera_tips);
        PermissionBean cameraBean = new PermissionBean(camera, settingCameraTips, R.mipmap.permission_camera_icon);

        storage = getString(R.string.permission_storage);
        String settingStorageTips = getString(R.string.permission_setting_storage_tips);
        PermissionBean sorageBean = new PermissionBean(storage, settingStorageTips, R.mipmap.permission_stroage_icon);

        permissionBeanList.add(locationBean);
        permissionBeanList.add(phoneBean);
        permissionBeanList.add(contactBean);
        permissionBeanList.add(callRecordBean);
        permissionBeanList.add(cameraBean);
        permissionBeanList.add(sorageBean);

        mPermissionAdapter.setNewData(permissionBeanList);
    }

    /**
     * Reads the original span's start, end and flags so the replacement covers exactly the same
     * text. The URLSpan is then removed so that only the custom click handler reacts to a tap.
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder, final URLSpan urlSpan) {
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        clickableHtmlBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Routes on the link target text: an href containing "yszc" opens
                // API.USERAGREEMENT, and any other href opens API.PRIVACYPOLICY. With the anchors
                // built in setPrivacyText, "type=yszc" opens the agreement and "type=yhxy" opens
                // the policy.
                if (urlSpan.getURL().contains("yszc")) {
                    toWebView(API.USERAGREEMENT);
                } else {
                    toWebView(API.PRIVACYPOLICY);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The base call applies the default link styling first, and the underline is
                // switched off afterwards, so this order matters.
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.linkColor = ContextCompat.getColor(getContext(), R.color.link_color);
            }
        }, start, end, clickableHtmlBuilder.getSpanFlags(urlSpan));
        clickableHtmlBuilder.removeSpan(urlSpan);

    }

    private void setPrivacyText() {
        if (TextUtils.isEmpty(mContent)) {
            // Builds the fallback text from two anchors whose hrefs carry "type=yszc" and
            // "type=yhxy". The permission_privacy format string's three placeholders take the app
            // name, the agreement link and the policy link, in that order.
            String userAgreement = "<a href= \"type=yszc\"><font color='#0076FF'>" + getString(R.string.user_agreement) + "</font></a >";
            String privacyPolicy = "<a href= \"type=yhxy\"><font color='#0076FF'>" + getString(R.string.privacy_policy) + "</font></a >";
            mContent=String.format(getString(R.string.permission_privacy),getString(R.string.app_name),userAgreement,privacyPolicy);
        }
        mBinding.btnPrivacy.setText(getClickableHtml(mContent));
        // Without LinkMovementMethod, the TextView does not pass taps on to the ClickableSpans.
        mBinding.btnPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Asks the user to reconsider refusing. Confirm only closes the dialog and leaves this screen
     * up, while cancel finishes the screen.
     */
    private void showTipsDialog() {
        PermissionPromptDialog dialog = new PermissionPromptDialog(this);
        dialog.setListener(new PermissionPromptDialog.PromptActionListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                finishActivity();
            }
        });
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void toWebView(String url) {
        AppRouter.INSTANCE.navigateToWebView(url, "", true);
    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnAgree.setOnClickListener(view -> {
            // Agreement is accepted only when the checkbox is ticked; otherwise a toast is shown
            // and nothing is saved.
            if (!mBinding.checkIAgree.isChecked()) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.permission_privacy_tips);
                toast.show();
                return;
            }
            // The version code stored under "privacy_key" records which app version the consent
            // was given for. MobSDK is told of the grant before any routing happens.
            long versionCode = AppUtils.getAppVersionCode();
            MobSDK.submitPolicyGrantResult(true, null);
            SPUtils.getInstance().put("privacy_key", versionCode);
            // checkToActivity navigates and may already finish this screen; the finish() after it
            // closes the screen on every branch.
            checkToActivity();
            finish();
        });
        mBinding.btnDisAgree.setOnClickListener(view -> showTipsDialog());
        initRecyclerView();
        setPrivacyText();
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_checkpermissions;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return CheckPermissionsViewModel.class;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int toolbar() {
        return 0;
    }

    /**
     * Opens the main screen and closes this one; checkToActivity calls it when a bound device is
     * saved.
     */
    public void startMainActivity() {
        AppRouter.INSTANCE.navigateToMain();
        finish();
    }
}
