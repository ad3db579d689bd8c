/*
 * Shows the about screen and opens the user agreement or the privacy policy in the app's web view.
 * The screen binds SettingViewModel through the module factory but calls none of its methods.
 * initView sets the back button and both agreement rows to this activity's single click handler,
 * which picks its action by view id.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.UserAgreementBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

/**
 * 关于页面，可查看用户协议与隐私政策
 */
@Route(path = "/setting/main/AboutActivity")
public class AboutActivity extends BaseMvvmActivity<UserAgreementBinding, SettingViewModel> implements View.OnClickListener {

    @Override
    public int onBindLayout() {
        return R.layout.activity_about;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return SettingViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses the process-wide factory, so this screen shares one factory with the other screens
        // in the module.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(this);
        mBinding.llPrivacyAgreement.setOnClickListener(this);
        mBinding.llUserAgreement.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onClick(View v) {

        // Only the three views registered in initView use this listener, and any other id falls
        // through with no action.
        if (v.getId() == R.id.btn_back) {
            finishActivity();
        } else if (v.getId() == R.id.ll_user_agreement) {
            toWebView(API.USERAGREEMENT);
        } else if (v.getId() == R.id.ll_privacy_agreement) {
            toWebView(API.PRIVACYPOLICY);
        }
    }

    /**
     * 去web
     */
    private void toWebView(String url) {
        // Both agreement rows come through here and differ only in the URL constant they pass.
        AppRouter.INSTANCE.navigateToWebView(url, "", true);
    }

    @Override
    public int toolbar() {
        return 0;
    }

}
