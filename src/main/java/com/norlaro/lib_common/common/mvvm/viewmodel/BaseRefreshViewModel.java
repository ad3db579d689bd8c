/*
 * Base ViewModel for list screens with pull-down refresh and load-more. Bound commands call the
 * subclass's refreshData or loadMore. The subclass reports back by posting single events through
 * UIChangeEvents, which the view observes. The two enable flags are copied once in the constructor
 * from enableLoadMore and enableRefresh. The post methods do nothing until the view has called
 * getUCRefresh, which creates the event holder.
 */
package com.norlaro.lib_common.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.norlaro.lib_common.common.binding.command.BindingAction;
import com.norlaro.lib_common.common.binding.command.BindingCommand;
import com.norlaro.lib_common.common.event.SingleLiveEvent;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;

/**
 * 列表刷新和加载完成的时候使用此种ViewModel
 * 这里对列表刷新加载等封装
 */

public abstract class BaseRefreshViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<Boolean> orientation = new ObservableField<Boolean>();
    /**
     * 是否开启加载更多
     */
    public ObservableField<Boolean> enableLoadMore = new ObservableField<Boolean>();
    /**
     * 是否开启刷新
     */
    public ObservableField<Boolean> enableRefresh = new ObservableField<Boolean>();
    protected boolean isFirstLoad = true;
    //封装一个界面发生改变的观察者
    protected UIChangeEvents mUIChangeRefreshLiveData;

    /**
     * enableLoadMore and enableRefresh are called during construction, before subclass fields are
     * initialised, so overrides should not depend on subclass instance state.
     */
    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application,model);
        enableLoadMore.set(enableLoadMore());
        enableRefresh.set(enableRefresh());
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public UIChangeEvents getUCRefresh() {
        if (mUIChangeRefreshLiveData == null) {
            mUIChangeRefreshLiveData = new UIChangeEvents();
        }
        return mUIChangeRefreshLiveData;
    }

    /**
     * 发送自动刷新事件
     */
    public void postAutoRefreshEvent() {
        // Posting checks the field rather than calling getUCRefresh, so events posted before the
        // view has subscribed are dropped instead of creating a holder nobody observes.
        if (mUIChangeRefreshLiveData != null) {
            getUCRefresh().getAutoRefreshEvent().call();
        }
    }

    public void postFirstLoadDataEventEvent(boolean success) {
        if (mUIChangeRefreshLiveData != null) {
            // Carries whether the first load succeeded, unlike the other events, which carry no
            // value.
            mUIChangeRefreshLiveData.getFirstLoadEvent().setValue(success);
        }
    }

    public void postStopLoadMoreEvent() {
        if (mUIChangeRefreshLiveData != null) {
            mUIChangeRefreshLiveData.getStopLoadMoreEvent().call();
        }
    }
    public void postStopRefreshEvent() {
        if (mUIChangeRefreshLiveData != null) {
            getUCRefresh().getStopRefreshEvent().call();
        }
    }
    /**
     * Holds four events; each getter hands its field to createLiveData and stores the result back
     * in that field before returning it.
     */
    public final class UIChangeEvents extends SingleLiveEvent {
        //自动刷新事件
        private SingleLiveEvent<Void> autoRefreshEvent;
        private SingleLiveEvent<Boolean> firstLoadEvent;
        private SingleLiveEvent<Void> stopLoadMoreEvent;
        private SingleLiveEvent<Void> stopRefreshEvent;

        public SingleLiveEvent<Void> getAutoRefreshEvent() {
            return autoRefreshEvent = createLiveData(autoRefreshEvent);
        }
        public SingleLiveEvent<Boolean> getFirstLoadEvent() {
            return firstLoadEvent = createLiveData(firstLoadEvent);
        }

        public SingleLiveEvent<Void> getStopLoadMoreEvent() {
            return stopLoadMoreEvent = createLiveData(stopLoadMoreEvent);
        }
        public SingleLiveEvent<Void> getStopRefreshEvent() {
            return stopRefreshEvent = createLiveData(stopRefreshEvent);
        }

    }
    /**
     * 下拉刷新
     */
    public abstract void refreshData();

    /**
     * 上拉加载
     */
    public abstract void loadMore();
    /**
     * 下拉刷新监听
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            refreshData();
        }
    });

    /**
     * 上拉加载的监听器
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadMore();
        }
    });
    /**
     * 是否开启上拉加载的控制
     */

    public boolean enableLoadMore() {
        // Defaults to true; the value is read only in the constructor, so changing it later means
        // setting the enableLoadMore field directly.
        return true;
    }
    /**
     * 自动刷新的监听，不是用户手动触发
     */
    public BindingCommand onAutoRefreshCommand = new BindingCommand(new BindingAction() {
        // Triggers the same refreshData as a manual pull, so refreshData cannot tell the two
        // apart.
        @Override
        public void call() {
            /**自动刷新*/
            refreshData();
        }
    });

    /**
     * 是否开启下拉刷新的控制
     */
    public boolean enableRefresh() {
        return true;
    }

}
