/*
 * Lets the user pick a nearby Bluetooth device from a carousel and start binding to it. initData
 * starts the view model's scan, first sending the user to the location settings screen on API 23+
 * if GPS is off. onActivityResult restarts the scan once GPS is on. Scan results reach the adapter
 * through the devices LiveData observed in initViewObservable. The Done button checks Bluetooth,
 * location and the device list, stops the scan and starts BleNotifyService with the chosen device.
 * RxBus events then either show the binding tips or move to the bind result screen, and the Back
 * key is swallowed while those tips are visible.
 */
package com.norlaro.module_bind.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.AppOpsManagerCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CarouselZoomPostLayoutListener;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.azoft.carousellayoutmanager.DefaultChildSelectionListener;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.ClickUtils;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.dialog.MultiPermissionDialog;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.mvvm.BaseMvvmActivity;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.PermissionHelper;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.Utils;
import com.norlaro.module_bind.R;
import com.norlaro.module_bind.adapter.SearchAdapter;
import com.norlaro.module_bind.bean.BleDevice2;
import com.norlaro.module_bind.factory.BindViewModelFactory;
import com.norlaro.module_bind.databinding.ActivitySearchBinding;
import com.norlaro.module_bind.mvvm.viewmodel.SearchViewModel;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import sp.NorlaRo;

@Route(path = "/bind/main/SearchActivity")
public class SearchActivity extends BaseMvvmActivity<ActivitySearchBinding, SearchViewModel> {

    /**
     * Row 0, which SearchAdapter shows selected, until the carousel reports a selection.
     */
    private int mCurSelectPosition = 0;

    /**
     * Request code that initData passes to startActivityForResult and onActivityResult matches, so
     * the scan restarts only after a return from the location settings screen.
     */
    private static final int REQUEST_CODE_OPEN_GPS = 1;

    private SearchAdapter searchAdapter;


    /**
     * Only the GPS provider counts here, so a device with just network location on returns false
     * and initData opens settings. isLocServiceEnable accepts either provider. A null
     * LocationManager also gives false.
     */
    private boolean checkGPSIsOpen() {
        LocationManager locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * 检查gps位置权限
     */
    private boolean checkLocationPermission() {
        // The app-op checks run only when at least one location provider is enabled; with both
        // providers off the method returns true without checking any op.
        if (isLocServiceEnable(this)) {
            int Op2 = checkOp(this, 2, "android:fine_location");
            int Op1 = checkOp(this, 1, "android:fine_location");
            // A result of 1 (ignored) or 2 (errored) from either check counts as refused. -1 and
            // every other value let the check pass.
            if (1 == Op2 || 1 == Op1 || 2 == Op2 || 2 == Op1) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查位置应用权限
     */
    public static int checkOp(Context context, int op, String str) {
        // Below API 19 the result is -1, which checkLocationPermission treats as allowed.
        if (Build.VERSION.SDK_INT < 19) return -1;
        // Reflectively calls checkOp(int, int, String) on the "appops" system service with the op
        // number, Binder.getCallingUid() and this package name, and returns its int result
        // unchanged. Outside an incoming IPC call, Binder.getCallingUid() is this process's own
        // uid. Any failure in the lookup or the call falls through to the catch block.
        Object systemService = context.getSystemService("appops");
        Class runtimeClass = systemService.getClass();
        try {
            return (int) runtimeClass.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class}).invoke(systemService, new Object[]{op, Binder.getCallingUid(), context.getPackageName()});
        } catch (Exception e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the check falls back to AppOpsManagerCompat.noteOp with the op name in
                // str and the app's own uid. Below 23 it returns -1, like the pre-19 branch.
                return AppOpsManagerCompat.noteOp(context, str, context.getApplicationInfo().uid, context.getPackageName());
            } else {
                return -1;
            }
        }
    }


    /**
     * 检查位置服务是否打开
     */
    public static boolean isLocServiceEnable(Context context) {
        // True when either the GPS or the network provider is enabled; false only when both are
        // off.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }

    /**
     * The carousel reports -1 when no item is centred. Ignoring it keeps the last chosen index,
     * which the Done button reads.
     */
    private void onPositionSelected(int position) {
        if (-1 != position) {
            mCurSelectPosition = position;
            searchAdapter.showSelect(position);
        }
    }

    /**
     * The QR-code button leads here through a one-second debounce and asks for the camera
     * permission before any scan screen opens.
     */
    private void onPermissionClick(View view) {
        requestCameraPermission();
    }

    private void openSettings() {
        PermissionHelper.INSTANCE.openAppSettings(this);
    }

    /**
     * On a grant it routes to the QR scanner. On a denial it builds a MultiPermissionDialog whose
     * listener opens this app's system settings page through openSettings. The throws clause lets
     * the RxJava lambda in requestCameraPermission call it directly.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            AppRouter.INSTANCE.navigateToQRCodeScan();
        } else {
            MultiPermissionDialog multiPermissionDialog = new MultiPermissionDialog(this, 3);
            multiPermissionDialog.setListener(()->{
                openSettings();
            });
            if (!multiPermissionDialog.isShowing()) {
                multiPermissionDialog.show();
            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // RxPermissions.request emits one Boolean for the whole permissionsGroup array, true only
        // if every permission in it is granted. The returned Disposable is not kept, which is why
        // CheckResult is suppressed.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(permissionsGroup)
                .subscribe(aBoolean->{
                        this.onPermissionResult(aBoolean);
                });
    }

    @Override
    public void initData() {
        super.initData();
        // On API 23 and above the scan waits until GPS is on: with GPS off the location source
        // settings open for a result, and onActivityResult starts the scan. Below API 23 the scan
        // starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!checkGPSIsOpen()) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, REQUEST_CODE_OPEN_GPS);
            }else{
                mViewModel.searchScan(this);
            }
        }else{
            mViewModel.searchScan(this);
        }


    }

    @Override
    public void initView() {
        super.initView();

        Utils.INSTANCE.setStateBarHeight(mBinding.viewStateBar);

        // The zoom listener scales each child by its distance from the centre, at most 10 items
        // are laid out, and CenterScrollListener below snaps the nearest item to the centre when
        // scrolling stops.
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(1,false);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        layoutManager.setMaxVisibleItems(10);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setHasFixedSize(true);

        // The adapter starts empty, and the devices observer in initViewObservable appends to it.
        // So the Done button can find zero devices until the scan reports some.
        ArrayList<BleDevice2> devices = new ArrayList<>();
        searchAdapter = new SearchAdapter(devices);

        mBinding.recyclerView.setAdapter(searchAdapter);
        mBinding.recyclerView.addOnScrollListener(new CenterScrollListener());

        // The centre-item click callback is empty. Selection is tracked only through
        // addOnItemSelectionListener below.
        DefaultChildSelectionListener.initCenterItemListener((recyclerView, carouselLayoutManager, view) -> {

        }, mBinding.recyclerView, layoutManager);

        layoutManager.addOnItemSelectionListener(position->{
            onPositionSelected(position);
        });

        mBinding.btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: Bluetooth enabled, then the location check, then a
                // non-empty device list. Each failing case only shows a toast and leaves the scan
                // running.
                if (!BleManager.getInstance().isBlueEnable()) {
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_open_bluetooth);
                    toastBuilder.show();
                } else if (!checkLocationPermission()) {
                    ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                    toastBuilder.setMessage(R.string.tips_open_gps);
                    toastBuilder.show();
                } else {
                    if (searchAdapter.getData().size()>0) {
                        // 开启服务
                        BleManager.getInstance().cancelScan();
                        Intent intent = new Intent(SearchActivity.this, BleNotifyService.class);
                        intent.putExtra("mac", searchAdapter.getData().get(mCurSelectPosition).getMac());
                        intent.putExtra("macName", searchAdapter.getData().get(mCurSelectPosition).getName());
                        intent.putExtra("isBind",true);
                        startService(intent);

                        mBinding.llInBindTips.setVisibility(View.VISIBLE);
                    } else {
                        ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                        toastBuilder.setText("no device");
                        toastBuilder.show();
                    }
                }
            }
        });

        // Taps on the QR button within 1000 ms of an accepted tap are dropped, so one burst of
        // taps makes only one permission request.
        ClickUtils.applySingleDebouncing(mBinding.btnToQrcode, 1000, view -> {
            onPermissionClick(view);
        });


        mBinding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Each non-null ResultDTO with non-null data adds that data to the adapter. Null results
        // and null data are skipped without touching the list.
        mViewModel.devices.observe(this,new Observer<ResultDTO<BleDevice2>>() {
            @Override
            public void onChanged(ResultDTO<BleDevice2> deviceResultDTO) {
                if ( deviceResultDTO != null && deviceResultDTO.data != null ) {
                    searchAdapter.addData(deviceResultDTO.data);
                }
            }
        });

        // The subscription is registered with this activity as the subscriber, for the
        // "BLE_CONNECT_STATE" tag. A start-connect event shows the tips, a failed connect opens
        // the result screen with false and finishes, a disconnect shows a toast, and any other
        // string is ignored.
        RxBus.getDefault().subscribe(this, "BLE_CONNECT_STATE", new RxBus.Callback<String>(){
            @Override
            public void onEvent(String event) {
                switch (event) {
                    case "BLE_CONNECT_STARTCONNECT":
                        Log.e(TAG, "STARTCONNECT");
                        mBinding.llInBindTips.setVisibility(View.VISIBLE);
                        break;
                    case "BLE_CONNECT_CONNECTFAIL":
                        AppRouter.INSTANCE.navigateToBindResults(false);
                        finishActivity();
                        break;
                    case "BLE_CONNECT_DISCONNECTED":
                        ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
                        toastBuilder.setText(getString(R.string.disconnect));
                        toastBuilder.show();
                        break;
                }
            }
        });

        // Only a response whose code is BINDING_INFO is handled. It opens the result screen with
        // true and finishes this activity, and every other response code is ignored.
        RxBus.getDefault().subscribe(this, "RECEIVED_COMMAND_WRITE", new RxBus.Callback<NorlaRo.Pro>(){
            @Override
            public void onEvent(NorlaRo.Pro result) {
                if (result.getResponse().getCode() == NorlaRo.Code.BINDING_INFO) {
                    AppRouter.INSTANCE.navigateToBindResults(true);
                    finishActivity();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the GPS request code is handled. If GPS is still off on return, no scan starts and
        // the list stays empty.
        switch (requestCode) {
            case REQUEST_CODE_OPEN_GPS:
                if (checkGPSIsOpen()) {
                    mViewModel.searchScan(this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_search;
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
        // The view model comes from the shared factory instance, built with this application.
        return BindViewModelFactory.getInstance(getApplication());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The scan that initData or onActivityResult started is stopped when the screen is
        // destroyed.
        BleManager.getInstance().cancelScan();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns true, doing nothing, while the binding tips are visible; otherwise it goes
        // to the superclass. Any other key returns false without reaching the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ( mBinding.llInBindTips.getVisibility() == View.VISIBLE ) {
                    return true;
                }
                return super.onKeyDown(keyCode,event);
            default:
                break;
        }
        return false;
    }

    /**
     * Permissions that requestCameraPermission asks for; the array holds only CAMERA. As an
     * instance field it is set at construction, before any click can use it.
     */
    private final String permissionsGroup[] = {Manifest.permission.CAMERA};
}
