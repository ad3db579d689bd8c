/*
 * Base fragment that inflates its data-binding layout and creates a fragment-scoped ViewModel in
 * onCreateView, then runs the subclass set-up hooks from onViewCreated. The ViewModel is stored as
 * a binding variable and observes the fragment lifecycle. Loading dialogs are handed to the host
 * activity when it is a BaseActivity. When the view is destroyed, every RxBus subscription
 * registered with this fragment as subscriber is dropped.
 */
package com.norlaro.lib_common.common.mvvm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.rxbus.RxBus;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;

/**
 * Fragment with a data-binding layout and a ViewModel. After the view is created it runs
 * initCommonView, initView, initBaseViewObservable, initViewObservable and initData in that order.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected static final String TAG = BaseMvvmFragment.class.getSimpleName();
    protected V mBinding;
    protected VM mViewModel;
    /**
     * The activity's loading popup from the last showLoading, so its title can be updated.
     */
    protected LoadingPopupView loadingPopup;

    public abstract int onBindLayout();

    public abstract int onBindVariableId();

    public abstract Class<VM> onBindViewModel();

    public abstract ViewModelProvider.Factory onBindViewModelFactory();

    public abstract void initView(View view);

    public abstract void initData();

    public abstract void initViewObservable();

    public abstract String getToolbarTitle();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, onBindLayout(), container, false);
        // Scoped to this fragment, so it is not the same instance the host activity would get for
        // the same class.
        mViewModel = new ViewModelProvider(this, onBindViewModelFactory()).get(onBindViewModel());
        // A variable id of 0 means the layout has no ViewModel variable to set.
        if (onBindVariableId() != 0) {
            mBinding.setVariable(onBindVariableId(), mViewModel);
        }
        // The owner is the fragment itself, so bound LiveData follows the fragment lifecycle
        // rather than the view's.
        mBinding.setLifecycleOwner(this);
        // Sends the IBaseViewModel callbacks to the ViewModel.
        getLifecycle().addObserver(mViewModel);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before observers are attached, and data is requested last, so a result
        // arriving from initData already finds its observers in place.
        initCommonView(view);
        initView(view);
        initBaseViewObservable();
        initViewObservable();
        initData();
    }

    /** The RxBus subscriptions made in initViewObservable end with the view. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes every RxBus subscription whose subscriber is this fragment.
        RxBus.getDefault().unregister(this);
    }

    public void initCommonView(View contentView) {
    }

    protected void initBaseViewObservable() {
    }

    public void showLoading(String title) {
        // Nothing is shown when the host is not a BaseActivity, and loadingPopup then keeps its
        // previous value.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading(title);
            // Read after showLoading so it refers to the popup that call created or reused.
            loadingPopup = ((BaseActivity) getActivity()).loadingPopup;
        }
    }

    public void dismissLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }
}
