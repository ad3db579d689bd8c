/*
 * Final step of password recovery. It takes the email passed in as "extras", collects a new
 * password twice, and submits both to LoginRegisterViewModel.setNewPassword. Each field has an eye
 * toggle that switches between hidden and visible text. After a successful reset it finishes every
 * open instance of the three recovery screens through ActivityStack, returning the user to
 * whatever screen was below them. Errors are shown by their code through ErrorMessageHelper.
 */
package com.norlaro.homepage.ui;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.homepage.R;
import com.norlaro.homepage.databinding.PasswordResetBinding;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.TextInputFilters;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;

@Route(path = "/main/main/ForgotPasswordResetActivity")
public class ForgotPasswordResetActivity extends BaseMvvmActivity<PasswordResetBinding, LoginRegisterViewModel> {

    /**
     * The field is package-private so the injector in this package can assign it from the "extras"
     * extra.
     */
    @Autowired(name = "extras")
    String email = "";

    /**
     * Treats the field as hidden only when its input type equals exactly TEXT | PASSWORD. Any
     * other type, including the visible-password one, is switched to hidden with a closed-eye
     * icon, and the hidden type is switched to visible with an open eye. The cursor position is
     * read first and restored afterwards, because changing the input type can move it.
     */
    private void showOrHide(EditText editText, ImageView view) {
        int index = editText.getSelectionStart();
        if (editText.getInputType() != (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            view.setImageResource(R.mipmap.icon_eye_close);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            view.setImageResource(R.mipmap.icon_eye_open);
        }
        editText.setSelection(index);
    }

    @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(v -> {
            finishActivity();
        });

        // Both fields get the same filter set from TextInputFilters, which replaces any filters
        // declared in the layout.
        mBinding.editNew.setFilters(TextInputFilters.getInputFilters());
        mBinding.editNewReconfirm.setFilters(TextInputFilters.getInputFilters());

        mBinding.ivSwitchNew.setOnClickListener(v -> {
            showOrHide(mBinding.editNew, mBinding.ivSwitchNew);
        });
        mBinding.ivSwitchNewReconfirm.setOnClickListener(v -> {
            showOrHide(mBinding.editNewReconfirm, mBinding.ivSwitchNewReconfirm);
        });
        mBinding.btnSend.setOnClickListener(view -> {

            // Validation runs in order: both fields non-empty, both at least 6 characters after
            // trimming, then both equal. For example, "abc12" has 5 characters and fails the
            // length rule, while " abcdef " trims to 6 and passes.
            String password = mBinding.editNew.getText().toString().trim();
            String newPassword = mBinding.editNewReconfirm.getText().toString().trim();
            if (TextUtils.isEmpty(password) || TextUtils.isEmpty(newPassword)) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.tips_password_cannot_empty);
                toast.show();
                return;
            }
            if (password.length() < 6 || newPassword.length() < 6) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.tips_passwordlength);
                toast.show();
                return;
            }
            if (!TextUtils.equals(password, newPassword)) {
                ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                toast.setMessage(R.string.code_inconsistent_passwords);
                toast.show();
                return;
            }
            // The password and its confirmation are both sent to the server, along with the email.
            mViewModel.setNewPassword(email, password, newPassword, new RequestCallback() {
                @Override
                public void onSuccess() {
                    ToastBuilder toast = new ToastBuilder(BaseApplication.getInstance());
                    toast.setMessage(R.string.success);
                    toast.show();
                    // Closing all three classes also closes this activity, so no separate finish
                    // call is needed.
                    ActivityStack.getInstance().finishActivitiesOfClass(ForgotPasswordActivity.class);
                    ActivityStack.getInstance().finishActivitiesOfClass(ForgotPasswordVerificationCodeActivity.class);
                    ActivityStack.getInstance().finishActivitiesOfClass(ForgotPasswordResetActivity.class);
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
        return R.layout.activity_forgotpasswordreset;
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
