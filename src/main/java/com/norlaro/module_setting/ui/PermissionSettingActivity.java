/*
 * Shows the app's runtime permissions, notification listener access and battery-optimization
 * exemption as rows in a RecyclerView, each marked with whether it is granted, and opens the
 * matching system screen when a row is tapped. initView calls initRecyclerView, which builds the
 * adapter and then calls initRecyclerViewData. That method creates the rows from string resources
 * and keeps each row's name in a field. Those fields are the keys the click handler and
 * updatePermissionStatus use to tell rows apart. updatePermissionStatus queries the system for
 * each row and redraws the list. It runs once after the rows are built and again in every
 * onResume, so changes made in system settings show when the user returns.
 */
package com.norlaro.module_setting.ui;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.mvvm.BaseActivity;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.adapter.PermissionSettingAdapter;
import com.norlaro.module_setting.bean.PermissionItem;
import com.norlaro.module_setting.binding.TipsRecyclerBinding;
import com.norlaro.module_setting.factory.ViewModelFactory;
import com.norlaro.module_setting.mvvm.viewmodel.SettingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this router path so other modules can open the screen without a compile-time
 * reference to the class.
 */
@Route(path = "/setting/main/PermissionSettingActivity")
public class PermissionSettingActivity extends BaseMvvmActivity<TipsRecyclerBinding, SettingViewModel> {
    /**
     * 需要使用的权限组bean
     */
    List<PermissionItem> permissionSettingItemBeanList = new ArrayList<>();
    /**
     * 通知权限
     */
    private String notification;
    /**
     * 定位权限
     */
    private String location;
    /**
     * 电话权限
     */
    private String phone;

    /**
     * 通讯录权限
     */
    private String contact;
    /**
     * 通话记录
     */
    private String callRecords;
    /**
     * 相机拍照
     */
    private String camera;
    /**
     * 读取图片存储
     */
    private String storage;
    /**
     * Display name of the battery optimization whitelist row. It is the key that routes taps on
     * that row to the battery request, and the key that updatePermissionStatus uses to refresh its
     * state.
     */
    private String batteryOptimizationWhitelist;
    /**
     * 权限列表adapter
     */
    private PermissionSettingAdapter mPermissionSettingAdapter;
    /**
     * Links the battery-exemption request started in isIgnoringBatteryOptimizations to the
     * matching case in onActivityResult; both must use this same value.
     */
    private final int REQUEST_IGNORE_BATTERY_CODE = 100;

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_permission_setting;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
        setStateBarHeight(mBinding.viewStateBar);
        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
        // The tips string carries a format placeholder that is filled with the app name.
        String msg = String.format(getString(R.string.permission_setting_tips), getString(R.string.app_name));
        mBinding.tvTips.setText(msg);

        initRecyclerView();
    }

    /**
     * 初始化recycleview
     */
    private void initRecyclerView() {
        // The adapter starts with no data; rows are handed to it by setNewData in
        // initRecyclerViewData.
        mPermissionSettingAdapter = new PermissionSettingAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mPermissionSettingAdapter);

        // Rows are looked up in permissionSettingItemBeanList by position. This works because the
        // adapter was given that same list, so positions match.
        mPermissionSettingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = permissionSettingItemBeanList.get(position).getName();
                // Compares by identity, not equals. It matches only because each row was built
                // with the very String object stored in the field, so the name must keep coming
                // from these fields.
                if (name == notification) {
                    gotoNotificationAccessSetting();
                } else if (name == batteryOptimizationWhitelist) {
                    isIgnoringBatteryOptimizations();
                } else {
                    // Every other row (location, phone, contacts, call log, camera, storage) goes
                    // to the app's settings page, where the user grants permissions by hand.
                    PermissionHelper.INSTANCE.openAppSettings(PermissionSettingActivity.this);
                }
            }
        });

        // Must run after setAdapter, because initRecyclerViewData hands its list to
        // mPermissionSettingAdapter.
        initRecyclerViewData();
    }

    /**
     * 构建权限列表并刷新权限状态
     */
    private void initRecyclerViewData() {

        // Each name string is saved in a field as well as in the row. The fields are later
        // compared against row names to tell which check or action a row needs.
        notification = getString(R.string.permission_notification_of_the_right_to_use);
        String notificationTip = getString(R.string.permission_setting_notification_bar_tips);
        PermissionItem notificationPermissionItemBean = new PermissionItem(notification, notificationTip);

        location = getString(R.string.permission_location);
        String locationTip = getString(R.string.permission_setting_location_tips);
        PermissionItem locationPermissionItemBean = new PermissionItem(location, locationTip);

        phone = getString(R.string.permission_telephone);
        String phoneTip = getString(R.string.permission_setting_phone_tips);
        PermissionItem phonePermissionItemBean = new PermissionItem(phone, phoneTip);

        contact = getString(R.string.permission_contact);
        String contactTip = getString(R.string.permission_setting_contact_tips);
        PermissionItem contactPermissionItemBean = new PermissionItem(contact, contactTip);

        callRecords = getString(R.string.permission_call_history);
        String callRecordsTip = getString(R.string.permission_setting_call_record_tips);
        PermissionItem callRecordPermissionItemBean = new PermissionItem(callRecords, callRecordsTip);

        camera = getString(R.string.permission_camera);
        String cameraTip = getString(R.string.permission_setting_camera_tips);
        PermissionItem cameraPermissionItemBean = new PermissionItem(camera, cameraTip);

        storage = getString(R.string.permission_storage);
        String storageTip = getString(R.string.permission_setting_storage_tips);
        PermissionItem storagePermissionItemBean = new PermissionItem(storage, storageTip);

        batteryOptimizationWhitelist = getString(R.string.permission_battery_optimization_whitelist);
        String batteryOptimizationWhitelistTip = getString(R.string.permission_battery_optimization_whitelist_tips);
        // The tip format takes two placeholders, and both are filled with the app name.
        batteryOptimizationWhitelistTip = String.format(batteryOptimizationWhitelistTip, getString(R.string.app_name), getString(R.string.app_name));
        PermissionItem batteryOptimizationWhitelistPermissionItemBean = new PermissionItem(batteryOptimizationWhitelist, batteryOptimizationWhitelistTip);
        // Only this row is given status 1, which lets the adapter treat it apart from the
        // permission rows.
        batteryOptimizationWhitelistPermissionItemBean.setStatus(1);

        permissionSettingItemBeanList.add(notificationPermissionItemBean);
        permissionSettingItemBeanList.add(locationPermissionItemBean);
        permissionSettingItemBeanList.add(phonePermissionItemBean);
        permissionSettingItemBeanList.add(contactPermissionItemBean);
        permissionSettingItemBeanList.add(callRecordPermissionItemBean);
        permissionSettingItemBeanList.add(cameraPermissionItemBean);
        permissionSettingItemBeanList.add(storagePermissionItemBean);
        // The battery whitelist row is listed only on API 23 and above. Below that, devices have
        // no battery optimization exemption to request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionSettingItemBeanList.add(batteryOptimizationWhitelistPermissionItemBean);
        }

        // The adapter now shares this list, so later setOpened calls on its items only need a
        // notify to show.
        mPermissionSettingAdapter.setNewData(permissionSettingItemBeanList);

        // Fills in the opened flags at once instead of leaving every row at its default until
        // onResume.
        updatePermissionStatus();
    }

    /**
     * 请求忽略电池优化，已忽略时给出提示
     */
    private void isIgnoringBatteryOptimizations() {
        // Despite its name, this method requests the exemption rather than just checking it. Below
        // API 23 it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                boolean isIgnoring = pm.isIgnoringBatteryOptimizations(packageName);
                // The system dialog is shown only while the app is still subject to battery
                // optimization. If it is already exempt, a toast tells the user so.
                if (!isIgnoring) {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    // The result comes back to onActivityResult with REQUEST_IGNORE_BATTERY_CODE.
                    // The row's state itself is refreshed by onResume after the dialog closes.
                    startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);
                } else {
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.permission_battery_optimization_whitelist_turn_on);
                    toastBuilder.show();
                    Log.e(BaseActivity.TAG, "isIgnoringBatteryOptimizations: \u5df2\u5ffd\u7565\u7535\u6c60\u4f18\u5316\uff0c\u5141\u8bb8YoungFit\u540e\u53f0\u8fd0\u884c\uff0c\u66f4\u80fd\u4fdd\u8bc1\u84dd\u7259\u8fde\u63a5\u7a33\u5b9a\u6027");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * 检查权限开启状态，调用开启后，打开页面，都来检查权限开启状态
     */
    private void updatePermissionStatus() {
        // Each row is matched by equals against the saved name fields, and at most one branch
        // applies per row. For example, the camera row only reaches hasCameraPermission.
        if (permissionSettingItemBeanList != null && permissionSettingItemBeanList.size() > 0) {
            for (int i = 0; i < permissionSettingItemBeanList.size(); i++) {
                PermissionItem bean = permissionSettingItemBeanList.get(i);
                String permissionName = bean.getName();

                if (permissionName.equals(notification)) {
                    boolean notificationListenerEnable = isNotificationListenersEnabled();
                    bean.setOpened(notificationListenerEnable);
                }
                if (permissionName.equals(location)) {
                    boolean openLocation = hasLocationPermission();
                    bean.setOpened(openLocation);
                }

                // The phone, contact and call log rows are checked only when the application
                // reports call features. Otherwise their opened flags are left as they were.
                if (BaseApplication.getInstance().supportsCallFeatures()) {
                    if (permissionName.equals(phone)) {
                        boolean openCall = hasPhonePermission();
                        bean.setOpened(openCall);
                    }

                    if (permissionName.equals(contact)) {
                        boolean contactList = hasContactPermission();
                        bean.setOpened(contactList);
                    }
                    if (permissionName.equals(callRecords)) {
                        boolean openCallRecords = hasReadCallLogPermission();
                        bean.setOpened(openCallRecords);
                    }
                }


                if (permissionName.equals(camera)) {
                    boolean openCamera = hasCameraPermission();
                    bean.setOpened(openCamera);
                }

                if (permissionName.equals(storage)) {
                    boolean openStorage = hasStoragePermission();
                    bean.setOpened(openStorage);
                }

                if (permissionName.equals(batteryOptimizationWhitelist)) {
                    // The variable name is reused from the storage branch, but the value here is
                    // the battery exemption state.
                    boolean openStorage = checkIsIgnoringBatteryOptimizations();
                    bean.setOpened(openStorage);
                }


            }
        }

        // Redraws all rows at once, since any number of opened flags may have changed.
        if (mPermissionSettingAdapter != null) {
            mPermissionSettingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Tries the standard notification listener settings action first. If no activity handles it,
     * it falls back to an explicit Settings component. Returns true if either one started, and
     * false if both failed.
     */
    protected boolean gotoNotificationAccessSetting() {
        try {
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            // NEW_TASK lets the settings screen open in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);

            return true;
        } catch (ActivityNotFoundException e) {//普通情况下找不到的时候需要再特殊处理找一次
            try {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity"));
                // This extra asks the Settings activity to open straight at the notification
                // access fragment.
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
                return true;
            } catch (Exception e1) {
                e1.printStackTrace();

                LogUtils.e("对不起，您的手机暂不支持");
                e.printStackTrace();
                return false;
            }
        }
    }

    //是否开启通知权限
    public boolean isNotificationListenersEnabled() {

        // The secure setting holds the enabled listeners as flattened component names joined by
        // colons. For example, "a.b/a.b.Svc:c.d/c.d.X" splits into two names with the packages a.b
        // and c.d.
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");

        // A null or empty setting means no listener is enabled, so the method returns false.
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                // Entries that fail to parse give null and are skipped instead of ending the scan.
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    // Access counts as granted if any enabled listener's package equals this app's
                    // package. The service class name is not checked.
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True only when both the read and the write storage permissions are granted.
     */
    private boolean hasStoragePermission() {
        return hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean hasCameraPermission() {
        return hasPermission(Manifest.permission.CAMERA);
    }

    private boolean hasPhonePermission() {
        return hasPermission(Manifest.permission.ANSWER_PHONE_CALLS);
    }

    /**
     * True only when both coarse and fine location are granted; coarse alone still reads as off.
     */
    private boolean hasLocationPermission() {
        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private boolean hasContactPermission() {
        return hasPermission(Manifest.permission.READ_CONTACTS);
    }

    private boolean hasReadCallLogPermission() {
        return hasPermission(Manifest.permission.READ_CALL_LOG);
    }

    /**
     * Returns true when the app is exempt from battery optimization, or when running below API 23,
     * where no such exemption exists.
     */
    private boolean checkIsIgnoringBatteryOptimizations() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
            boolean isIgnoring = pm.isIgnoringBatteryOptimizations(packageName);
            if (isIgnoring) {
                return true;
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Returns false at the first permission not granted and true only if all are granted. With no
     * arguments the loop is skipped and the result is true.
     */
    private boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the battery exemption request is handled here. Other request codes fall through
        // with no action.
        switch (requestCode) {
            case REQUEST_IGNORE_BATTERY_CODE:
                // RESULT_CANCELED means the user declined the exemption. It is only logged, and
                // the row stays off when onResume re-checks.
                if (resultCode == RESULT_CANCELED) {//拒绝
                    Log.e(BaseActivity.TAG, "onActivityResult: \u5df2\u5ffd\u7565\u7535\u6c60\u4f18\u5316\uff0c\u5141\u8bb8YoungFit\u540e\u53f0\u8fd0\u884c\uff0c\u66f4\u80fd\u4fdd\u8bc1\u84dd\u7259\u8fde\u63a5\u7a33\u5b9a\u6027");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checks every row each time the screen returns to the front, including after the user
        // comes back from any system settings page opened here.
        updatePermissionStatus();
    }
}
