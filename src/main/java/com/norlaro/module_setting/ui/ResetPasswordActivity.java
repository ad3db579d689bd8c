/*
 * Provides a password change form with three fields: addressInput is read as the current password,
 * nameInput as the new one and phoneInput as the confirmation. Each field has an eye icon that
 * switches it between hidden and visible text and keeps the cursor where it was. Tapping container
 * checks the trimmed inputs in a fixed order and shows a toast for the first rule that fails. Only
 * when every rule passes does it call SettingViewModel.modifyPassword with all three values.
 */
package com.norlaro.module_setting.ui;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.TextInputFilters;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.EditTextFormBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

@Route(path = "/setting/main/ResetPasswordActivity")
public class ResetPasswordActivity extends BaseMvvmActivity<EditTextFormBinding, SettingViewModel> {
   @Override
    public int onBindLayout() {
        return R.layout.activity_resetpassword;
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
        return ViewModelFactory.getInstance(getApplication());
    }

   @Override
    public int toolbar() {
        return 0;
    }

   @Override
    public void initView() {
        super.initView();
        setStateBarHeight(mBinding.rootView);
        mBinding.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });

        // Icon to field pairs: iconThree goes with addressInput, iconOne with nameInput and
        // iconTwo with phoneInput.
        mBinding.iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrHide(mBinding.addressInput, mBinding.iconThree);
            }
        });

        mBinding.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrHide(mBinding.nameInput, mBinding.iconOne);
            }
        });

        mBinding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOrHide(mBinding.phoneInput, mBinding.iconTwo);
            }
        });

        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so input made only of spaces counts as empty, and the length
                // rule measures the trimmed text.
                String old = mBinding.addressInput.getText().toString().trim();
                String new_ = mBinding.nameInput.getText().toString().trim();
                String confirm = mBinding.phoneInput.getText().toString().trim();

                // Checks run in order: any field empty, then any field shorter than 6 characters,
                // then new differing from confirm. For example, "abc123", "abcdef", "abcdeg" pass
                // the first two checks and stop at the mismatch toast.
                if (TextUtils.isEmpty(old)||TextUtils.isEmpty(new_)||TextUtils.isEmpty(confirm)){
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_password_cannot_empty);
                    toastBuilder.show();
                    return;
                }
                if (old.length()<6||new_.length()<6||confirm.length()<6){
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_passwordlength);
                    toastBuilder.show();
                    return;
                }

                if (!TextUtils.equals(new_,confirm)){
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_passwordinconsistent);
                    toastBuilder.show();
                    return;
                }
                // The confirmation is passed along too, although it has just been checked to equal
                // the new password.
                mViewModel.modifyPassword(ResetPasswordActivity.this,old,new_,confirm);

            }
        });

       // All three fields get the same input filters from TextInputFilters.
       mBinding.addressInput.setFilters(TextInputFilters.getInputFilters());
       mBinding.nameInput.setFilters(TextInputFilters.getInputFilters());
       mBinding.phoneInput.setFilters(TextInputFilters.getInputFilters());
    }

    /**
     * Switches one field between hidden and visible password text and sets the matching eye icon.
     */
    private void showOrHide(EditText editText, ImageView iconView){
        //记住光标开始的位置
        int pos = editText.getSelectionStart();
        //如果当前是可见的模式
        if(editText.getInputType() !=(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD)){
            editText.setInputType(InputType. TYPE_CLASS_TEXT| InputType. TYPE_TEXT_VARIATION_PASSWORD);
            iconView.setImageResource(R.mipmap.icon_eye_close);
        } else {
            editText.setInputType(InputType. TYPE_CLASS_TEXT| InputType. TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            iconView.setImageResource(R.mipmap.icon_eye_open);
        }
        // Restores the cursor position saved before the input type was changed.
        editText.setSelection(pos);
    }

   @Override
    public void initViewObservable() {

    }
}
