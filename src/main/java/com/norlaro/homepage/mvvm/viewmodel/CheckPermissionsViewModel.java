/*
 * Adds no state or behaviour of its own: it only passes the Application and its
 * CheckPermissionsModel up to BaseViewModel, which keeps the model for use by subclasses.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.homepage.model2.CheckPermissionsModel;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;

public class CheckPermissionsViewModel extends BaseViewModel<CheckPermissionsModel> {

    public CheckPermissionsViewModel(@NonNull Application application, CheckPermissionsModel model) {
        super(application, model);
    }
    
}
