/*
 * Links a list's SmartRefreshLayout to the refresh events of a BaseRefreshViewModel. The subclass
 * supplies the layout, and this class observes the ViewModel's stop-refresh and stop-load-more
 * events, ending the matching animation on each.
 */
package com.norlaro.lib_common.common.mvvm;

import androidx.databinding.ViewDataBinding;

import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A BaseMvvmActivity whose list ends its refresh and load-more on the ViewModel's events.
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {
    protected SmartRefreshLayout mRefreshLayout;

    public abstract SmartRefreshLayout getRefreshLayout();

    @Override
    public void initListener() {
        super.initListener();
        // This is fetched after super.initListener, so the subclass's initViewObservable has
        // already run and cannot use mRefreshLayout yet.
        mRefreshLayout = getRefreshLayout();
        // A stop-refresh event ends both the refresh and any load-more in progress.
        mViewModel.getUCRefresh().getStopRefreshEvent().observe(this, o -> {
            // A null layout makes both events no-ops.
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreEvent().observe(this, o -> {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishLoadMore();
            }
        });
    }
}
