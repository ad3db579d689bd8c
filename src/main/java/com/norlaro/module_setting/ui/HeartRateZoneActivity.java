/*
 * Shows the user's five heart-rate training zones as a vertical list. initView reads the logged-in
 * user's sex and birthday and turns the birthday into an age. It then builds the rows, taking each
 * row's bounds from HeartRateZoneUtil for that sex, age and zone type. Nothing is sent to or
 * received from the device, so initData and initViewObservable are empty.
 */
package com.norlaro.module_setting.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.HeartRateZoneUtil;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.HeartRateZoneAdapter;
import com.norlaro.module_setting.bean.HeartRateZoneItem;
import com.norlaro.module_setting.binding.ListBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Route(path = "/setting/main/HeartRateZoneActivity")
public class HeartRateZoneActivity extends BaseMvvmActivity<ListBinding, SettingViewModel>{


    /**
     * Created with no data and filled once by initRecyclerViewData.
     */
    private HeartRateZoneAdapter mHeartRateZoneAdapter;
    private List<HeartRateZoneItem> heartRateZoneItemBeanList = new ArrayList<>();
    /**
     * Age in years from the user's birthday, an input to every zone-bound lookup.
     */
    private int age;
    /**
     * The user's sex value as returned by UserInfo, passed unchanged to HeartRateZoneUtil.
     */
    private int sex;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_heart_rate_zone;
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
        return ViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStateBarHeight(findViewById(R.id.view_state_bar));
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        sex = user.getUserSex();
        // The stored birthday value is wrapped in a Date and converted to an age.
        age = DateUtil.getAge(new Date(user.getUserBirthday()));
        // the zone values depend on sex and age, so they are set first
        initRecyclerView();
    }


    @Override
    public void initViewObservable() {
    }

    /**
     * 获取心率区间最大值
     */
    private int getHeartRateZoneMaxValue(HeartRateZoneUtil.HeartRateRangeType appUserHeartRateType) {
        // Upper bound for the given zone; getHeartRateZoneValue shows a result of -1 as " ---".
        int maxHeartRate = HeartRateZoneUtil.INSTANCE.getHeartRateZoneUpper(sex, age, appUserHeartRateType);
        return maxHeartRate;
    }

    /**
     * 获取心率区间最小值
     */
    private int getHeartRateZoneMinValue(HeartRateZoneUtil.HeartRateRangeType appUserHeartRateType) {
        int minHeartRate = HeartRateZoneUtil.INSTANCE.getHeartRateZoneLower(sex, age ,appUserHeartRateType);
        return minHeartRate;
    }

    /**
     * 获取心率区间的值
     */
    private String getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType appUserHeartRateType) {
        // Fills the localized range text with the lower bound and then the upper bound. Bounds of
        // 114 and 133 fill its two slots in that order, and either bound equal to -1 is replaced
        // by " ---".
        int heartRateZoneMaxValue = getHeartRateZoneMaxValue(appUserHeartRateType);
        int heartRateZoneMinValue = getHeartRateZoneMinValue(appUserHeartRateType);
        return String.format(getString(R.string.heart_rate_time_value),
                heartRateZoneMinValue == -1 ? " ---" : String.valueOf(heartRateZoneMinValue),
                heartRateZoneMaxValue == -1 ? " ---" : String.valueOf(heartRateZoneMaxValue));
    }

    private void initRecyclerView() {
        // The adapter starts empty; the rows are supplied later through setNewData.
        mHeartRateZoneAdapter = new HeartRateZoneAdapter(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The vertical layout manager and the adapter are attached before the data is built.
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(mHeartRateZoneAdapter);
        initRecyclerViewData();
    }

    /**
     * 初始化recyclerView数据
     */
    private void initRecyclerViewData() {
        int resId = -1;
        String name = "";
        String value = "";
        // i runs from 1 to 5, giving one row per zone from the limit zone at the top down to
        // warm-up at the bottom. The switch chooses each row's colour bar, title and range text.
        for (int i = 1; i < 6; i++) {
            switch (i) {
                case 1:
                    // 极限区间
                    resId = R.drawable.shape_line_green;
                    name = getResources().getString(R.string.heart_rate_limit_zone);
                    value = getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType.HeartRateRangeTypeLimitArea);
                    break;
                case 2:
                    // 无氧耐力
                    resId = R.drawable.shape_line_green_cd;
                    name = getResources().getString(R.string.heart_rate_anaerobic_endurance_zone);
                    value = getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType.HeartRateRangeTypeAnaerobicArea);
                    break;
                case 3:
                    // 有氧耐力
                    resId = R.drawable.shape_line_yellow;
                    name = getResources().getString(R.string.heart_rate_aerobic_endurance_zone);
                    value = getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType.HeartRateRangeTypeAerobicArea);
                    break;
                case 4:
                    // 脂肪燃烧
                    resId = R.drawable.shape_line_orange;
                    name = getResources().getString(R.string.heart_rate_fat_burning_area);
                    value = getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType.HeartRateRangeTypeFatBurnArea);
                    break;
                case 5:
                    // 热身区间
                    resId = R.drawable.shape_line_red;
                    name = getResources().getString(R.string.heart_rate_warm_up_area);
                    value = getHeartRateZoneValue(HeartRateZoneUtil.HeartRateRangeType.HeartRateRangeTypeWarmUpArea);
                    break;
            }
            // Rows are appended to the field list in zone order; the list starts empty for each
            // new activity instance.
            heartRateZoneItemBeanList.add(new HeartRateZoneItem(name, resId, value));
        }
        // The finished list is handed to the adapter in one call.
        mHeartRateZoneAdapter.setNewData(heartRateZoneItemBeanList);
    }
}
