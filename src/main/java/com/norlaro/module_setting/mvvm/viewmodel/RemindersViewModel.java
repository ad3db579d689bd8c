/*
 * A view model shared by the reminder list and reminder details screens. It is built on the
 * refresh-capable base class and gets a SettingModel from the module factory.
 */
package com.norlaro.module_setting.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norlaro.module_setting.model.SettingModel;

public class RemindersViewModel extends BaseRefreshViewModel<SettingModel> {

    public RemindersViewModel(@NonNull Application application, SettingModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

}
