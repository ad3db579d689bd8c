/*
 * Registration screen. The email box drops typed single spaces, and each input changes its
 * background when it gains or loses focus. The done button checks the form and then calls the view
 * model's register while a loading dialog is shown. The checks run in a fixed order and stop at
 * the first failure with a toast, so each tap reports only one problem. A link below the form
 * opens the privacy policy in a web view.
 */
package com.norlaro.homepage.ui;

import android.graphics.Paint;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.norlaro.homepage.R;
import com.norlaro.homepage.StateConstants;
import com.norlaro.homepage.databinding.LoginRegisterBinding2;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.TextInputFilters;
import com.norlaro.lib_common.common.util.ToastBuilder;

@Route(path = "/main/main/RegisterActivity")
public class RegisterActivity extends BaseMvvmActivity<LoginRegisterBinding2, LoginRegisterViewModel> {



    /**
     * Called for each edit: returning "" drops the inserted text and null keeps it. Only an
     * insertion that is exactly one space is dropped, so pasted text that contains spaces passes
     * through unchanged.
     */
    private InputFilter filter =((source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) return "";
        return null;
    });
    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.stateBarView);
        // Only the email box gets this filter; the two password boxes use TextInputFilters
        // instead.
        mBinding.emailEdit.setFilters(new InputFilter[]{filter});
        //邮箱输入条改变监听
        mBinding.emailEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // While focused, the outer layout gets the highlight image and the edit box gets
                // the selected drawable; both go back when focus leaves. The two password boxes
                // below repeat this pattern.
                if (hasFocus) {
                    mBinding.emailLayout.setBackgroundResource(R.mipmap.input_background);
                    mBinding.emailEdit.setBackgroundResource(R.drawable.edit_background_select);
                }else {
                    mBinding.emailLayout.setBackground(null);
                    mBinding.emailEdit.setBackgroundResource(R.drawable.edit_background);

                }
            }
        });
        //输入框过滤
        mBinding.passwordEdit.setFilters(TextInputFilters.getInputFilters());
        mBinding.confirmPasswordEdit.setFilters(TextInputFilters.getInputFilters());;
        //密码输入条改变监听
        mBinding.passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.passwordLayout.setBackgroundResource(R.mipmap.input_background);
                    mBinding.passwordEdit.setBackgroundResource(R.drawable.edit_background_select);
                }else {
                    mBinding.passwordLayout.setBackground(null);
                    mBinding.passwordEdit.setBackgroundResource(R.drawable.edit_background);

                }
            }
        });
        //重复密码输入条改变监听
        mBinding.confirmPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.confirmPasswordLayout.setBackgroundResource(R.mipmap.input_background);
                    mBinding.confirmPasswordEdit.setBackgroundResource(R.drawable.edit_background_select);
                }else {
                    mBinding.confirmPasswordLayout.setBackground(null);
                    mBinding.confirmPasswordEdit.setBackgroundResource(R.drawable.edit_background);

                }
            }
        });
        //注册按钮点击监听
        mBinding.doneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in this order: email present, email format, password present,
                // repeat present, both match, length of each at least 6, agreement ticked. Each
                // failure shows its own string and returns before any later check.
                if(TextUtils.isEmpty(mBinding.emailEdit.getText().toString())){
                    // The toasts use the application context from BaseApplication rather than this
                    // activity.
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_noemail);
                    toastBuilder.show();
                    return;
                }
                if(!RegexUtils.isEmail(mBinding.emailEdit.getText().toString())){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_correctemail);
                    toastBuilder.show();
                    return;
                }

                if(TextUtils.isEmpty(mBinding.passwordEdit.getText().toString())){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_nopassword);
                    toastBuilder.show();
                    return;
                }

                if(TextUtils.isEmpty(mBinding.confirmPasswordEdit.getText().toString())){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_nopassword_enteragain);
                    toastBuilder.show();
                    return;
                }
                if(!mBinding.passwordEdit.getText().toString().equals(mBinding.confirmPasswordEdit.getText().toString())){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_passwordinconsistent);
                    toastBuilder.show();
                    return;
                }

                // The length counts characters, so a password of exactly 6 passes.
                if(mBinding.passwordEdit.getText().toString().length()<6){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_passwordlength);
                    toastBuilder.show();
                    return;
                }

                if(mBinding.confirmPasswordEdit.getText().toString().length()<6){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_passwordlength);
                    toastBuilder.show();
                    return;
                }

                if(!mBinding.agreeCheckBox.isChecked()){
                    ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setText(R.string.tips_iagree);
                    toastBuilder.show();
                    return;
                }
                // The loading dialog stays up until one of the callbacks below closes it.
                showLoading(getString(R.string.tips_pleasewait));
                // register receives only the callback, and the email and password typed here are
                // not passed in this call. On both success and failure this callback only closes
                // the dialog.
                mViewModel.register(new RequestCallback(){
                    @Override
                    public void onSuccess() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        dismissLoading();
                    }
                });
            }
        });
        mBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });

        // Underlines the policy link text.
        mBinding.goPolicyText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.goPolicyText.getPaint().setAntiAlias(true);//抗锯齿
        mBinding.goPolicyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the API.PRIVACYPOLICY address in a web view titled with the privacy policy
                // string.
                AppRouter.INSTANCE.navigateToWebView(API.PRIVACYPOLICY, getString(R.string.title_privacypolicy), true);

            }
        });

    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_register;
    }

    @Override
    public int onBindVariableId() {
        // Unlike the period screen, which returns 0, this screen returns
        // StateConstants.VIEW_MODEL_ID.
        return StateConstants.VIEW_MODEL_ID;
    }

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return LoginRegisterViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }
}
