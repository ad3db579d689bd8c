/*
 * Builds this module's view models. A process-wide factory singleton is created lazily from the
 * first Application given to getInstance. create() then returns a fresh SearchViewModel or
 * QRCodeScanViewModel, each paired with a new model object built from that same Application. Both
 * scanning activities obtain this factory, so they share one Application reference but never share
 * view-model or model instances.
 */
package com.norlaro.module_bind.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.norlaro.module_bind.model.BleScanModel;
import com.norlaro.module_bind.model.QRCodeScanModel;
import com.norlaro.module_bind.mvvm.viewmodel.QRCodeScanViewModel;
import com.norlaro.module_bind.mvvm.viewmodel.SearchViewModel;

public class BindViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private final Application application;
    /**
     * Volatile so that the double-checked locking in getInstance hands a fully constructed factory
     * to other threads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BindViewModelFactory instance;

    /**
     * 工厂类单例
     * @param app the application
     * @return the factory
     */
    public static BindViewModelFactory getInstance(Application app) {
        // Only the first call's Application is kept; once instance is set, later arguments are
        // ignored.
        if (instance == null) {
            synchronized (BindViewModelFactory.class) {
                if (instance == null) {
                    instance = new BindViewModelFactory(app);
                }
            }
        }
        return instance;
    }


    private BindViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * 实例化 ViewModel
     * @param modelClass the view model class
     * @param <T> the type parameter
     * @return the view model
     */
    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The test asks whether the requested class is SearchViewModel or one of its supertypes.
        // So asking for ViewModel.class itself also lands here and yields a SearchViewModel, and
        // any class outside both hierarchies throws.
        if (modelClass.isAssignableFrom(SearchViewModel.class)) {
            return (T) new SearchViewModel(application, new BleScanModel(application));
        }else if (modelClass.isAssignableFrom(QRCodeScanViewModel.class)) {
            return (T) new QRCodeScanViewModel(application, new QRCodeScanModel(application));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }

    }


}
