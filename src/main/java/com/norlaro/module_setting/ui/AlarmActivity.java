/*
 * Shows the reminder list with pull-to-refresh and an add button that opens the reminder details
 * screen. initView turns off load-more and makes a refresh end its spinner straight away. It then
 * fills an AlarmAdapter with five rows. An empty view with a no-reminders message, a cover image
 * and a create button is attached for when the adapter has no items, and that button only shows a
 * toast. The view model comes from the module factory, but this screen calls none of its methods.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.view.NoDataView;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.AlarmAdapter;
import com.norlaro.module_setting.binding.SwipeListBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.RemindersViewModel;

import java.util.ArrayList;

/**
 * 提醒界面
 */
@Route(path = "/setting/main/AlarmActivity")
public class AlarmActivity extends BaseMvvmActivity<SwipeListBinding, RemindersViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_alarm;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return RemindersViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // The base setup runs first, and then this screen configures its own views.
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the pull-up gesture, so only pull-down refresh stays active.
        mBinding.swipeRefreshLayout.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation at once without reloading or changing any rows.
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        });
        // With five entries the adapter has five rows, so the empty view set below stays hidden
        // while this list is in place.
        ArrayList<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        BaseQuickAdapter<String, BaseViewHolder> mAdapter = new AlarmAdapter(list);
        NoDataView mNodataView = new NoDataView(this);
        mNodataView.emptyView.setText(R.string.nodata_noreminders);
        mNodataView.backView.setVisibility(View.VISIBLE);
        mNodataView.backView.setImageResource(R.mipmap.image_setting_cover_alarm);
        mNodataView.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toast uses the application context rather than the activity.
                ToastBuilder toastBuilder=new ToastBuilder(BaseApplication.getInstance());
                toastBuilder.setMessage("去创建");
                toastBuilder.show();
            }
        });
        mAdapter.setEmptyView(mNodataView);
        mAdapter.setPreLoadNumber(3);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the add button routes to the reminder details screen through the shared
                // router.
                AppRouter.INSTANCE.navigateToAlarmDetails();
            }
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int toolbar() {
        return 0;
    }
}
