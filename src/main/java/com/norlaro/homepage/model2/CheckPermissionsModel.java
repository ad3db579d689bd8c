/*
 * Holds no behaviour of its own and only passes the Application to BaseModel.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * 权限检测Model
 */
public class CheckPermissionsModel extends BaseModel {

    public CheckPermissionsModel(Application application) {
        super(application);
    }
}
