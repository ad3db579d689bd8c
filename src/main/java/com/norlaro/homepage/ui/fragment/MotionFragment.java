/*
 * Runs the home dashboard for a bound wearable: a list header shows the device's connection state,
 * a two-column grid shows today's health summaries, and weather for the current location is pushed
 * to the device. On view creation the grid, header and user are set up. A guide runs once, then a
 * chain of prompts: permissions, location, battery optimization and notification access. Incoming
 * data arrives on RxBus topics for BLE state, device read replies, OTA results and sync events.
 * Outgoing device commands are posted to the "SEND_COMMAND" topic. initData rebuilds the shared
 * `datas` list behind the adapter from today's database rows, and three timestamp fields throttle
 * OTA checks, weather requests and refreshes.
 */
package com.norlaro.homepage.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.norlaro.homepage.R;
import com.norlaro.homepage.adapter.MotionAdapter;
import com.norlaro.homepage.databinding.NewUpdateListBinding;
import com.norlaro.homepage.model.HomeItem;
import com.norlaro.homepage.mvvm.viewmodel.MotionViewModel;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataRequest;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.callback.RequestCallback;
import com.norlaro.lib_common.common.dialog.ConnectFailedTipsPopupwindow;
import com.norlaro.lib_common.common.dialog.GuideViewPopup;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.dialog.NotificationPermissionDialog;
import com.norlaro.lib_common.common.dialog.OpenBlueToothTipsPopupwindow;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmRefreshFragment;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DensityUtil;
import com.norlaro.lib_common.common.util.NotificationUtils;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.WeatherTypes;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.homepage.viewmodel.ViewModelFactory;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sp.NorlaRo;

/**
 * Binds NewUpdateListBinding to a MotionViewModel through the MVVM refresh base class. Most work
 * happens in RxBus callbacks registered in initViewObservable, which share the fields below with
 * initView, initData and refreshData.
 */
public class MotionFragment extends BaseMvvmRefreshFragment<NewUpdateListBinding, MotionViewModel> {
    /**
     * Holds the location client between initLocation and its first fix. The first callback sets it
     * back to null, so a non-null value means a fix is still pending.
     */
    public LocationClient mLocationClient = null;
    /**
     * Requested together in one RxPermissions call. Both location and storage permissions must be
     * granted before the code counts the request as a grant.
     */
    private final String[] permissionsGroup = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * The header view is inflated once by updateDeviceDisplay and reused as the adapter header on
     * every later call.
     */
    private View motionHeadview;
    /**
     * These four views are looked up again from motionHeadview on each updateDeviceDisplay call,
     * and the BLE state handlers and onDeviceHeadClick write to them.
     */
    private RelativeLayout mHeadContentview;
    private ImageView mHeadIvWatch;
    private TextView mTvConnectedName;
    private TextView mTvConnectedMac;
    private MotionAdapter motionAdapter;
    /**
     * Wall-clock milliseconds of the last weather response with status 0. The starting 0 lets the
     * first request through the 5 s gap check.
     */
    private long getWeatherSuccessTime = 0;
    /**
     * Wall-clock milliseconds of the last successful firmware query. checkOta returns early within
     * 30 s of it, and failures leave it unchanged.
     */
    private long getCheckOTASuccessTime = 0;
    /**
     * Stamped when refreshData starts, not when it finishes, so any call within 8 s of the
     * previous one is dropped, even if that earlier call returned without doing anything.
     */
    private long getRefreshDataSuccessTime = 0;
    /**
     * Cached from the device's GOAL reply and also written to SharedPreferences, which is where
     * initData reads them. goals_distance is stored already divided by 1000.
     */
    private int goals_step;
    private int goals_calorie;
    private int goals_distance;
    private int goals_duration;
    private int goals_sleep;
    /**
     * Set by initUserInfo. initData and the UI_CHANGE_USERINFO handler read the user id and sex
     * from it, so it must be assigned before either runs.
     */
    private UserInfo user;

    /**
     * Returns a new fragment on every call, with no arguments bundle.
     */
    public static Fragment getInstance() {
        MotionFragment fragment = new MotionFragment();
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_motion;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return MotionViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Calls getActivity(), so the fragment must be attached when the base class asks for the
        // factory.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * 引导页
     */
    private void guideView() {
        // The guide is shown at most once per install. The flag is cleared before the popup is
        // built, so a back press or crash during the guide does not bring it back. Both branches
        // end in requestLocationAndStoragePermission: through onShow here, or directly in the else
        // branch.
        if (SPUtils.getInstance().getBoolean("APP_FIRST_DISPLAY_GUIDE", true)) {
            SPUtils.getInstance().put("APP_FIRST_DISPLAY_GUIDE", false);
            BasePopupView popupwindow = new GuideViewPopup(getContext());
            XPopup.Builder popupBuilder = new XPopup.Builder(getContext());
            popupBuilder.isRequestFocus(true);
            popupBuilder.offsetY(0);
            popupBuilder.setPopupCallback(new XPopupCallback() {
                @Override
                public void onCreated(BasePopupView popupView) {

                }

                @Override
                public boolean onBackPressed(BasePopupView popupView) {
                    return false;
                }

                @Override
                public void beforeShow(BasePopupView popupView) {

                }

                @Override
                public void onShow(BasePopupView popupView) {
                    // The permission request fires as soon as the guide appears, so the system
                    // permission dialogs open while the guide is still on screen.
                    requestLocationAndStoragePermission();
                }

                @Override
                public void onDismiss(BasePopupView popupView) {

                }

                @Override
                public void beforeDismiss(BasePopupView popupView) {

                }
            });
            popupBuilder.popupAnimation(PopupAnimation.TranslateFromLeft);
            // asCustom applies the builder's settings (focus, offset, callback, slide-in
            // animation) to the popup before show() is called on it.
            popupBuilder.asCustom(popupwindow);
            popupwindow.show();
        } else {
            requestLocationAndStoragePermission();
        }
    }

    /**
     * Checks each permission in turn and returns false at the first one not granted. An empty
     * argument list returns true.
     */
    private boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @SuppressLint("CheckResult")
    private void requestLocationAndStoragePermission() {
        // A new RxPermissions bound to this fragment is created on each call. The subscription
        // result is not kept, which is why CheckResult is suppressed.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(permissionsGroup)
                .subscribe(grant -> onLocationPermissionResult(grant));
    }

    /**
     * Starts location only when both location permissions are held. Each call builds a new client
     * in initLocation, and the old client's late callbacks are then dropped by the identity check
     * in the listener.
     */
    private void hasPermissionInitLocation() {
        if (hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
            if (mLocationClient != null) {
                mLocationClient.start();
            }
        }
    }

    /**
     * Shows the permission dialog only when a location permission is missing. The argument 5 is
     * passed to MultiPermissionDialog as it stands. Confirming opens the app's system settings
     * page.
     */
    private void checkLocationPermission() {
        if (!hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            MultiPermissionDialog multiPermissionDialog = new MultiPermissionDialog(getActivity(), 5);
            multiPermissionDialog.setListener(new MultiPermissionDialog.MultiPermissionListener() {
                @Override
                public void onConfirm() {
                    openLocationSettings();
                }
            });
            // A new dialog is created on every call, so this check only concerns that new
            // instance.
            if (!multiPermissionDialog.isShowing()) {
                multiPermissionDialog.show();
            }
        }
    }

    private void openLocationSettings() {
        PermissionHelper.INSTANCE.openAppSettings(getActivity());
    }

    private void checkNotificationListenersEnabled() {
        // Asked only on the first call after install. The flag is cleared whether or not
        // notification access is already on, so a user who declines is not asked again from here.
        if (SPUtils.getInstance().getBoolean("APP_FIRST_INSTALL_NOTIFICATION_PERMISSION", true)) {
            SPUtils.getInstance().put("APP_FIRST_INSTALL_NOTIFICATION_PERMISSION", false);
            if (!NotificationUtils.INSTANCE.isNotificationListenersEnabled(getActivity())) {
                NotificationPermissionDialog notificationPermissionDialog = new NotificationPermissionDialog(getActivity());
                notificationPermissionDialog.setListener(new NotificationPermissionDialog.NotificationDialogListener() {
                    @Override
                    public void onConfirm() {
                        openNotificationAccessSettings();
                    }
                });
                if (!notificationPermissionDialog.isShowing()) {
                    notificationPermissionDialog.show();
                }
            }

        }
    }

    private void openNotificationAccessSettings() {
        NotificationUtils.INSTANCE.gotoNotificationAccessSetting(getActivity());
    }


    /**
     * 檢查OTA更新
     *
     */
    public void checkOta() {
        // The 30 s window counts from the last success. A failed query leaves the timestamp
        // unchanged, so the next call retries right away.
        if (System.currentTimeMillis() - getCheckOTASuccessTime < 30 * 1000) {
            return;
        }
        mViewModel.queryFirmwareVersion(new RequestCallback() {
            @Override
            public void onSuccess() {
                // Success is moved to the UI thread before touching the banner. getActivity() must
                // still be non-null when the callback arrives.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getCheckOTASuccessTime = System.currentTimeMillis();
                        // The banner is visible only while PublicVar's OTA update list is
                        // non-empty. The OTA_RESULT handler empties that list after a successful
                        // update.
                        if (PublicVar.INSTANCE.getOtaUpdate().size() > 0) {
                            mBinding.rlNewUpdate.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.rlNewUpdate.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                // A failed query hides the banner and does not update getCheckOTASuccessTime.
                mBinding.rlNewUpdate.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs only on API 23 and above, and is reached only from the first permission grant. If the
     * app is not yet exempt, it opens the system exemption request, and the answer comes back to
     * onActivityResult under REQUEST_IGNORE_BATTERY_CODE.
     */
    private void isIgnoringBatteryOptimizations() {
        // 判断版本是否在6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Intent intent = new Intent();
                String packageName = getActivity().getPackageName();
                PowerManager pm = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
                // When the app is already exempt, the request is skipped. That also means
                // onActivityResult is never called, so the notification-access check that follows
                // it is not reached from this path.
                if (pm.isIgnoringBatteryOptimizations(packageName)) {
                    Log.e(TAG, "isIgnoringBatteryOptimizations: 已忽略电池优化，允许PulseTrack后台运行，更能保证蓝牙连接稳定性");
                } else {
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + packageName));
                    startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Request code 100 links the battery exemption request to its branch in onActivityResult.
     */
    private final int REQUEST_IGNORE_BATTERY_CODE = 100;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the battery exemption screen returns, the notification-access check runs whatever
        // the result was. RESULT_CANCELED only adds a log line.
        switch (requestCode) {
            case REQUEST_IGNORE_BATTERY_CODE:
                checkNotificationListenersEnabled();
                if (resultCode == Activity.RESULT_CANCELED) {
                    Log.e(TAG, "onActivityResult: 已忽略电池优化，允许PulseTrack后台运行，更能保证蓝牙连接稳定性");
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Chooses among three outcomes: open the device list when any device is connected, show the
     * Bluetooth tip when Bluetooth is off, or otherwise start a reconnect to the bound MAC.
     */
    private void onDeviceHeadClick(View v) {
        // The header is disabled while the tap is handled. The connected and Bluetooth-off paths
        // re-enable it right away. On the Bluetooth-on path it stays disabled only while a connect
        // is started, and the DEVICE_NORESET, BLE_CONNECT_CONNECTFAIL and BLE_CONNECT_DISCONNECTED
        // handlers enable it again.
        mHeadContentview.setEnabled(false);
        // Counts any connected device, not just the one whose MAC is stored under
        // current_bind_mac.
        if (BleManager.getInstance().getAllConnectedDevice().size() > 0) {
            AppRouter.INSTANCE.navigateToDevices();
            mHeadContentview.setEnabled(true);
        } else {
            if (!BleManager.getInstance().isBlueEnable()) {
                BasePopupView popupwindow = new OpenBlueToothTipsPopupwindow(getActivity());
                XPopup.Builder popupBuilder = new XPopup.Builder(getActivity());
                popupBuilder.isDestroyOnDismiss(true);
                popupBuilder.asCustom(popupwindow);
                popupwindow.show();
                mHeadContentview.setEnabled(true);
            } else {
                // The bound MAC is read from the current_bind_mac preference. It is empty when no
                // device has been bound.
                String bindMac = SPUtils.getInstance().getString("current_bind_mac");
                if (TextUtils.isEmpty(bindMac) || BleManager.getInstance().isConnected(bindMac)) {
                    mHeadContentview.setEnabled(true);
                }
                if (!TextUtils.isEmpty(bindMac)) {
                    if (!BleManager.getInstance().isConnected(bindMac)) {
                        // Waits 1000 ms, then starts BleNotifyService with the bound MAC in the
                        // "mac" extra. The Handler uses the looper of the calling thread, which is
                        // the UI thread for a click.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent bleNotifyServiceIntent = new Intent(getActivity(), BleNotifyService.class);
                                bleNotifyServiceIntent.putExtra("mac", bindMac);
                                getActivity().startService(bleNotifyServiceIntent);
                            }
                        }, 1000);
                    }
                }

            }
        }
        // Runs after every branch, so a missing location permission brings up the settings dialog
        // even when the tap only opened the device list.
        checkLocationPermission();

    }

    /**
     * The connect-failed popup is kept here so BLE_CONNECT_CONNECTFAIL can avoid stacking a second
     * one, and DEVICE_NORESET can dismiss it.
     */
    private ConnectFailedTipsPopupwindow connectFailedTipsPopupwindow;

    @Override
    public void initView(View view) {
        // The grid has two columns.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter is given this same list object. initData later clears and refills it in
        // place, so the adapter sees new rows after notifyDataSetChanged without being given a new
        // list.
        datas = new ArrayList<>();
        motionAdapter = new MotionAdapter(datas);
        mBinding.recyclerView.setAdapter(motionAdapter);
        // Shows the time stored under OTA_AGPS_TIME, formatted as yyyyMMddHHmmss. The OTA_RESULT
        // success handler refreshes this label.
        mBinding.tvApgsTime.setText(DateUtil.formatDate(new Date(SPUtils.getInstance().getLong("OTA_AGPS_TIME")), DateUtil.FormatType.yyyyMMddHHmmss));
        // Must come after the adapter is created, because updateDeviceDisplay sets the adapter's
        // header view.
        updateDeviceDisplay();
        motionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is by the item's name. "Sleep" and "Contact" open their own screens,
                // "MenstrualPeriod" only shows a toast, and any other name is passed to
                // navigateToDetail.
                if (motionAdapter.getData().get(position).name.equals("Sleep")) {
                    AppRouter.INSTANCE.navigateToSleepDetails();
                } else if (motionAdapter.getData().get(position).name.equals("MenstrualPeriod")) {
                    ToastBuilder toastBuilder = new ToastBuilder(getActivity());
                    toastBuilder.setMessage(getString(R.string.tips_coming_soon));
                    toastBuilder.show();
                } else if (motionAdapter.getData().get(position).name.equals("Contact")) {
                    AppRouter.INSTANCE.navigateToContact();
                } else {
                    AppRouter.INSTANCE.navigateToDetail(motionAdapter.getData().get(position).name);
                }
            }
        });
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Position 0 gets no offset. Positions 1 and 2 get only negative side offsets, and
                // later positions also get a negative top offset. For example, with dp2px(10) = 30
                // px, an item at position 3 gets left = right = -30 and top = -60, pulling cells
                // closer together.
                if (parent.getChildAdapterPosition(view) == 0) {
                    return;
                }
                outRect.left = -DensityUtil.dp2px(10.0F);
                outRect.right = -DensityUtil.dp2px(10.0F);
                if (parent.getChildAdapterPosition(view) == 1) {
                    return;
                }

                if (parent.getChildAdapterPosition(view) == 2) {
                    return;
                }

                outRect.top = -DensityUtil.dp2px(20.0F);
            }
        });
        // Load-more is off. A pull ends the spinner right away and calls refreshData. If
        // refreshData's autoRefresh brings onRefresh back, the 8 s guard stops the nested call,
        // because the time is stamped before autoRefresh runs.
        mBinding.swipeRefreshLayout.setEnableLoadMore(false);
        mBinding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.swipeRefreshLayout.finishRefresh();
                refreshData();
            }
        });
        mBinding.rlNewUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update banner works only while the bound device is connected. The BATTERY
                // reply then dismisses the loading dialog and decides whether to open the OTA
                // screen.
                if (BleManager.getInstance().isConnected(SPUtils.getInstance().getString("current_bind_mac"))) {
                    // The loading dialog is dismissed before being shown again, so repeated taps
                    // do not stack loaders.
                    dismissLoading();
                    showLoading(getString(R.string.tips_pleasewait));
                    queryBattery();
                } else {
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage("蓝牙未连接");
                    toastBuilder.show();
                }

            }
        });
        mBinding.openSlide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Posts the integer 1 on UI_CHANGE_SLIDINGPANE. The tap lands on the avatar view
                // that initUserInfo loads.
                RxBus.getDefault().post(1, "UI_CHANGE_SLIDINGPANE");
            }
        });
        mBinding.btnNewUpdateClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the banner lasts only until checkOta next finds pending OTA updates.
                mBinding.rlNewUpdate.setVisibility(View.GONE);
            }
        });
        // initUserInfo runs before guideView, so user is set before any later step reads it.
        initUserInfo();

        guideView();
    }


    /**
     * Declared to throw Exception, which the RxJava Consumer lambda in
     * requestLocationAndStoragePermission allows.
     */
    private void onLocationPermissionResult(Boolean grant) throws Exception {
        if (grant) {
            hasPermissionInitLocation();
            // This flag is cleared only when permissions are granted, so the battery exemption
            // prompt waits for the first grant rather than the first request.
            if (SPUtils.getInstance().getBoolean("APP_FIRST_INSTALL_PERMISSION", true)) {
                SPUtils.getInstance().put("APP_FIRST_INSTALL_PERMISSION", false);
                isIgnoringBatteryOptimizations();

            }
        } else {
            checkLocationPermission();
        }
    }

    private void initLocation() {
        //声明LocationClient类
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        // Captured so the listener can tell whether it belongs to the client still stored in
        // mLocationClient.
        final LocationClient client = mLocationClient;
        //注册监听函数
        mLocationClient.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // The first fix stops the client and clears the field, so each start gives at most
                // one weather request, even though the scan span is 1000 ms. Callbacks that arrive
                // after that, or from a replaced client, are dropped.
                client.stop();
                if (mLocationClient != client) {
                    return;
                }
                mLocationClient = null;
                double locationLatitude = location.getLatitude();//纬度
                double locationLongitude = location.getLongitude();//经度
                String district = location.getDistrict();//县（区）
                String city = location.getCity();//城市
                String cityCode = location.getAdCode();//区编码
                LogUtils.e("纬度信息==" + locationLatitude + "==经度信息==" + locationLongitude + "===district===" + district + "===city===" + city);
                // With neither city nor district, no weather request is made. The client has
                // already stopped, so nothing more happens until hasPermissionInitLocation runs
                // again.
                if (TextUtils.isEmpty(city) && TextUtils.isEmpty(district)) {
                    LogUtils.e("地址信息为空");
                } else {

                    // Drops requests within 5 s of the last successful weather response.
                    if (System.currentTimeMillis() - getWeatherSuccessTime > 5 * 1000) {
                        WeatherDataRequest weatherDataRequest = new WeatherDataRequest();
                        // Latitude and longitude are sent as decimal strings through string
                        // concatenation, for example 31.25 becomes "31.25".
                        weatherDataRequest.setAdcode(cityCode);
                        weatherDataRequest.setLatitude(locationLatitude + "");//纬度
                        weatherDataRequest.setLongitude(locationLongitude + "");//经度
                        // No scheduler is set here, so threading follows whatever getWeatherData
                        // returns. onError is empty, so a failed request leaves no trace and does
                        // not set getWeatherSuccessTime.
                        BaseModel.getWeatherData(weatherDataRequest).subscribe(new Observer<ResultDTO<WeatherDataResponse>>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResultDTO<WeatherDataResponse> weatherDataResponseResultDTO) {
                                // Only status 0 counts as success. Other statuses send nothing to
                                // the device and do not stamp the time.
                                if (weatherDataResponseResultDTO.status == 0) {
                                    getWeatherSuccessTime = System.currentTimeMillis();
                                    NorlaRo.Weather.Builder weatherBuild = NorlaRo.Weather.newBuilder();
                                    List<WeatherDataResponse.WeatherDailyDTO> weatherDaily = weatherDataResponseResultDTO.data.getWeatherDaily();
                                    // One Day is built per daily entry, with setIndex giving the
                                    // day offset from today (0 = today).
                                    for (int index = 0; index < weatherDaily.size(); index++) {
                                        NorlaRo.Weather.Day.Builder weatherDay = NorlaRo.Weather.Day.newBuilder();
                                        // 天
                                        weatherDay.setIndex(index);
                                        // Today's weather type comes from the realtime skycon, and
                                        // later days use their own daily skycon.
                                        if (index == 0) {
                                            // 类型
                                            weatherDay.setType(WeatherTypes.fromSkycon(weatherDataResponseResultDTO.data.getWeatherRealtime().getSkycon()));
                                        } else {
                                            weatherDay.setType(WeatherTypes.fromSkycon(weatherDaily.get(index).getSkycon()));
                                        }

                                        String temperature = weatherDataResponseResultDTO.data.getWeatherDaily().get(index).getTemperature();
                                        // The temperature string is read as "max,min,current". For
                                        // example, "30.6,21.2,26.9" gives max 30, min 21 and
                                        // current 26, because the int cast truncates toward zero.
                                        String[] split = temperature.split(",");
                                        weatherDay.setTemperature((int) Double.parseDouble(split[2]));
                                        weatherDay.setTemperatureMin((int) Double.parseDouble(split[1]));
                                        weatherDay.setTemperatureMax((int) Double.parseDouble(split[0]));
                                        // Pressure is set only on day 0, from the realtime data,
                                        // truncated to int.
                                        if (index == 0) {
                                            // 气压
                                            weatherDay.setPressure((int) weatherDataResponseResultDTO.data.getWeatherRealtime().getPressure());
                                        }
                                        //城市
                                        weatherDay.setCity(city + " " + district);
                                        // The city label on every day is city, a space, then
                                        // district. For a city "A" and district "B" it is "A B".
                                        weatherBuild.addDays(weatherDay);
                                    }
                                    // Nesting: Weather goes inside Data, Data inside a
                                    // WriteRequest with code WEATHER, and that inside Pro. The
                                    // passageway is BleUuids.uuid1001, the same value every
                                    // command in this class uses.
                                    NorlaRo.Data.Builder builder1 = NorlaRo.Data.newBuilder().setWeather(weatherBuild);
                                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(builder1).setCode(NorlaRo.Code.WEATHER);
                                    NorlaRo.Pro.Builder builder = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                                    CommandBean commandBean = new CommandBean();
                                    commandBean.data = builder;
                                    commandBean.passageway = BleUuids.uuid1001;
                                    RxBus.getDefault().post(commandBean, "SEND_COMMAND");

                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
                    } else {
                        LogUtils.e("小于5秒钟 不重复请求天气");
                    }
                }
            }
        });
        //声明LocationClientOption类
        LocationClientOption option = new LocationClientOption();
        // High-accuracy mode with the bd09ll coordinate type. A scan span of 1000 ms would repeat
        // fixes, but the listener stops the client after the first one.
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置坐标系为bd09ll
        option.setCoorType("bd09ll");
        //设置定位间隔为1000ms
        option.setScanSpan(1000);
        //打开gps
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        // 5 * 60 * 1000 = 300000 ms, a 5-minute Wi-Fi cache timeout.
        option.setWifiCacheTimeOut(5 * 60 * 1000);
        option.setEnableSimulateGps(false);
        option.setNeedNewVersionRgc(true);
        // Address results are requested because the listener needs city, district and adcode.
        // Without them the weather request is skipped.
        option.setIsNeedAddress(true);
        option.setIsNeedAltitude(true);
        mLocationClient.setLocOption(option);
    }

    /**
     * Fills a day's three temperatures. Day 0 uses the realtime value for current, min and max
     * alike, while later days split the daily "max,min,current" string the same way as the weather
     * loop in initLocation.
     */
    private void setWeatherTemperature(ResultDTO<WeatherDataResponse> weatherDataResponseResultDTO, int index,
            NorlaRo.Weather.Day.Builder weatherDay, WeatherDataResponse.WeatherDailyDTO weatherDailyDTO) {
        if (index == 0) {
            // 当天使用实时温度
            String temperature = weatherDataResponseResultDTO.data.getWeatherRealtime().getTemperature();
            // For example, a realtime "25.9" gives 25 for all three fields.
            weatherDay.setTemperature((int) Double.parseDouble(temperature));
            weatherDay.setTemperatureMin((int) Double.parseDouble(temperature));
            weatherDay.setTemperatureMax((int) Double.parseDouble(temperature));
        } else {
            String[] split = weatherDailyDTO.getTemperature().split(",");
            weatherDay.setTemperature((int) Double.parseDouble(split[2]));
            weatherDay.setTemperatureMin((int) Double.parseDouble(split[1]));
            weatherDay.setTemperatureMax((int) Double.parseDouble(split[0]));
        }
    }

    private void initUserInfo() {
        // Reads the logged-in user from LoginDTO. An empty avatar URL falls back to a fixed remote
        // logo image. The launcher icon is the placeholder and error image in both cases.
        user = LoginDTO.getLoginDTO().getUser();
        if (!TextUtils.isEmpty(user.getUserAvatar())) {
            GlideUtils.INSTANCE.loadCircle(getActivity(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, user.getUserAvatar(), mBinding.openSlide);
        } else {
            GlideUtils.INSTANCE.loadCircle(getActivity(), R.mipmap.ic_launcher, R.mipmap.ic_launcher, "https://cdn.example/app_logo_108.png", mBinding.openSlide);
        }
    }

    @Override
    public void initViewObservable() {
        // Subscriptions are keyed to this fragment. UI_CHANGE_MOTION reruns initData, and the GOAL
        // reply below also posts this topic after saving new goals.
        RxBus.getDefault().subscribe(this, "UI_CHANGE_MOTION", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String dto) {

                initData();

            }
        });
        // DEVICE_NORESET closes any open connect-failed popup, re-enables the header, redraws it,
        // and refreshes data after 1000 ms.
        RxBus.getDefault().subscribe(this, "DEVICE_NORESET", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String string) {
                if (connectFailedTipsPopupwindow != null && connectFailedTipsPopupwindow.isShow()) {
                    connectFailedTipsPopupwindow.dismiss();
                }
                mHeadContentview.setEnabled(true);
                updateDeviceDisplay();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 1000);
            }
        });
        // BLE_CONNECT_STATE carries a state string. Only the four values below are handled, and
        // any other value does nothing.
        RxBus.getDefault().subscribe(this, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String string) {

                switch (string) {
                    // Shows the connecting text in grey and hides the device image. The MAC line
                    // is given text but then hidden.
                    case "BLE_CONNECT_STARTCONNECT":
                        mTvConnectedName.setText(R.string.tips_devicenotconnecting);
                        mTvConnectedMac.setText(R.string.tips_devicenotconnected_tips);
                        mTvConnectedMac.setVisibility(View.GONE);
                        mTvConnectedName.setTextColor(getActivity().getResources().getColor(R.color.gray_4B4B4B));
                        mTvConnectedMac.setTextColor(getActivity().getResources().getColor(R.color.gray_4D0D0D0D));
                        mHeadContentview.setBackgroundResource(R.mipmap.icon_top_noconnect_background_gray);
                        mHeadIvWatch.setVisibility(View.GONE);
                        break;
                    case "BLE_CONNECT_CONNECTSUCCESS":
                        // A successful connect only logs here. The header is not redrawn in this
                        // branch.
                        Log.e(TAG, "onEvent: 蓝牙连接成功");
                        break;
                    case "BLE_CONNECT_CONNECTFAIL":
                        mHeadContentview.setEnabled(true);
                        updateDeviceDisplay();
                        // An existing connect-failed popup for which isShow() is true blocks a new one.
                        // The header is still re-enabled and the display is still updated before
                        // this check.
                        if (connectFailedTipsPopupwindow != null && connectFailedTipsPopupwindow.isShow()) {
                            return;
                        }
                        connectFailedTipsPopupwindow = new ConnectFailedTipsPopupwindow(getActivity());
                        XPopup.Builder popupBuilder = new XPopup.Builder(getActivity());
                        popupBuilder.isDestroyOnDismiss(true);
                        popupBuilder.asCustom(connectFailedTipsPopupwindow);
                        connectFailedTipsPopupwindow.show();
                        break;
                    case "BLE_CONNECT_DISCONNECTED":
                        // On disconnect, any loading dialog (such as one waiting for a battery
                        // reply) is closed, and the update banner is hidden along with the header
                        // redraw.
                        dismissLoading();
                        mHeadContentview.setEnabled(true);
                        mBinding.rlNewUpdate.setVisibility(View.GONE);
                        updateDeviceDisplay();
                        break;
                }
            }
        });
        // Handles VERSION, BATTERY and SWITCHES replies. A second subscription on the same tag,
        // further down, handles GOAL.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {
            @Override
            public void onEvent(NorlaRo.Pro dto) {
                if (dto.getResponse().getCode() == NorlaRo.Code.VERSION) {
                    String version = dto.getResponse().getData().getVersion().getFirmware();
                    // Keeps the text after the first "+". For example, "1.4.0+27" stores 27. With
                    // no "+", indexOf gives -1 and the whole string goes to Integer.parseInt.
                    String versionCode = version.substring(version.indexOf("+") + 1);
                    SPUtils.getInstance().put("FIRMWARE_VERSION_CODE", Integer.parseInt(versionCode));
                    // checkOta runs after every version reply, subject to its 30 s limit.
                    checkOta();
                } else if (dto.getResponse().getCode() == NorlaRo.Code.BATTERY) {
                    dismissLoading();
                    int bat = dto.getResponse().getData().getBattery().getPercent();

                    // A battery percent above 0 opens the OTA screen, and 0 or below shows the
                    // battery tip toast instead.
                    if (bat > 0) {
                        AppRouter.INSTANCE.navigateToOta();
                    } else {

                        ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                        toastBuilder.setMessage(R.string.tips_ota_battery);
                        toastBuilder.show();
                    }
                } else if (dto.getResponse().getCode() == NorlaRo.Code.SWITCHES) {
                    NorlaRo.Switches switches = dto.getResponse().getData().getSwitches();
                    // The basic-calorie switch is saved as BASIC_CAL, which decides whether
                    // initData adds base calories to the calorie total.
                    if (switches.getBasicCal() == NorlaRo.Switches.State.ON) {
                        SPUtils.getInstance().put("BASIC_CAL", true);
                    } else {
                        SPUtils.getInstance().put("BASIC_CAL", false);
                    }
                }
            }
        });
        RxBus.getDefault().subscribe(this, "OTA_RESULT", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer ota) {
                LogUtils.e("OTA结果" + ota);
                // Result 1 empties the OTA update list, hides the banner and reloads the AGPS time
                // label. Any other value only dismisses the loading dialog.
                if (ota == 1) {
                    PublicVar.INSTANCE.setOtaUpdate(new ArrayList<>());
                    mBinding.rlNewUpdate.setVisibility(View.GONE);
                    mBinding.tvApgsTime.setText(DateUtil.formatDate(new Date(SPUtils.getInstance().getLong("OTA_AGPS_TIME")), DateUtil.FormatType.yyyyMMddHHmmss));
                } else {
                    Log.e("BleNotifyService", "MotionFragment onEvent:OTA超时 发送结果 ");
                    dismissLoading();
                }
            }
        });
        RxBus.getDefault().subscribe(this, "UI_CHANGE_USERINFO", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String dto) {

                // user is reloaded before the sex check, so the check reads the latest profile.
                initUserInfo();
                if (motionAdapter != null) {
                    // Sex code 1 removes itemType 5 entries. Any other value appends a
                    // MenstrualPeriod item to the list unless it already ends with one.
                    if (user.getUserSex() == 1) {
                        List<HomeItem> data = motionAdapter.getData();
                        for (int index = 0; index < data.size(); index++) {
                            if (data.get(index).itemType == 5) {
                                data.remove(index);
                            }
                        }
                    } else if (datas.get(datas.size() - 1).itemType != 5) {
                        HomeItem homeItem5 = new HomeItem();
                        homeItem5.itemType = 5;
                        homeItem5.name = "MenstrualPeriod";
                        datas.add(homeItem5);
                    }
                    // Called in both branches, and also when nothing changed.
                    motionAdapter.notifyDataSetChanged();
                }
            }
        });
        // Sync completion closes the loading dialog and ends the pull-to-refresh spinner.
        RxBus.getDefault().subscribe(this, "UI_CHANGE_SYNCCOMPLETE", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String string) {
                dismissLoading();
                mBinding.swipeRefreshLayout.finishRefresh();
            }
        });
        RxBus.getDefault().subscribe(this, "UI_CHANGE_AUTOMATICSYNCHRONIZATION", new RxBus.Callback<String>() {

            @Override
            public void onEvent(String string) {
                //刷新
                refreshData();

            }
        });
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_READ", new RxBus.Callback<NorlaRo.Pro>() {

            @Override
            public void onEvent(NorlaRo.Pro dto) {
                if (dto.getResponse().getCode() == NorlaRo.Code.GOAL) {
                    NorlaRo.Goal goal = dto.getResponse().getData().getGoal();
                    goals_step = goal.getStep();
                    // Integer division, so 5000 becomes 5 and 5999 also becomes 5.
                    goals_distance = goal.getDistance() / 1000;
                    goals_duration = goal.getDuration();
                    goals_calorie = goal.getCalorie();
                    goals_sleep = goal.getSleep();

                    SPUtils.getInstance().put("GOALS_STEP", goals_step);
                    SPUtils.getInstance().put("GOALS_CALORIE", goals_calorie);
                    SPUtils.getInstance().put("GOALS_DISTANCE", goals_distance);
                    SPUtils.getInstance().put("GOALS_DURATION", goals_duration);
                    SPUtils.getInstance().put("GOALS_SLEEP", goals_sleep);
                    // Posting UI_CHANGE_MOTION makes initData rebuild the grid, which reads the
                    // new goals from SharedPreferences as the item levels.
                    RxBus.getDefault().post("", "UI_CHANGE_MOTION");

                }
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mBinding.swipeRefreshLayout;
    }

    /**
     * Does nothing within 8 s of the previous call or with no bound MAC. When the bound device is
     * connected, it posts eight read requests in order: SWITCHES, GOAL, ACTIVITY_COUNT,
     * SLEEP_COUNT, HEARTRATE_COUNT, BODY_TEMPERATURE_COUNT, SPO2_COUNT and STRESS_COUNT. It then
     * redraws the header, queries the version (which leads to checkOta) and restarts location
     * (which leads to the weather push).
     */
    private void refreshData() {
        if (System.currentTimeMillis() - getRefreshDataSuccessTime < 1000 * 8) {
            return;
        }
        getRefreshDataSuccessTime = System.currentTimeMillis();
        String bindMac = SPUtils.getInstance().getString("current_bind_mac");
        if (TextUtils.isEmpty(bindMac)) {
            return;
        }
        if (BleManager.getInstance().isConnected(bindMac)) {
            // Shows the refresh spinner. The UI_CHANGE_SYNCCOMPLETE handler ends it.
            mBinding.swipeRefreshLayout.autoRefresh();
            NorlaRo.ReadRequest.Builder builder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SWITCHES);
            NorlaRo.Pro.Builder read = NorlaRo.Pro.newBuilder().setReadRequest(builder);
            CommandBean commandBean = new CommandBean();
            commandBean.data = read;
            commandBean.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            //获取计划
            NorlaRo.ReadRequest.Builder builder2 = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.GOAL);
            NorlaRo.Pro.Builder read2 = NorlaRo.Pro.newBuilder().setReadRequest(builder2);
            CommandBean commandBean2 = new CommandBean();
            commandBean2.data = read2;
            commandBean2.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBean2, "SEND_COMMAND");
            //获取运动总数
            NorlaRo.ReadRequest.Builder activityCount = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.ACTIVITY_COUNT);
            NorlaRo.Pro.Builder proActivityCount = NorlaRo.Pro.newBuilder().setReadRequest(activityCount);
            CommandBean commandBeanActivityCount = new CommandBean();
            commandBeanActivityCount.data = proActivityCount;
            commandBeanActivityCount.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanActivityCount, "SEND_COMMAND");
            //获取睡眠总数
            NorlaRo.ReadRequest.Builder readRequestSleepCount = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SLEEP_COUNT);
            NorlaRo.Pro.Builder proSleepCount = NorlaRo.Pro.newBuilder().setReadRequest(readRequestSleepCount);
            CommandBean commandBeanSleepCount = new CommandBean();
            commandBeanSleepCount.data = proSleepCount;
            commandBeanSleepCount.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanSleepCount, "SEND_COMMAND");
            //获取心率总数
            NorlaRo.ReadRequest.Builder readRequestHeartrateCount = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.HEARTRATE_COUNT);
            NorlaRo.Pro.Builder ProHeartrateCount = NorlaRo.Pro.newBuilder().setReadRequest(readRequestHeartrateCount);
            CommandBean commandBeanHeartrateCount = new CommandBean();
            commandBeanHeartrateCount.data = ProHeartrateCount;
            commandBeanHeartrateCount.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanHeartrateCount, "SEND_COMMAND");
            //获取体温总数
            NorlaRo.ReadRequest.Builder readRequestTemperatureCount = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.BODY_TEMPERATURE_COUNT);
            NorlaRo.Pro.Builder ProTemperatureCount = NorlaRo.Pro.newBuilder().setReadRequest(readRequestTemperatureCount);
            CommandBean commandBeanTemperatureCount = new CommandBean();
            commandBeanTemperatureCount.data = ProTemperatureCount;
            commandBeanTemperatureCount.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanTemperatureCount, "SEND_COMMAND");
            //获取血氧总数
            NorlaRo.ReadRequest.Builder readRequestSpo2Count = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.SPO2_COUNT);
            NorlaRo.Pro.Builder proSpo2Count = NorlaRo.Pro.newBuilder().setReadRequest(readRequestSpo2Count);
            CommandBean commandBeanSpo2Count = new CommandBean();
            commandBeanSpo2Count.data = proSpo2Count;
            commandBeanSpo2Count.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanSpo2Count, "SEND_COMMAND");
            //获取压力总数
            NorlaRo.ReadRequest.Builder readRequestStressCount = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.STRESS_COUNT);
            NorlaRo.Pro.Builder proStressCount = NorlaRo.Pro.newBuilder().setReadRequest(readRequestStressCount);
            CommandBean commandBeanStressCount = new CommandBean();
            commandBeanStressCount.data = proStressCount;
            commandBeanStressCount.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(commandBeanStressCount, "SEND_COMMAND");
            // Each step after the reads runs only while the bound device is connected.
            updateDeviceDisplay();
            queryVersion();
            hasPermissionInitLocation();
        }
    }

    /**
     * The backing list shared with motionAdapter. It is created in initView and rebuilt in place
     * by initData.
     */
    private ArrayList<HomeItem> datas;

    @Override
    public void initData() {
        updateDeviceDisplay();
        long currentTimeMillis = System.currentTimeMillis();
        Calendar tempCal = Calendar.getInstance();
        tempCal.setTimeInMillis(currentTimeMillis);
        int tYear = tempCal.get(Calendar.YEAR);
        int tMonth = tempCal.get(Calendar.MONTH);
        int tDay = tempCal.get(Calendar.DATE);
        //获取今日零点时间
        long start = DateUtil.toTimestamp(tYear, tMonth, tDay);
        int ss = 24 * 60 * 60;
        long end = (start + ss) - 1;

        mViewModel.synchronizeData(start, end);

        List<SportBean> allSport = NorlaRoDB.getInstance(getActivity()).getSportDao().getAllSportBytimestamp(start, end, user.userId);
        // The sleep query starts 6 * 60 * 60 = 21600 s earlier, so sleep that began the evening
        // before is included.
        List<SleepBean> allSleep = NorlaRoDB.getInstance(getActivity()).getSleepDao().getAllSleepBytimestamp(start - (6 * 60 * 60), end, user.userId);
        List<HeartrateBean> allHeartrateBeanDay = NorlaRoDB.getInstance(getActivity()).getHeartrateDao().getAllHeartrateBytimestamp(start, end, user.userId);
        List<TemperatureBean> allTemperature = NorlaRoDB.getInstance(getActivity()).getTemperatureDao().getAllTemperatureBytimestamp(start, end, user.userId);
        List<PressureBean> pressureBeanList = NorlaRoDB.getInstance(getActivity()).getPressureDao().getAllPressureBytimestamp(start, end, user.userId);
        List<Spo2Bean> spo2BeanList = NorlaRoDB.getInstance(getActivity()).getSpo2Dao().getAllSpo2Bytimestamp(start, end, user.userId);

        int Heartrate = 0;
        int heartrateMin = 0;
        int heartrateMax = 0;
        long heartrateTimestamp = 0;

        // The minimum and maximum cover every row of the day, and the shown value and time come
        // from the last row in the list.
        if (allHeartrateBeanDay.size() > 0) {
            for (int index = 0; index < allHeartrateBeanDay.size(); index++) {
                if (index == 0) {
                    heartrateMax = allHeartrateBeanDay.get(index).getHeartrate();
                    heartrateMin = allHeartrateBeanDay.get(index).getHeartrate();
                }
                if (heartrateMax < allHeartrateBeanDay.get(index).getHeartrate()) {
                    heartrateMax = allHeartrateBeanDay.get(index).getHeartrate();
                }
                if (heartrateMin > allHeartrateBeanDay.get(index).getHeartrate()) {
                    heartrateMin = allHeartrateBeanDay.get(index).getHeartrate();
                }
            }
            Heartrate = allHeartrateBeanDay.get(allHeartrateBeanDay.size() - 1).getHeartrate();
            heartrateTimestamp = allHeartrateBeanDay.get(allHeartrateBeanDay.size() - 1).getTimestamp();
        }
        int steps = 0;
        int calories = 0;
        int distance = 0;
        int duration = 0;
        long timestamp = 0;
        String sportsTimestamp = "";
        // Steps, distance, duration and calories are summed over all sport rows. With BASIC_CAL
        // on, a row with active 120 and base 1500 adds 1620, and with it off the same row adds
        // 120.
        for (int index = 0; index < allSport.size(); index++) {
            SportBean sportBean = allSport.get(index);
            steps = steps + sportBean.getStep();
            distance = distance + sportBean.getDistance();
            duration = duration + sportBean.getDuration();
            int caloriesTemp = 0;
            if (SPUtils.getInstance().getBoolean("BASIC_CAL", false)) {
                caloriesTemp = sportBean.getActive_calorie() + sportBean.getBase_calorie();
            } else {
                caloriesTemp = sportBean.getActive_calorie();
            }
            calories = calories + caloriesTemp;

            // The date label comes from the first sport row. A timestamp of 0 is replaced by the
            // current time in seconds before being multiplied by 1000 for Date.
            if (index == 0) {
                timestamp = sportBean.getTimestamp();
                if (sportBean.getTimestamp() == 0) {
                    // 时间戳单位为秒
                    timestamp = System.currentTimeMillis() / 1000;
                }
                sportsTimestamp = DateUtil.formatDate(new Date(timestamp * 1000), DateUtil.FormatType.yyyy_MM_dd);
            }
        }

        int sleeps = 0;//睡眠时长
        int Light = 0;
        int DeepSleep = 0;
        int REM = 0;
        int awakening = 0;
        String sleepTimestamp = "";
        // Each stage lasts from its own row's timestamp to the next row's. For example, a type 1
        // row at 1000 followed by a type 0 row at 1600 adds 600 s to Light. Types 0, 1, 2 and 5 go
        // to deep, light, REM and awake, unless the next row is 0x10. A 0x10 row adds to Light
        // only at index 0, and 0x11 rows add nothing.
        if (allSleep.size() > 0) {
            for (int index = 0; index < allSleep.size(); index++) {
                if (allSleep.get(index).getType() == 0x10) {
                    if (index != 0) {
                        if (index - 1 > 0) {
                            SleepBean sleepBeanBefore = allSleep.get(index - 1);
                            SleepBean sleepBeanAfter = allSleep.get(index);
                        }
                    } else {
                        if ((index + 1) < allSleep.size()) {
                            SleepBean sleepBeanBefore = allSleep.get(index + 1);
                            SleepBean sleepBeanAfter = allSleep.get(index);
                            int timestampBefore = (int) sleepBeanBefore.getTimestamp();
                            int timestampAfter = (int) sleepBeanAfter.getTimestamp();
                            int stageDuration = (timestampBefore - timestampAfter);
                            Light = Light + stageDuration;
                        }
                    }
                } else if (allSleep.get(index).getType() == 0x11) {
                    // 类型0x11不计入时长
                } else if (allSleep.get(index).getType() == 0) {
                    if ((index + 1) < allSleep.size()) {
                        SleepBean sleepBeanBefore = allSleep.get(index + 1);
                        SleepBean sleepBeanAfter = allSleep.get(index);
                        if (sleepBeanBefore.getType() != 0x10) {
                            int timestampBefore = (int) sleepBeanBefore.getTimestamp();
                            int timestampAfter = (int) sleepBeanAfter.getTimestamp();
                            int stageDuration = (timestampBefore - timestampAfter);
                            Log.e(TAG, "initData: " + Light + "     duration: " + stageDuration);
                            DeepSleep = DeepSleep + stageDuration;
                        }
                    }
                } else if (allSleep.get(index).getType() == 1) {
                    if ((index + 1) < allSleep.size()) {
                        SleepBean sleepBeanBefore = allSleep.get(index + 1);
                        SleepBean sleepBeanAfter = allSleep.get(index);
                        if (sleepBeanBefore.getType() != 0x10) {
                            int timestampBefore = (int) sleepBeanBefore.getTimestamp();
                            int timestampAfter = (int) sleepBeanAfter.getTimestamp();
                            int stageDuration = (timestampBefore - timestampAfter);
                            Light = Light + stageDuration;
                        }
                    }
                } else if (allSleep.get(index).getType() == 2) {
                    if ((index + 1) < allSleep.size()) {
                        SleepBean sleepBeanBefore = allSleep.get(index + 1);
                        SleepBean sleepBeanAfter = allSleep.get(index);
                        if (sleepBeanBefore.getType() != 0x10) {
                            int timestampBefore = (int) sleepBeanBefore.getTimestamp();
                            int timestampAfter = (int) sleepBeanAfter.getTimestamp();
                            int stageDuration = (timestampBefore - timestampAfter);
                            REM = REM + stageDuration;
                        }
                    }
                } else if (allSleep.get(index).getType() == 5) {
                    if ((index + 1) < allSleep.size()) {
                        SleepBean sleepBeanBefore = allSleep.get(index + 1);
                        SleepBean sleepBeanAfter = allSleep.get(index);
                        if (sleepBeanBefore.getType() != 0x10) {
                            int timestampBefore = (int) sleepBeanBefore.getTimestamp();
                            int timestampAfter = (int) sleepBeanAfter.getTimestamp();
                            int stageDuration = (timestampBefore - timestampAfter);
                            awakening = awakening + stageDuration;
                        }
                    }
                }
                // The sleep date label comes from the first row, with the same 0-to-now rule used
                // for sport.
                if (index == 0) {
                    sleepTimestamp = DateUtil.formatDate(new Date((allSleep.get(index).getTimestamp() == 0 ? System.currentTimeMillis() / 1000 : allSleep.get(index).getTimestamp()) * 1000), DateUtil.FormatType.yyyy_MM_dd);
                }
            }
            // Total sleep is the sum of the four stage buckets.
            sleeps = awakening + DeepSleep + Light + REM;
        }

        int Spo2 = 0;
        int spo2Min = 0;
        int spo2Max = 0;
        long spo2Timestamp = 0;
        // SpO2 uses the same pattern as heart rate: a minimum and maximum over all rows, plus the
        // last row's value and time.
        if (spo2BeanList.size() > 0) {
            for (int index = 0; index < spo2BeanList.size(); index++) {
                if (index == 0) {
                    spo2Max = spo2BeanList.get(index).getSpo2Value();
                    spo2Min = spo2BeanList.get(index).getSpo2Value();
                }
                if (spo2Max < spo2BeanList.get(index).getSpo2Value()) {
                    spo2Max = spo2BeanList.get(index).getSpo2Value();
                }
                if (spo2Min > spo2BeanList.get(index).getSpo2Value()) {
                    spo2Min = spo2BeanList.get(index).getSpo2Value();
                }
            }
            Spo2 = spo2BeanList.get(spo2BeanList.size() - 1).getSpo2Value();
            spo2Timestamp = spo2BeanList.get(spo2BeanList.size() - 1).getTimestamp();
        }

        int Pressure = 0;
        int pressureMin = 0;
        int pressureMax = 0;
        long pressureTimestamp = 0;
        // Stress uses the same min, max and last-row pattern.
        if (pressureBeanList.size() > 0) {
            for (int index = 0; index < pressureBeanList.size(); index++) {
                if (index == 0) {
                    pressureMax = pressureBeanList.get(index).getPressure();
                    pressureMin = pressureBeanList.get(index).getPressure();
                }
                if (pressureMax < pressureBeanList.get(index).getPressure()) {
                    pressureMax = pressureBeanList.get(index).getPressure();
                }
                if (pressureMin > pressureBeanList.get(index).getPressure()) {
                    pressureMin = pressureBeanList.get(index).getPressure();
                }
            }
            Pressure = pressureBeanList.get(pressureBeanList.size() - 1).getPressure();
            pressureTimestamp = pressureBeanList.get(pressureBeanList.size() - 1).getTimestamp();
        }

        int Temperature = 0;
        int temperatureMin = 0;
        int temperatureMax = 0;
        long temperatureTimestamp = 0;

        // Body temperature uses the same min, max and last-row pattern.
        if (allTemperature.size() > 0) {
            for (int index = 0; index < allTemperature.size(); index++) {
                if (index == 0) {
                    temperatureMax = allTemperature.get(index).getTemperature();
                    temperatureMin = allTemperature.get(index).getTemperature();
                }
                if (temperatureMax < allTemperature.get(index).getTemperature()) {
                    temperatureMax = allTemperature.get(index).getTemperature();
                }
                if (temperatureMin > allTemperature.get(index).getTemperature()) {
                    temperatureMin = allTemperature.get(index).getTemperature();
                }
            }
            Temperature = allTemperature.get(allTemperature.size() - 1).getTemperature();
            temperatureTimestamp = allTemperature.get(allTemperature.size() - 1).getTimestamp();
        }
        // Rebuilds the list in a fixed order: Steps, Calorie, Distance, Duration, Heart Rate,
        // Sleep, SpO2, Stress and Temperature, plus MenstrualPeriod when the sex code is not 1.
        // The item click routing depends on these names.
        datas.clear();
        HomeItem homeItem = new HomeItem();
        homeItem.itemType = 1;
        homeItem.name = "Steps";
        homeItem.count = 11;
        homeItem.state = steps;
        homeItem.description = sportsTimestamp;
        // Goal defaults of 6000, 300, 3 and 510 apply until a GOAL reply has stored values.
        homeItem.level = SPUtils.getInstance().getInt("GOALS_STEP", 6000);
        datas.add(homeItem);

        HomeItem homeItem2 = new HomeItem();
        homeItem2.itemType = 1;
        homeItem2.name = "Calorie";
        homeItem2.count = 12;
        homeItem2.state = calories;
        homeItem2.description = sportsTimestamp;
        homeItem2.level = SPUtils.getInstance().getInt("GOALS_CALORIE", 300);
        datas.add(homeItem2);

        HomeItem homeItem3 = new HomeItem();
        homeItem3.itemType = 1;
        homeItem3.name = "Distance";
        homeItem3.count = 13;
        homeItem3.state = distance;
        homeItem3.description = sportsTimestamp;
        homeItem3.level = SPUtils.getInstance().getInt("GOALS_DISTANCE", 3);
        datas.add(homeItem3);

        HomeItem homeItem6 = new HomeItem();
        homeItem6.itemType = 1;
        homeItem6.name = "Duration";
        homeItem6.count = 14;
        homeItem6.state = duration;
        homeItem6.description = sportsTimestamp;
        homeItem6.level = SPUtils.getInstance().getInt("GOALS_DURATION", 510);
        datas.add(homeItem6);

        HomeItem homeItem4 = new HomeItem();
        homeItem4.itemType = 2;
        homeItem4.name = "Heart Rate";
        // For range cards, mode holds the latest value, progress the maximum and total the
        // minimum.
        homeItem4.mode = Heartrate;
        homeItem4.timestamp = heartrateTimestamp;
        homeItem4.progress = heartrateMax;
        homeItem4.total = heartrateMin;
        datas.add(homeItem4);

        HomeItem homeItem5 = new HomeItem();
        homeItem5.itemType = 3;
        homeItem5.name = "Sleep";
        // The sleep card carries REM, light, deep, awake and total in the order, columns,
        // marginTop, marginBottom and spanSize fields.
        homeItem5.order = REM;
        homeItem5.columns = Light;
        homeItem5.marginTop = DeepSleep;
        homeItem5.marginBottom = awakening;
        homeItem5.spanSize = sleeps;
        homeItem5.subtitle = sleepTimestamp;

        datas.add(homeItem5);

        HomeItem homeItem7 = new HomeItem();
        homeItem7.itemType = 2;
        homeItem7.name = "SpO2";
        homeItem7.mode = Spo2;
        homeItem7.timestamp = spo2Timestamp;
        homeItem7.progress = spo2Max;
        homeItem7.total = spo2Min;
        datas.add(homeItem7);

        HomeItem homeItem8 = new HomeItem();
        homeItem8.itemType = 2;
        homeItem8.name = "Stress";
        homeItem8.mode = Pressure;
        homeItem8.timestamp = pressureTimestamp;
        homeItem8.progress = pressureMax;
        homeItem8.total = pressureMin;
        datas.add(homeItem8);

        HomeItem homeItem9 = new HomeItem();
        homeItem9.itemType = 4;
        homeItem9.name = "Temperature";
        homeItem9.mode = Temperature;
        homeItem9.timestamp = temperatureTimestamp;
        homeItem9.progress = temperatureMax;
        homeItem9.total = temperatureMin;
        datas.add(homeItem9);

        HomeItem homeItem5_1 = new HomeItem();
        homeItem5_1.itemType = 5;
        homeItem5_1.name = "MenstrualPeriod";

        // Same sex rule as the UI_CHANGE_USERINFO handler: code 1 leaves the MenstrualPeriod item
        // out.
        if (user.getUserSex() != 1) {
            datas.add(homeItem5_1);
        }

        motionAdapter.notifyDataSetChanged();
        Log.e(TAG, "allSport.size====" + allSport.size());
        Log.e(TAG, "allSleep.size====" + allSleep.size());
        Log.e(TAG, "allHeartrateBeanDay.size====" + allHeartrateBeanDay.size());

    }

    /**
     * Inflates the header once, looks its views up again, and draws it from the first connected
     * device, or a grey not-connected state when there is none. It then sets the header on the
     * adapter and refreshes it, so motionAdapter must already exist.
     */
    private void updateDeviceDisplay() {
        if (motionHeadview == null) {
            motionHeadview = LayoutInflater.from(getActivity()).inflate(R.layout.motion_head_view, mBinding.llRoot, false);
        }
        // Taps on the header are debounced to one per 1000 ms before reaching onDeviceHeadClick.
        ClickUtils.applySingleDebouncing(mHeadContentview, 1000, v -> onDeviceHeadClick(v));
        mHeadContentview = (RelativeLayout) motionHeadview.findViewById(R.id.rl_content);
        mHeadIvWatch = (ImageView) motionHeadview.findViewById(R.id.iv_watch);
        mTvConnectedName = (TextView) motionHeadview.findViewById(R.id.tv_connected_name);
        mTvConnectedMac = (TextView) motionHeadview.findViewById(R.id.tv_connected_mac);
        //进来展示手环是否已连接
        List<BleDevice> allConnectedDevice = BleManager.getInstance().getAllConnectedDevice();
        Log.e(TAG, "当前已连接设备=====" + allConnectedDevice.toString());

        if (allConnectedDevice.size() > 0) {
            // emptyIfNull makes a null device name show as empty text.
            String name = DisplayFormatter.INSTANCE.emptyIfNull(allConnectedDevice.get(0).getName());
            mTvConnectedName.setText(name);
            mTvConnectedMac.setText(allConnectedDevice.get(0).getMac());
            mTvConnectedMac.setVisibility(View.VISIBLE);
            mTvConnectedName.setTextColor(getActivity().getResources().getColor(R.color.white_FFFFFF));
            mTvConnectedMac.setTextColor(getActivity().getResources().getColor(R.color.white_FFFFFF));
            mHeadContentview.setBackgroundResource(R.mipmap.icon_top_connect_background);
            mHeadIvWatch.setVisibility(View.VISIBLE);
        } else {
            mTvConnectedName.setText(R.string.tips_devicenotconnected);
            mTvConnectedMac.setText(R.string.tips_devicenotconnected_tips);
            mTvConnectedMac.setVisibility(View.VISIBLE);
            mTvConnectedName.setTextColor(getActivity().getResources().getColor(R.color.gray_4B4B4B));
            mTvConnectedMac.setTextColor(getActivity().getResources().getColor(R.color.gray_4D0D0D0D));
            mHeadContentview.setBackgroundResource(R.mipmap.icon_top_noconnect_background_gray);
            mHeadIvWatch.setVisibility(View.GONE);
        }
        // The same header view is set on every call, followed by a full adapter refresh.
        motionAdapter.setHeaderView(motionHeadview);
        motionAdapter.notifyDataSetChanged();
    }


    /**
     * Posts a BATTERY read. The reply is handled in the RECEIVED_COMMAND_READ BATTERY branch.
     */
    public void queryBattery() {
        NorlaRo.ReadRequest.Builder builder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.BATTERY);
        NorlaRo.Pro.Builder read = NorlaRo.Pro.newBuilder().setReadRequest(builder);
        CommandBean commandBean = new CommandBean();
        commandBean.data = read;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");

    }

    /**
     * Posts a VERSION read. The reply stores FIRMWARE_VERSION_CODE and then calls checkOta.
     */
    public void queryVersion() {
        NorlaRo.ReadRequest.Builder builder = NorlaRo.ReadRequest.newBuilder().setCode(NorlaRo.Code.VERSION);
        NorlaRo.Pro.Builder read = NorlaRo.Pro.newBuilder().setReadRequest(builder);
        CommandBean commandBean = new CommandBean();
        commandBean.data = read;
        commandBean.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(commandBean, "SEND_COMMAND");

    }
}
