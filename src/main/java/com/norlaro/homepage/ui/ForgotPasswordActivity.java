/*
 * First step of password recovery. It reads an email address, checks that it is non-empty and well
 * formed, and asks the shared LoginRegisterViewModel to send a code to it. On success it opens the
 * verification-code screen with that email and stays on the stack; the reset screen later closes
 * it through ActivityStack.
 */
package com.norlaro.homepage.ui;

import android.text.InputFilter;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.RegexUtils;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.AbstractEmailFormBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;

@Route(path = "/main/main/ForgotPasswordActivity")
public class ForgotPasswordActivity extends BaseMvvmActivity<AbstractEmailFormBinding, LoginRegisterViewModel> {

    /**
     * Returning "" discards the inserted text, while returning null keeps it unchanged. Only an
     * insertion equal to exactly one space is dropped, so typing "a" or pasting "a b" passes
     * through.
     */
    private InputFilter filter = (source, start, end, dest, dstart, dend) -> {
        if (source.equals(" ")) {
            return "";
        }
        return null;
    };

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.statusBarView);
        mBinding.backButton.setOnClickListener(v -> finishActivity());
        // setFilters replaces any filters the layout declared on this field.
        mBinding.emailEdit.setFilters(new InputFilter[]{filter});
        mBinding.sendButton.setOnClickListener(view -> {
            String email = mBinding.emailEdit.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.tips_noemail);
                toast.show();
                return;
            }
            // The empty check runs first, so a blank field gets its own message rather than the
            // format error.
            if (!RegexUtils.isEmail(email)) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.tips_correctemail);
                toast.show();
                return;
            }
            mViewModel.sendCode(email, new RequestCallback() {
                @Override
                public void onSuccess() {
                    AppRouter.INSTANCE.navigateToForgotPasswordVerificationCode(email);
                }

                @Override
                public void onError(int code, String msg) {

                }
            });
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_fotgotpassword;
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
