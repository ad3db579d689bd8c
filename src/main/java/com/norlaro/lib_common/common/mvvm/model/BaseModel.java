/*
 * Static helpers for the app's HTTP API and its BLE device, plus a per-instance holder of
 * subscriptions for subclasses. Each request method calls ApiManager.INSTANCE.onApiAop with one
 * fixed label and asks the shared CommonService for the call. It then composes RxAdapter's
 * exception transformer followed by its schedulers transformer, leaving the caller to subscribe.
 * The BLE helpers fetch the device's BluetoothGatt from the BleManager singleton, then find a
 * service and a characteristic by UUID. They return silently when any lookup gives null, so no
 * callback fires in that case. Only compositeDisposable is instance state; everything else goes
 * through shared singletons.
 */
package com.norlaro.lib_common.common.mvvm.model;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;

import com.norlaro.lib_common.api.CommonService;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.ApiManager;
import com.norlaro.lib_common.api.dto.ResultDTO;
import com.norlaro.lib_common.api.entity.FeedBackBean;
import com.norlaro.lib_common.api.entity.device.BindDeviceBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadHeartrateDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadPressureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSleepDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSpo2DataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadSportDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadTemperatureDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDataBean;
import com.norlaro.lib_common.api.entity.uploaddata.UploadWorkoutDetailsDataBean;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataRequest;
import com.norlaro.lib_common.api.entity.weatherdata.WeatherDataResponse;
import com.norlaro.lib_common.api.http.RxAdapter;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.callback.BleNotifyCallback;
import com.norlaro.norlaRoBluetooth.callback.BleWriteCallback;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.norlaRoBluetooth.scan.ScanRule;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.UUID;

/**
 * Model的基类
 */

public abstract class BaseModel {
    /**
     * Collects subscriptions added through addDisposable so that clearDisposables can cancel them
     * together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Static, so it is fetched from RetrofitManager once, when the class is first loaded, and is
     * shared by every model and every request method below.
     */
    private static CommonService commonService = RetrofitManager.getInstance().getCommonService();

    /**
     * The application argument is not kept; subclasses pass it only to satisfy this signature.
     */
    public BaseModel(Application application) {
    }

    /**
     * 在内存中添加订阅组件。
     */
    public void addDisposable(Disposable disposable) {
        // Recreating a missing container keeps add from throwing a NullPointerException.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * 解绑并且清除所有订阅事件
     */
    public void clearDisposables() {
        if (compositeDisposable != null) {
            // clear() disposes every added subscription but, unlike dispose(), leaves the
            // container open, so addDisposable still works afterwards and new subscriptions are
            // not disposed as they arrive.
            compositeDisposable.clear();
        }
    }

    /**
     * 绑定设备
     */
    public static Observable<ResultDTO<Object>>  bindDevice(BindDeviceBean bindDeviceBean) {
        // The label call runs before the service method is invoked, so whatever it sets up is in
        // place when the request is built; every request method here repeats this same pair of
        // steps.
        ApiManager.INSTANCE.onApiAop("YoungFit");
        // The exception transformer is applied first, then the schedulers transformer; the caller
        // subscribes and may hand the resulting Disposable to addDisposable.
        return commonService.bindDevice(bindDeviceBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 停止设备的两个通知
     */
    public static void stopNotifications(BleDevice bleDevice) {
        // Stops notifications on uuid1002 and uuid1004 of the vendor service; a null GATT or a
        // missing service ends the method quietly.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if (gatt == null) return;

        BluetoothGattService gattService = gatt.getService(BleUuids.vendorServiceUuid);
        if (gattService == null) return;

        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(BleUuids.uuid1002);
        BluetoothGattCharacteristic characteristic1 = gattService.getCharacteristic(BleUuids.uuid1004);

        // Each characteristic is checked on its own, so a missing uuid1002 still lets uuid1004 be
        // stopped, and the reverse.
        if (characteristic != null) {
            // BleManager addresses the service and the characteristic by UUID string, hence the
            // toString calls.
            BleManager.getInstance().stopNotify(bleDevice, gattService.getUuid().toString(), characteristic.getUuid().toString());
        }
        if (characteristic1 != null) {
            BleManager.getInstance().stopNotify(bleDevice, gattService.getUuid().toString(), characteristic1.getUuid().toString());
        }
    }

    /**
     * 注销账号
     */
    public static Observable<ResultDTO<WeatherDataResponse>> deleteAccount(Map<String,String> map) {
        // The map goes to commonService.deleteAccount unchanged.
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.deleteAccount(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 上传数据,反馈
     */
    public static Observable<ResultDTO<WeatherDataResponse>> addFeedBack(FeedBackBean feedBackBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.feedBackAdd(feedBackBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 获取天气数据
     */
    public static Observable<ResultDTO<WeatherDataResponse>> getWeatherData(WeatherDataRequest  weatherDataRequest) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.getWeatherData(weatherDataRequest)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * 设置蓝牙扫描规则
     */
    static public void  initScanRule( UUID[] serviceUuids, String deviceName,int scanTimeOut,boolean isOnlyScanOnce ,String... names) {
        // Builds one ScanRule from the arguments and installs it on the BleManager singleton, so
        // it governs later scans started by any caller.
        ScanRule.Builder scanRuleBuilder = new ScanRule.Builder();
        scanRuleBuilder.setServiceUuids(serviceUuids); // 只扫描指定的服务的设备
        scanRuleBuilder.setDeviceName(true, names);//按蓝牙名字过滤
        // The deviceName parameter is passed to setDeviceMac, so it acts as the MAC filter, while
        // the varargs names feed the name filter.
        scanRuleBuilder.setDeviceMac(deviceName);
        scanRuleBuilder.setOnlyScanOnce(isOnlyScanOnce);
        scanRuleBuilder.setScanTimeOut(scanTimeOut); // 扫描超时时间
        ScanRule scanRule = scanRuleBuilder.build();
        BleManager.getInstance().initScanRule(scanRule);
    }

    /**
     * 开启通知
     */
    static public void enableNotifications(BleDevice bleDevice,
                                           BleNotifyCallback targetBleNotifyCallback,
                                           BleNotifyCallback targetBleNotifyCallback1) {
        // Enables notifications on uuid1002 with the first callback right away, then on uuid1004
        // with the second callback 100 ms later.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if (gatt == null) return;
        BluetoothGattService gattService = gatt.getService(BleUuids.vendorServiceUuid);
        if (gattService == null) return;

        final BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(BleUuids.uuid1002);
        final BluetoothGattCharacteristic characteristic1 = gattService.getCharacteristic(BleUuids.uuid1004);
        if (characteristic != null) {

            BleManager.getInstance().notify(bleDevice, gattService.getUuid().toString(), characteristic.getUuid().toString(), targetBleNotifyCallback);
        }
        //延时100ms再开启第二个通知
        Handler handler = new Handler();
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread, or the constructor throws. Android's GATT handles
        // one operation at a time, and the delay keeps the second enable from being issued while
        // the first may still be in progress.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // characteristic1 was looked up before the delay; if it was null, the second
                // callback is never registered.
                if (characteristic1 != null) {
                    BleManager.getInstance().notify(bleDevice, gattService.getUuid().toString(), characteristic1.getUuid().toString(), targetBleNotifyCallback1);
                }
            }
        }, 100);
    }

    /**
     * 查询绑定设备
     */
    public static Observable<ResultDTO<BindDeviceBean>> queryBindDevice(Map<String,String> map) {
        // Follows the same request pattern; the result wraps a BindDeviceBean.
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.queryBindDevice(map)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    /**
     * Writes bytes to a characteristic of the dfuControlUuid service; despite its name,
     * serviceUUID selects the characteristic, not the service. Any null lookup returns without
     * invoking targetBleWriteCallback.
     */
    static public void writeCharacteristic(final BleDevice bleDevice ,byte[] bytes,UUID serviceUUID ,BleWriteCallback targetBleWriteCallback) {

        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if (gatt == null) return;

        BluetoothGattService gattService = gatt.getService(BleUuids.dfuControlUuid );
        if (gattService == null) return;

        final BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(serviceUUID);
        if (characteristic == null) return;
        BleManager.getInstance().write(bleDevice, gattService.getUuid().toString(), characteristic.getUuid().toString(), bytes,targetBleWriteCallback);
    }
    /**
     * Same as writeCharacteristic, except that it looks in the vendor service used by the
     * notification helpers.
     */
    static public void writeToPrimaryService( final BleDevice bleDevice ,byte[] bytes,UUID serviceUUID ,BleWriteCallback targetBleWriteCallback ) {

        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        if (gatt == null) return;

        BluetoothGattService gattService = gatt.getService(BleUuids.vendorServiceUuid);
        if (gattService == null) return;

        final BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(serviceUUID);
        if (characteristic == null) return;
        BleManager.getInstance().write(bleDevice, gattService.getUuid().toString(), characteristic.getUuid().toString(), bytes,targetBleWriteCallback);
    }

    /**
     * 上传心率数据
     */
    public static Observable<ResultDTO<Object>> uploadHeartrateData(UploadHeartrateDataBean uploadHeartrateDataBean) {
        // The upload methods from here on share one shape: the fixed label call, one CommonService
        // endpoint per bean type, the same two transformers and a ResultDTO<Object> result.
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadHeartrateData(uploadHeartrateDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

    public static Observable<ResultDTO<Object>> uploadPressureData(UploadPressureDataBean uploadPressureDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadPressureData(uploadPressureDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadSleepData(UploadSleepDataBean uploadSleepDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadSleepData(uploadSleepDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadSpo2Data(UploadSpo2DataBean uploadSpo2DataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadSpo2Data(uploadSpo2DataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadSportData(UploadSportDataBean uploadSportDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadSportData(uploadSportDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadTemperatureData(UploadTemperatureDataBean uploadTemperatureDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadTemperatureData(uploadTemperatureDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadWorkoutResult(UploadWorkoutDataBean uploadWorkoutDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadWorkoutResult(uploadWorkoutDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }
    public static Observable<ResultDTO<Object>> uploadWorkoutDetail(UploadWorkoutDetailsDataBean uploadWorkoutDetailsDataBean) {
        ApiManager.INSTANCE.onApiAop("YoungFit");
        return commonService.uploadWorkoutDetail(uploadWorkoutDetailsDataBean)
                .compose(RxAdapter.exceptionTransformer())
                .compose(RxAdapter.schedulersTransformer());
    }

}
