/*
 * Shows the reminder details screen using the shared RemindersViewModel from the module factory.
 * The only behaviour it adds is its own setStateBarHeight, which initView calls after the base
 * setup. That method sizes the status bar spacer to the device's status bar height.
 */
package com.norlaro.module_setting.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.Utils;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.binding.WeekScheduleBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.RemindersViewModel;

@Route(path = "/setting/main/AlarmDetailsActivity")
public class AlarmDetailsActivity extends BaseMvvmActivity<WeekScheduleBinding, RemindersViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_alarmdetails;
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
        super.initView();
        setStateBarHeight(mBinding.viewStateBar);
    }

    @Override
    protected void setStateBarHeight(View statusBarHeightView) {
        // The cast needs the spacer's parent to be a RelativeLayout, or it throws
        // ClassCastException. The height is written into the existing params without calling
        // setLayoutParams, so it takes effect on the next layout pass.
        int statusHeight = Utils.INSTANCE.getStatusBarHeight(this);
        ((RelativeLayout.LayoutParams) statusBarHeightView.getLayoutParams()).height = statusHeight;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int toolbar() {
        return 0;
    }
}
