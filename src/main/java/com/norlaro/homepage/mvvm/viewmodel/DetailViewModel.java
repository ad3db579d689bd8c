/*
 * Carries no logic of its own: it hands the Application and its DetailModel to BaseViewModel,
 * which stores the model for subclasses.
 */
package com.norlaro.homepage.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.homepage.model2.DetailModel;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;

public class DetailViewModel extends BaseViewModel<DetailModel> {
    public DetailViewModel(@NonNull Application application, DetailModel model) {
        super(application, model);
    }
}
