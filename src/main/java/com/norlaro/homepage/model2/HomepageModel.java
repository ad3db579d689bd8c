/*
 * Contains no methods of its own; it only hands the Application to BaseModel.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * 主页Model
 */
public class HomepageModel extends BaseModel {

    public HomepageModel(Application application) {
        super(application);
    }
}
