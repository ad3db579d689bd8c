/*
 * Builds this module's view models for ViewModelProvider and gives each one the application and a
 * new model of its own. A single factory per process is kept in the static field, and getInstance
 * uses double-checked locking on the volatile field so that concurrent first callers all get the
 * same object. create tests the requested class against the three view model types in order and
 * throws for anything else. SettingViewModel and RemindersViewModel each get a new SettingModel,
 * and DevicesViewModel gets a DevicesModel.
 */
package com.norlaro.module_setting.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norlaro.module_setting.model.DevicesModel;
import com.norlaro.module_setting.model.SettingModel;
import com.norlaro.module_setting.mvvm.viewmodel.DevicesViewModel;
import com.norlaro.module_setting.mvvm.viewmodel.RemindersViewModel;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

//定义模型的工厂
public class ViewModelFactory  extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint warning is suppressed because the only context held through the static field is the
     * Application.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory instance;
    private final Application application;

    private ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * 获得模型工厂的静态方法
     */
    public static ViewModelFactory getInstance(Application application) {
        // Once the instance exists it is returned as is, so the application passed on later calls
        // is ignored.
        if (instance != null) {
            return instance;
        }
        synchronized (ViewModelFactory.class) {
            // The second check inside the lock stops two threads that both saw null from building
            // two factories.
            if (instance == null) {
                instance = new ViewModelFactory(application);
            }
        }

        return instance;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {

        // isAssignableFrom also matches supertypes, so a request for ViewModel.class itself is
        // taken by this first branch.
        if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(application,new SettingModel(application));
        } else  if (modelClass.isAssignableFrom(DevicesViewModel.class)) {
            return (T) new DevicesViewModel(application,new DevicesModel(application));
        } else   if (modelClass.isAssignableFrom(RemindersViewModel.class)) {
            return (T) new RemindersViewModel(application,new SettingModel(application));
        } else {
            // Unknown classes fail loudly here instead of returning null.
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
    }

}
