/*
 * Extends the MVVM fragment base with pull-to-refresh wiring: the subclass supplies a
 * SmartRefreshLayout, which is captured once the common view is set up, and refresh events from
 * the view model then drive that layout. The events start an automatic refresh, end refresh and
 * load-more together, end load-more alone, or show and hide a first-load placeholder. Every layout
 * call is skipped while no layout is set, so a subclass may return null.
 */
package com.norlaro.lib_common.common.mvvm;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norlaro.lib_common.common.adapter.BaseAdapter;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.norlaro.lib_common.common.view.FirstLoadDataView;

public abstract class BaseMvvmRefreshFragment<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmFragment<V, VM> {
    protected SmartRefreshLayout mRefreshLayout;
    protected FirstLoadDataView firstLoadDataView;
    /**
     * Stored for subclasses; nothing in this class invokes either listener.
     */
    protected BaseAdapter.OnItemClickListener mItemClickListener;
    protected BaseAdapter.OnItemLongClickListener mOnItemLongClickListener;

    /**
     * The payload is cast to boolean, so a non-Boolean or null value throws. The view is re-read
     * through the getter each time, so an override can supply it, and nothing happens when that
     * returns null.
     */
    private void updateFirstLoadDataView(Object showView) {
        boolean isShow = (boolean) showView;
        firstLoadDataView = getFirstLoadDataView();
        if (null == firstLoadDataView) return;
        if (isShow) {
            firstLoadDataView.setVisibility(View.VISIBLE);
        } else {
            firstLoadDataView.setVisibility(View.GONE);
        }
    }

    private void initBaseViewRefreshObservable() {
        // Each observer is tied to this fragment's lifecycle.
        mViewModel.getUCRefresh().getAutoRefreshEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                autoLoadData();
            }
        });
        mViewModel.getUCRefresh().getStopRefreshEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // One stop event closes whichever indicator is showing, refresh or load-more.
                stopRefresh();
                stopLoadMore();
            }
        });
        mViewModel.getUCRefresh().getStopLoadMoreEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                stopLoadMore();
            }
        });
        mViewModel.getUCRefresh().getFirstLoadEvent().observe(this, isShow -> updateFirstLoadDataView(isShow));
    }

    public void autoLoadData() {
        if (null != mRefreshLayout) {
            mRefreshLayout.autoRefresh();
        }
    }

    public FirstLoadDataView getFirstLoadDataView() {
        return firstLoadDataView;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        // Runs after the parent's observers, so mViewModel must already be set here.
        initBaseViewRefreshObservable();
    }

    @Override
    public void initCommonView(View contentView) {
        super.initCommonView(contentView);
        // The layout is captured only after the parent has set up contentView.
        initRefreshView();
    }

    public void initRefreshView() {
        mRefreshLayout = getRefreshLayout();
    }

    public abstract SmartRefreshLayout getRefreshLayout();

    public void setItemClickListener(BaseAdapter.OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(BaseAdapter.OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    public void stopLoadMore() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishLoadMore();
        }
    }

    public void stopRefresh() {
        if (null != mRefreshLayout) {
            mRefreshLayout.finishRefresh();
        }
    }
}
