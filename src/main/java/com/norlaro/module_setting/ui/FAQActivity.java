/*
 * Shows a fixed FAQ list. initView sizes the status-bar spacer, wires the back button, then builds
 * a vertical RecyclerView whose FAQAdapter gets question and answer pairs made from string
 * resources. Some answers are format strings filled in with the app name taken from resources.
 * initData and initViewObservable do nothing, so nothing is fetched or observed; all content comes
 * from resources when the screen is built.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.FaqItem;
import com.norlaro.module_setting.adapter.FAQAdapter;
import com.norlaro.module_setting.binding.RecyclerListBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/setting/main/FAQActivity")
public class FAQActivity extends BaseMvvmActivity<RecyclerListBinding, SettingViewModel> {

    /**
     * Set once in initRecyclerView and kept so the adapter lives as long as the activity.
     */
    private FAQAdapter mFAQAdapter;
    /**
     * getFAQData appends to this list rather than replacing it, so it must run only once. A second
     * call would repeat all 21 entries. It is called only from initRecyclerView.
     */
    private List<FaqItem> faqItemList = new ArrayList<>();

    @Override
    public int toolbar() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_faq;
    }

    @Override
    public int onBindVariableId() {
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
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        initRecyclerView();
    }

    /**
     * Builds 21 entries in fixed display order, each pairing a question string with its answer.
     * Answers that mention the app get the app name filled in through getResourceFormat, and the
     * rest are plain strings.
     */
    private List<FaqItem> getFAQData() {
        String app_name = getString(R.string.app_name);
        faqItemList.add(new FaqItem(getString(R.string.faq_how_to_bind_the_watch),getResourceFormat(R.string.faq_how_to_bind_the_watch_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_can_not_find_device),getString(R.string.faq_can_not_find_device_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_synchronous_data),getResourceFormat(R.string.faq_synchronous_data_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_height_and_weight),getString(R.string.faq_height_and_weight_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_daily_goal),getResourceFormat(R.string.faq_daily_goal_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_how_receive_notifications),getString(R.string.faq_how_receive_notifications_tips)));
        // The notification answer takes the app name twice, so its resource has two placeholders.
        // The watch-face answer further down does the same.
        faqItemList.add(new FaqItem(getString(R.string.faq_notification),getResourceFormat(R.string.faq_notification_tips,app_name,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_calories),getResourceFormat(R.string.faq_calories_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_daily_heart_rate_data),getResourceFormat(R.string.faq_daily_heart_rate_data_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_daily_sleep_data),getResourceFormat(R.string.faq_daily_sleep_data_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_daily_exercise_data),getResourceFormat(R.string.faq_daily_exercise_data_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_workout_data),getString(R.string.faq_workout_data_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_gps),getResourceFormat(R.string.faq_gps_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_weather),getString(R.string.faq_weather_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_switch_watch_face),getResourceFormat(R.string.faq_switch_watch_face_tips,app_name,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_notes),getResourceFormat(R.string.faq_notes_tips,app_name)));
        faqItemList.add(new FaqItem(getString(R.string.faq_charge),getString(R.string.faq_charge_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_save_battery),getString(R.string.faq_save_battery_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_update_firmware),getString(R.string.faq_update_firmware_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_reboot_the_device),getString(R.string.faq_reboot_the_device_tips)));
        faqItemList.add(new FaqItem(getString(R.string.faq_waterproof_performance),getString(R.string.faq_waterproof_performance_tips)));
        return faqItemList;
    }

    /**
     * Fills the resource's format placeholders with the given arguments in order, using
     * String.format with the default locale. Extra arguments are ignored, but a resource with more
     * placeholders than arguments throws MissingFormatArgumentException.
     */
    private String getResourceFormat(int resId,Object... formatArgs){
        return String.format(getString(resId),formatArgs);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        // The adapter gets the full list at creation. The list is never changed later, so no
        // change notifications are needed.
        mFAQAdapter = new FAQAdapter(getFAQData());
        //初始化布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds a vertical divider between rows, matching the layout manager's vertical
        // orientation.
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL)); //添加分割线
        //设置管理器
        mBinding.recyclerView.setLayoutManager(layoutManager);
        //设置Adapter
        mBinding.recyclerView.setAdapter(mFAQAdapter);

    }
}
