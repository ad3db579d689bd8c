/*
 * A view model for the devices screen that passes the application and its DevicesModel up to
 * BaseViewModel and adds nothing else.
 */
package com.norlaro.module_setting.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;
import com.norlaro.module_setting.model.DevicesModel;

public class DevicesViewModel extends BaseViewModel<DevicesModel> {

    public DevicesViewModel(@NonNull Application application, DevicesModel model) {
        super(application, model);
    }

}
