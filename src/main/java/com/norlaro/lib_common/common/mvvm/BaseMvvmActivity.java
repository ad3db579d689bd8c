/*
 * Base screen that, after BaseActivity sets the content view, binds that view with data binding
 * and creates the ViewModel. The ViewModel is stored as a binding variable and subscribed to the
 * activity lifecycle. initViewObservable is driven from initListener, and onDestroy releases the
 * binding.
 */
package com.norlaro.lib_common.common.mvvm;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;

/**
 * Screen with a data-binding layout and a ViewModel: the layout from onBindLayout() is bound into
 * mBinding, mViewModel comes from onBindViewModelFactory(), and initViewObservable runs after
 * initView and before initData.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected V mBinding;
    protected VM mViewModel;

    public abstract int onBindVariableId();

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initViewObservable();

    @Override
    public void initContentView() {
        super.initContentView();
        ViewGroup content = findViewById(android.R.id.content);
        // Binds the first child of the content frame, so the layout set by super.initContentView
        // must be a data-binding layout.
        mBinding = DataBindingUtil.bind(content.getChildAt(0));
        // The ViewModel is scoped to this activity, and the factory must know how to build the
        // class from onBindViewModel.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        // An id of 0 means the layout declares no ViewModel variable.
        if (onBindVariableId() != 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        mBinding.setLifecycleOwner(this);
        // This delivers the IBaseViewModel lifecycle callbacks to the ViewModel.
        getLifecycle().addObserver(mViewModel);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        super.initListener();
        initViewObservable();
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinding is null if the activity is destroyed before initContentView ran.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
