/*
 * Product-choice screen at the start of device binding. initView builds a one-page carousel with a
 * page indicator and wires the Next button to a location permission request. The RxPermissions
 * answer goes to onLocationPermissionResult, which either shows a dialog leading to the app
 * settings or calls nextStep. nextStep then requires Bluetooth to be on and the location app-ops
 * not to be ignored before routing to the search screen. checkOp and isLocServiceEnable are static
 * helpers that read system state on each call.
 */
package com.norlaro.module_bind.ui;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.view.CarouselSnapHelper;
import com.norlaro.module_bind.R;
import com.norlaro.module_bind.adapter.ChooseProductsAdapter;
import com.norlaro.module_bind.factory.BindViewModelFactory;
import com.norlaro.module_bind.databinding.ActivityChooseproductsBinding;
import com.norlaro.module_bind.mvvm.viewmodel.SearchViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 选择产品
 */
@Route(path = "/bind/main/ChooseProductsActivity")
public class ChooseProductsActivity extends BaseMvvmActivity<ActivityChooseproductsBinding, SearchViewModel> {
    private ChooseProductsAdapter chooseProductsAdapter;
    /**
     * Index of the carousel item last reported through selectPosition; starts at the first item.
     */
    private int mCurSelectPosition = 0;
    /**
     * Coarse and fine location are requested together; RxPermissions folds them into one Boolean
     * that is true only when every permission in the group is granted.
     */
    private final String[] permissionsGroup = {android.Manifest.permission.ACCESS_COARSE_LOCATION,android.Manifest.permission.ACCESS_FINE_LOCATION};



    @Override
    public int onBindLayout() {
        return R.layout.activity_chooseproducts;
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
        return SearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Shares the module's singleton factory, so the SearchViewModel is built with a
        // BleScanModel over the same Application.
        return BindViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initView() {
        super.initView();
        // 设置状态栏高度
        this.setStateBarHeight(mBinding.viewStateBar);
        // 使用中间item高亮
        CarouselLayoutManager carouselLayoutManager = new CarouselLayoutManager(0, false);
        carouselLayoutManager.setPostLayoutListener(new com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener());
        carouselLayoutManager.setMaxVisibleItems(1);
        this.mBinding.recyclerView.setLayoutManager(carouselLayoutManager);
        this.mBinding.recyclerView.setHasFixedSize(true);
        final ArrayList<String> objects = new ArrayList<>();
        // A single empty string gives the adapter exactly one page, so selection and the indicator
        // only ever deal with position 0.
        objects.add("");
        this.chooseProductsAdapter=new ChooseProductsAdapter(objects);
        this.mBinding.recyclerView.setAdapter(this.chooseProductsAdapter);
        this.mBinding.recyclerView.addOnScrollListener(new com.azoft.carousellayoutmanager.CenterScrollListener());
        // The center-item click callback passed here is empty, so tapping the centred item has no
        // effect on this screen.
        DefaultChildSelectionListener.initCenterItemListener((item, carouselLayoutManager1, recyclerView) -> {}, mBinding.recyclerView, carouselLayoutManager);
        // Every item-selection change from the layout manager goes through selectPosition, which
        // keeps the adapter highlight and the indicator in step.
        carouselLayoutManager.addOnItemSelectionListener(ChooseProductsActivity.this::selectPosition);
        CarouselSnapHelper snapHelper = new CarouselSnapHelper();
        snapHelper.attachToRecyclerView(mBinding.recyclerView);
        // The indicator uses the same snap helper as the list, so both agree on which page is
        // current.
        mBinding.indicator.attachToRecyclerView(mBinding.recyclerView, snapHelper);
        // 指示器选中第一个
        mBinding.indicator.setSelectedPosition(0);

        // 下一步
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 检测权限: the checks below run in nextStep once the answer arrives
                requestLocationPermission();
            }
        });

    }

    /** 下一步, once location permission is granted */
    private void nextStep() {
            // 获取蓝牙是否打开
            if(!BleManager.getInstance().isBlueEnable()){
                    // Bluetooth being off stops the flow with a toast; the user must switch it on
                    // and press Next again, because nothing here retries.
                    final ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setTextRes(R.string.tips_open_bluetooth);
                    toastBuilder.show();
                    return;
                }
            
            // 获取定位是否开启
            if (!checkLocationPermission()) {
                final ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                toastBuilder.setTextRes(R.string.tips_open_gps);
                toastBuilder.show();
                return;
            }

                // Reached only when Bluetooth is on and checkLocationPermission passed; this
                // screen is not finished and stays beneath the search screen.
                AppRouter.INSTANCE.navigateToSearch();

    }


    /**
     * 是否定位服务
     * @param context the context
     * @return the boolean
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // True when either provider is enabled; for example, GPS off with network location on
        // still counts as enabled.
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * 获取app 定位权限
     * @param context the context
     * @param op the op
     * @param opStr the op str
     * @return the int
     */
    public static int checkOp(Context context, int op, String opStr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Object appOps = context.getSystemService(Context.APP_OPS_SERVICE);
            final Class appOpsCls = appOps.getClass();
            try {
                // Looks up AppOpsManager's checkOp(int, int, String) by reflection and calls it
                // with the Binder calling uid and this package's name, returning the mode it
                // reports.
                final Method checkOp = appOpsCls.getDeclaredMethod("checkOp", new Class[]{int.class, int.class, String.class});
                return (int) checkOp.invoke(appOps, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                // Any reflection failure, such as the method being absent, falls through to the
                // public noteOp path on Android M and later.
                e.printStackTrace();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // noteOp takes the string op name rather than the numeric code, and uses the app's
                // own uid instead of the Binder calling uid.
                return androidx.core.app.AppOpsManagerCompat.noteOp(context, opStr, context.getApplicationInfo().uid, context.getPackageName());
            }
        }
        // -1 is returned below KitKat, and when reflection fails before Android M; callers compare
        // only against MODE_IGNORED, so -1 does not block the flow.
        return -1;
    }
    
    /**
     * 监测定位权限
     */
    private boolean checkLocationPermission(){
        // When no location provider is on, the method returns true without consulting app-ops at
        // all.
        boolean serviceEnable = isLocServiceEnable(ChooseProductsActivity.this);
        if(serviceEnable){
            int gpsStatus = checkOp(ChooseProductsActivity.this, 2, "android:fine_location");
            int  networkStatus = checkOp(ChooseProductsActivity.this, 1, "android:fine_location");
            // Either check reporting MODE_IGNORED blocks the flow; MODE_ERRORED, -1 or any other
            // mode lets it through.
            if(AppOpsManager.MODE_IGNORED==gpsStatus || AppOpsManager.MODE_IGNORED==networkStatus){
                //未开启
                return false;
            }
        }
        return true;
    }

    /**
     * 是否可用定位
     */
    public boolean isLocationEnabled() {
        // Starts at LOCATION_MODE_OFF; on KitKat and later it is overwritten with the secure
        // setting, and a missing setting counts as disabled.
        int locationMode = Settings.Secure.LOCATION_MODE_OFF;
        String locationProviders;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // 获取当前定位模式
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure
                        .LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // 或者直接获取当前定位服务列表是否有可用的定位器
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings
                    .Secure.LOCATION_PROVIDERS_ALLOWED);
            // Before KitKat the allowed-providers string is read instead; an empty or null string
            // means no provider is allowed.
            return !TextUtils.isEmpty(locationProviders);
        }


    }


    private void selectPosition(int position) {
        // A NO_POSITION report is ignored, leaving the previous selection, highlight and indicator
        // as they were.
        if (RecyclerView.NO_POSITION != position) {
            mCurSelectPosition = position;
            chooseProductsAdapter.showSelect(position);
            mBinding.indicator.setSelectedPosition(position);
        }
    }

    /** 打开设置  */
    private void openLocationSettings() {
        PermissionHelper.INSTANCE.openAppSettings(ChooseProductsActivity.this);
    }

    private boolean hasPermission=false;
    /**
     * 监测权限结果
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        this.hasPermission=granted;
            if (!granted) {
                // A refusal shows the permission dialog, whose listener opens the app settings;
                // the flow then stops until Next is pressed again.
                MultiPermissionDialog dialog = new MultiPermissionDialog(ChooseProductsActivity.this,5);
                dialog.setListener(() -> {
                    openLocationSettings();
                });
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } else {
                // Runs on the RxPermissions emission; nextStep still checks Bluetooth and the
                // location app-ops before leaving this screen.
                nextStep();
            }
    }
    /** 请求定位权限 */
    @SuppressLint("CheckResult")
    private void requestLocationPermission(){
        RxPermissions rxPermissions = new RxPermissions(this);
        // The answer comes at once when already granted, otherwise after the system dialog.
        rxPermissions.request(permissionsGroup)
                .subscribe(granted -> onLocationPermissionResult(granted));
    }
}
