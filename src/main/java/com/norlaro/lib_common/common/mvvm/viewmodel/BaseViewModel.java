/*
 * Base AndroidViewModel that holds a model and does nothing on the lifecycle callbacks from
 * IBaseViewModel, so subclasses override only the ones they need. When the ViewModel is cleared,
 * it clears the model's disposables.
 */
package com.norlaro.lib_common.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * ViewModel的基类，持有一个Model
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel {
    protected M mModel;

    /**
     * The model may be null, which onCleared tolerates.
     */
    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // This runs once the owning screen is gone for good, not on a configuration change.
        if (mModel != null) {
            mModel.clearDisposables();
        }
    }
}
