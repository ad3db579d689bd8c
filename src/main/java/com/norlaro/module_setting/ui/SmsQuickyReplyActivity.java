/*
 * Shows a fixed list of three quick-reply texts through SmsQuickReplyAdapter, with a header row
 * that opens the editing screen through AppRouter and a static footer row. Tapping a reply only
 * shows its position in a long toast, and the back button closes the screen.
 */
package com.norlaro.module_setting.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.SmsQuickReplyAdapter;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.binding.RecyclerImagePageBinding;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;

/**
 * ARouter registers this activity under this path, so any navigation by path must use exactly the
 * same string, spelling included.
 */
@Route(path = "/setting/main/SmsQuickyReplyActivity")
public class SmsQuickyReplyActivity extends BaseMvvmActivity<RecyclerImagePageBinding, SettingViewModel> {
  @Override
  public int onBindVariableId() {
    return 0;
  }

  @Override
  public int onBindLayout() {
    return R.layout.activity_smsquickyreply;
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
    mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The replies are hard-coded on every initView call; this screen loads nothing from storage or
    // from the view model.
    ArrayList<String> sms = new ArrayList<>();
    sms.add("Call me later !");
    sms.add("I’m besy now, please wait a minter.");
    sms.add("Sorry , I’ m driving now. I will call you later.");
    BaseQuickAdapter<String, BaseViewHolder> adapter = new SmsQuickReplyAdapter(sms);
    // Inflating with a null parent means the layout_* attributes on the header layout's root are
    // not applied.
    View mHeader = LayoutInflater.from(this).inflate(R.layout.item_smsquickreply_header, null);
    mHeader.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        AppRouter.INSTANCE.navigateToEditSmsQuickyReply();
      }
    });
    adapter.setHeaderView(mHeader);
    View mFooter = LayoutInflater.from(this).inflate(R.layout.item_smsquickreply_footer, null);
    adapter.setFooterView(mFooter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is turned into text by concatenating it with an empty string, so the toast
        // shows only the number the adapter reports.
        ToastUtils.showLong(position + "");
      }
    });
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
