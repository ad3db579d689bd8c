/*
 * Splash screen that creates no-media marker files and resets "is_request" in initData, then picks
 * the next screen in initView. If the app's version code is above the stored "privacy_key", it
 * opens the permission check. Otherwise checkToActivity sends a logged-in user with a stored bound
 * MAC to main, a logged-in user without one to product choice, and anyone else to login.
 * RoutingConsumer applies the same choice to a Boolean: true runs checkToActivity, false opens the
 * permission check.
 */
package com.norlenor.youngfit;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.common.AppConfigBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.util.AppDirectories;

import io.reactivex.functions.Consumer;

public class SplashActivity extends BaseActivity {
    @Override
    public int onBindLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
        // A failure creating a marker file is only printed, so startup continues.
        try {
            AppDirectories appDirectories = AppDirectories.INSTANCE;
            FileUtils.createOrExistsFile(appDirectories.getPasswordNoMediaFile());
            FileUtils.createOrExistsFile(appDirectories.getAppPublicNoMediaFile());
            FileUtils.createOrExistsFile(appDirectories.getH5NoMediaFile());
            FileUtils.createOrExistsFile(appDirectories.getAppLogNoMediaFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        SPUtils.getInstance().put("is_request", false);
    }

    @Override
    public void initView() {
        Log.e("timeCheck", "2--" + (System.currentTimeMillis() - BaseApplication.startTime));
        mIsShow = false;
        // 判断是不是第一次安装
        if (SPUtils.getInstance().getBoolean("app_first_install_start", true)) {
            // The flag is cleared on the first run; nothing in this class reads it afterwards.
            SPUtils.getInstance().put("app_first_install_start", false);
        }
        // A version code above the stored one, for example 12 against 11, routes to the permission
        // check and closes the splash screen.
        if (AppUtils.getAppVersionCode() > SPUtils.getInstance().getLong("privacy_key")) {
            AppConfigBean appConfig = AppConfigBean.Companion.getAppConfig();
            if (appConfig != null && appConfig.getAppPrivacyPolicy() != null) {
                appConfig.getAppPrivacyPolicy().getValue();
            }
            AppRouter.INSTANCE.navigateToCheckPermissions();
            finishActivity();

        } else {
            checkToActivity();
        }
    }

    final void checkToActivity() {
        if (SPUtils.getInstance().getBoolean("ISLOGIN")) {
            //判断有没有绑定蓝牙
            if (!TextUtils.isEmpty(SPUtils.getInstance().getString("current_bind_mac"))) {
                startMainActivity();
            } else {
                AppRouter.INSTANCE.navigateToChooseProducts();
                finishActivity();
            }
        } else {
            //跳转到登录
            AppRouter.INSTANCE.navigateToLogin();
            finishActivity();
        }
    }

    public void startMainActivity() {
        AppRouter.INSTANCE.navigateToMain();
        finish();
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    static class RoutingConsumer implements Consumer<Boolean> {
        final SplashActivity activity;

        RoutingConsumer(SplashActivity paramSplashActivity) {
            this.activity = paramSplashActivity;
        }

        @Override
        public void accept(Boolean paramBoolean) throws Exception {
            // Unboxing requires a non-null Boolean.
            if (paramBoolean.booleanValue()) {
                this.activity.checkToActivity();
            } else {
                AppRouter.INSTANCE.navigateToCheckPermissions();
                this.activity.finishActivity();
            }
        }
    }
}
