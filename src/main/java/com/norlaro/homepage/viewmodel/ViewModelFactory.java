/*
 * Process-wide factory that ViewModelProvider uses to build this package's ViewModels. getInstance
 * creates a single instance with double-checked locking and keeps the first Application it
 * receives. create tests the requested class against eight ViewModel types in a fixed order. It
 * builds the first match with that Application and a fresh model of the paired type. Each create
 * call returns a new ViewModel and a new model; reuse across calls is left to the calling
 * ViewModelProvider.
 */
package com.norlaro.homepage.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norlaro.homepage.model2.CheckPermissionsModel;
import com.norlaro.homepage.model2.ContactModel;
import com.norlaro.homepage.model2.DetailModel;
import com.norlaro.homepage.model2.HomepageModel;
import com.norlaro.homepage.model2.LoginRegisterModel;
import com.norlaro.homepage.model2.MotionModel;
import com.norlaro.homepage.model2.RecordModel;
import com.norlaro.homepage.model2.WatchfaceModel;
import com.norlaro.homepage.mvvm.viewmodel.CheckPermissionsViewModel;
import com.norlaro.homepage.mvvm.viewmodel.ContactViewModel;
import com.norlaro.homepage.mvvm.viewmodel.DetailViewModel;
import com.norlaro.homepage.mvvm.viewmodel.HomepageViewModel;
import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;
import com.norlaro.homepage.mvvm.viewmodel.MotionViewModel;
import com.norlaro.homepage.mvvm.viewmodel.RecordViewModel;
import com.norlaro.homepage.mvvm.viewmodel.WatchfaceViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory sInstance;
    /**
     * Comes from the first getInstance call. Once the instance exists, Application arguments
     * passed to later calls are ignored.
     */
    private final Application application;

    // 构造方法
    private ViewModelFactory(Application application) {
        this.application = application;
    }

    // 工厂单例
    public static ViewModelFactory getInstance(Application application) {
        // The outer check skips the lock once the instance exists. The inner check, under the
        // lock, stops two threads that both saw null from each building a factory.
        if (sInstance == null) {
            synchronized (ViewModelFactory.class) {
                if (sInstance == null) {
                    sInstance = new ViewModelFactory(application);
                }
            }
        }
        return sInstance;
    }

    // ViewModel实例创建
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when the listed class is the requested class or a subtype of
        // it. A request for a type shared by several listed classes therefore gets the first match
        // in this order.
        if (modelClass.isAssignableFrom(HomepageViewModel.class)) {
            return (T) new HomepageViewModel(application, new HomepageModel(application));
        }
        if (modelClass.isAssignableFrom(MotionViewModel.class)) {
            return (T) new MotionViewModel(application, new MotionModel(application));
        }
        if (modelClass.isAssignableFrom(DetailViewModel.class)) {
            return (T) new DetailViewModel(application, new DetailModel(application));
        }
        if (modelClass.isAssignableFrom(RecordViewModel.class)) {
            return (T) new RecordViewModel(application, new RecordModel(application));
        }
        if (modelClass.isAssignableFrom(WatchfaceViewModel.class)) {
            return (T) new WatchfaceViewModel(application, new WatchfaceModel(application));
        }
        if (modelClass.isAssignableFrom(LoginRegisterViewModel.class)) {
            return (T) new LoginRegisterViewModel(application, new LoginRegisterModel(application));
        }
        if (modelClass.isAssignableFrom(CheckPermissionsViewModel.class)) {
            return (T) new CheckPermissionsViewModel(application, new CheckPermissionsModel(application));
        }
        if (modelClass.isAssignableFrom(ContactViewModel.class)) {
            return (T) new ContactViewModel(application, new ContactModel(application));
        }
        // Reached for any class that none of the eight checks match, so a new ViewModel needs its
        // own branch above this line.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
