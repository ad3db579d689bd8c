/*
 * Empty model whose constructor only forwards the Application to BaseModel.
 */
package com.norlaro.homepage.model2;

import android.app.Application;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * 详细数据Model
 */
public class DetailModel extends BaseModel {

    public DetailModel(Application application) {
        super(application);
    }
}
