/*
 * Shows a vertical list of four rows built by ToolsAdapter and lets the back button close the
 * screen; it posts no commands and subscribes to no bus topic.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.ToolsAdapter;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.binding.GridBinding;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;

/**
 * ARouter registers this activity under this path, which navigation by path must match exactly.
 */
@Route(path = "/setting/main/ToolActivity")
public class ToolActivity extends BaseMvvmActivity<GridBinding, SettingViewModel> {
  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_tool;
  }

  @Override
  public int toolbar() {
    return 0;
  }

  @Override
  public Class onBindViewModel() {
    return SettingViewModel.class;
  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    return ViewModelFactory.getInstance(getApplication());
  }

  @Override
  public void initView() {
    super.initView();
    setStateBarHeight(mBinding.viewStateBar);
    // A LinearLayoutManager stacks the rows vertically in a single column.
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The list holds four empty strings, so the adapter gets four rows. Whatever a row shows does
    // not come from the text of these entries.
    ArrayList<String> sms = new ArrayList<>();
    sms.add("");
    sms.add("");
    sms.add("");
    sms.add("");
    ToolsAdapter adapter = new ToolsAdapter(sms);
    mBinding.recyclerView.setAdapter(adapter);
    mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finishActivity();
      }
    });
  }

  @Override
  public void initViewObservable() {

  }
}
