/*
 * Sends a password change built from three entered strings and reports the result with toasts.
 * modifyPassword fills a request bean and subscribes to the model's Observable. In onNext a status
 * of 0 counts as success, and any other status goes to ErrorMessageHelper. An error raised by the
 * stream shows a generic failure toast instead.
 */
package com.norlaro.module_setting.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norlaro.lib_common.R;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.ModifyPasswordBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadTemperatureDataBean;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.ErrorMessageHelper;
import com.norlaro.module_setting.model.SettingModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SettingViewModel extends BaseViewModel<SettingModel> {
    public SettingViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);

    }

    /**
     * 修改密码
     */
    public void modifyPassword(Context mContext,String oldPassword,String userPassword,String confirmUserPassword) {
        // The three strings are copied into the bean exactly as given; this method does not
        // compare or check them.
        ModifyPasswordBean mModifyPasswordBean=new ModifyPasswordBean();
        mModifyPasswordBean.setUserOldPassword(oldPassword);
        mModifyPasswordBean.setUserPassword(userPassword);
        mModifyPasswordBean.setUserConfirmPassword(confirmUserPassword);
        // The observer captures mContext and uses it for the toasts when the result arrives, after
        // this method has returned.
        mModel.changePassword(mModifyPasswordBean).subscribe(new Observer<ResultDTO<UploadTemperatureDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<UploadTemperatureDataBean> data) {
                Log.e("xxx","data==="+data.toString());
                // For example, status 0 shows the shared success string, while a status such as 1
                // is handed to ErrorMessageHelper to pick and show its message.
                if (data.status==0){
                    ToastBuilder toastBuilder=new ToastBuilder(mContext);
                    toastBuilder.setMessage(R.string.success);
                    toastBuilder.show();
                }else {
                    ErrorMessageHelper.INSTANCE.showError(data.status);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors come here instead of onNext, so no status is read and only the fixed
                // failure string is shown.
                ToastBuilder toastBuilder=new ToastBuilder(mContext);
                toastBuilder.setMessage(R.string.fail);
                toastBuilder.show();
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
