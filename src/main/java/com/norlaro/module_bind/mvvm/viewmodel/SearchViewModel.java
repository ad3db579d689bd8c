/*
 * Drives a Bluetooth device search. searchScan asks for fine location permission, and once it is
 * granted the model starts a BLE scan. Its per-device callback wraps each found device's MAC and
 * name into a ResultDTO and publishes it on devices. When the permission is refused, a toast
 * explains that location access is needed and no scan is started.
 */
package com.norlaro.module_bind.mvvm.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.event.SingleLiveEvent;
import com.norlaro.lib_common.common.mvvm.viewmodel.BaseViewModel;
import com.norlaro.lib_common.common.util.ToastBuilder;
import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;
import com.norlaro.module_bind.R;
import com.norlaro.module_bind.bean.BleDevice2;
import com.norlaro.module_bind.model.BleScanModel;
import com.norlaro.module_bind.ui.SearchActivity;
import com.norlaro.norlaRoBluetooth.callback.BleScanCallback;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class SearchViewModel extends BaseViewModel<BleScanModel> {
    /**
     * Each onScanning report replaces the value with a new ResultDTO whose data holds one
     * BleDevice2, so observers see devices one at a time rather than as a list.
     */
    public SingleLiveEvent<ResultDTO<BleDevice2>> devices = new SingleLiveEvent<>();

    public SearchViewModel(@NonNull Application application, BleScanModel model) {
        super(application, model);
    }

    /**
     * 处理定位权限
     */
    private void handleLocationPermission(SearchActivity activity, Boolean granted) throws Exception {
        if (granted) {
            mModel.startScan(new BleScanCallback() {
                @SuppressLint("CheckResult")
                @Override
                public void onScanning(BleDevice bleDevice) {
                    Log.e("scan","bleDevice=="+bleDevice.getName());
                    // The library device is copied into a module BleDevice2 holding only its MAC
                    // and formatted name before being published.
                    BleDevice2 bleDevice2 = new BleDevice2();
                    bleDevice2.setMac(bleDevice.getMac());
                    bleDevice2.setName(DisplayFormatter.instance.emptyIfNull(bleDevice.getName()));
                    ResultDTO<BleDevice2> resultDTO = new ResultDTO<>();
                    resultDTO.data=bleDevice2;
                    devices.setValue(resultDTO);
                    devices.call();
                }
                @Override public void onScanStarted(boolean success) { Log.e("scan","success=="+success); }
                // onScanFinished only logs the list size, so the UI learns of devices solely
                // through onScanning.
                @Override public void onScanFinished(List<BleDevice> list) { Log.e("scan","scanResultList=="+list.size()); }
            });
        } else {
            final ToastBuilder toastBuilder = new ToastBuilder(BaseApplication.getInstance());
            // The toast text is read through the activity's context, while the toast itself is
            // built on the application instance.
            toastBuilder.setText(activity.getContext().getString(R.string.permission_request_location));
            toastBuilder.show();
        }
    }

    /**
     * 搜索扫描
     * @param activity the activity
     */
    public void searchScan(SearchActivity activity) {
            // 处理定位权限
        final RxPermissions rxPermissions = new RxPermissions(activity);
        // RxPermissions emits a Boolean for the request; a denial leads to the toast branch rather
        // than to an error.
        rxPermissions.request(android.Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(granted -> handleLocationPermission(activity, granted));
    }
    
}
