/*
 * Adds nothing to BaseModel beyond a constructor that passes the Application up.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * 联系人Model
 */
public class ContactModel extends BaseModel {

    public ContactModel(Application application) {
        super(application);
    }
}
