/*
 * Middle step of password recovery. It holds the email passed as "extras", lets the user resend
 * the code to that address, and checks the entered code with
 * LoginRegisterViewModel.verificationCode once the PhoneCodeView reports input complete. A correct
 * code opens the reset screen with the same email and finishes this one, while a rejected code is
 * reported by its error code. ForgotPasswordActivity stays below until the reset succeeds.
 */
package com.norlaro.homepage.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.PhoneVerifyBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;
import com.norlaro.lib_common.common.view.PhoneCodeView;

@Route(path = "/main/main/ForgotPasswordVerificationCodeActivity")
public class ForgotPasswordVerificationCodeActivity extends BaseMvvmActivity<PhoneVerifyBinding, LoginRegisterViewModel> {

    private PhoneCodeView phoneCodeView;

    /**
     * The field is package-private so the injector can set it from the "extras" extra, the same
     * way as on the reset screen.
     */
    @Autowired(name = "extras")
    String email = "";

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        View view_state_bar = findViewById(R.id.view_state_bar);
        phoneCodeView = findViewById(R.id.phoneCodeView);
        setStateBarHeight(view_state_bar);

        findViewById(R.id.btn_back).setOnClickListener(v -> {
            finishActivity();
        });
        // Resend calls sendCode again with the stored email; a success only shows a toast and
        // leaves the entered digits untouched.
        findViewById(R.id.btn_resend).setOnClickListener(view -> {
            mViewModel.sendCode(email, new RequestCallback() {
                @Override
                public void onSuccess() {
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.success);
                    toast.show();
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        });

        // Verification starts when the PhoneCodeView reports input complete, so typing triggers it
        // rather than a button, and getPhoneCode() is read at that moment.
        mBinding.phoneCodeView.setVerifyCodeInputFinishedListener(() -> {
            mViewModel.verificationCode(email, mBinding.phoneCodeView.getPhoneCode(), new RequestCallback() {
                @Override
                public void onSuccess() {
                    AppRouter.INSTANCE.navigateToForgotPasswordReset(email);
                    // Finishing here keeps the code screen out of the back stack once the code has
                    // been accepted.
                    finishActivity();
                }

                @Override
                public void onError(int code, String msg) {
                    ErrorMessageHelper.instance.showError(code);
                }
            });
        });

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_forgotpasswordverificationcode;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return LoginRegisterViewModel.class;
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

}
