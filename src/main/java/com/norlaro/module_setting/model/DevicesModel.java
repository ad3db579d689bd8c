/*
 * Passes the application up to BaseModel and adds no behaviour of its own.
 */
package com.norlaro.module_setting.model;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

public class DevicesModel extends BaseModel   {
    public DevicesModel(Application application) {
        super(application);
    }
}
