/*
 * Application subclass that runs app-wide startup only in the main process, which it finds by
 * matching the current process name against the package name; other processes skip all of it and
 * leave the static instance null. In the main process, onCreate splits the work: logging, the
 * default HTTPS socket factory, network monitoring and the optional Bluetooth notify service run
 * on a new background thread, while API domains, Retrofit, the BLE manager, the map SDK, a
 * stop-service receiver and a sticky RxBus subscription are set up on the main thread, with no
 * ordering between the two paths.
 */
package com.norlaro.lib_common.common;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;
import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.norlaro.lib_common.api.RetrofitManager;
import com.norlaro.lib_common.api.config.API;
import com.norlaro.lib_common.common.manager.AppInitHelper;
import com.norlaro.lib_common.common.networklibs.NetworkManager;
import com.norlaro.lib_common.common.receiver.StopServiceReceiver;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.AppDirectories;
import com.norlaro.lib_common.common.util.DeviceUtils;
import com.norlaro.lib_common.common.util.log.KLog;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.security.SecureRandom;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import sdk.thirdparty.core.app.startup.StartupInitializer;

public class BaseApplication extends Application {

    /**
     * Wall-clock milliseconds taken in the main process's onCreate after third-party startup;
     * stays 0 in other processes.
     */
    public static long startTime;
    /**
     * 由 RxBus 粘性事件 isYoungFit 更新
     */
    private boolean youngFit = false;

    /**
     * Set only in the main process; getInstance returns null before onCreate and in every other
     * process.
     */
    private static BaseApplication instance;

    /**
     * Linear scan of running processes for the pid; returns null when the service or list is
     * unavailable, nothing matches, or an exception is thrown.
     */
    private String getProcessNameByPid(int pid) {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return null;
            
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) return null;
            
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                try {
                    if (process.pid == pid) return process.processName;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    /**
     * Null key and trust managers make the context use the platform defaults; the factory is
     * installed process-wide for HttpsURLConnection, and any failure is swallowed, leaving the
     * previous default in place.
     */
    public static void initSslContext() {
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception ignored) {
        }
    }

    private void initInBackground() {
        initAppComponents();
    }

    /**
     * Runs on the thread started in onCreate, so it may overlap with the main-thread setup that
     * follows that thread's start.
     */
    private void initAppComponents() {
        KLog.setLoggingEnabled(false);

        LogUtils.getConfig().setDir(AppDirectories.INSTANCE.getRootDir() + "logs")
                .setFilePrefix("Android")
                .setLog2FileSwitch(true)
                .setSaveDays(1);

        LogUtils.v("Brand=" + DeviceUtils.Companion.getInstance().getDeviceBrand() + ",SdkVersionCode=" + com.blankj.utilcode.util.DeviceUtils.getSDKVersionCode() + ",SdkVersionName=" + com.blankj.utilcode.util.DeviceUtils.getSDKVersionName() + ",AndroidId=" + com.blankj.utilcode.util.DeviceUtils.getAndroidID() + ",DeviceId=" + com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());

        AppInitHelper.INSTANCE.init(this);
        
        initSslContext();

        NotificationManagerCompat.from(BaseApplication.this).areNotificationsEnabled();
        
        NetworkManager.getInstance().init(this);

        // The notify service starts only when a non-empty bound MAC is stored and ISLOGIN is true;
        // an empty MAC skips it, and the MAC reaches the service as the mac extra.
        String mac = SPUtils.getInstance().getString("current_bind_mac");
        boolean isLogin = SPUtils.getInstance().getBoolean("ISLOGIN");
        if (!TextUtils.isEmpty(mac) && isLogin) {
            Log.e("baseapplication", "启动蓝牙服务");
            Intent intent = new Intent(BaseApplication.this, BleNotifyService.class);
            intent.putExtra("mac", mac);
            startService(intent);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Comes after super.attachBaseContext because installation needs the base context;
        // failures are ignored.
        try {
            MultiDex.install(this);
        } catch (Exception ignored) {}
    }

    private void initThirdParty() {
        StartupInitializer.init(this);
    }

    public boolean isYoungFit() { return youngFit; }

    /**
     * True when the phone can place calls; without telephony (e.g. a tablet) the call, contact
     * and call-log features are left out.
     */
    public boolean supportsCallFeatures() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    public boolean isContactHidden() {
        return !supportsCallFeatures();
    }

    /**
     * init(this) is called before the chained settings; the operation and connection timeouts are
     * both 30000 ms.
     */
    private void initBleManager() {
        BleManager.getInstance().init(this);
        BleManager.getInstance().enableLog(true)
                .setReConnectCount(1, 5000L)
                .setOperateTimeout(30000)
                .setConnectOverTime(30000L);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Case-insensitive match against the package name; a secondary process named like
        // package:remote fails it, so nothing below runs there.
        String processName = getProcessNameByPid(android.os.Process.myPid());
        if (processName != null && processName.equalsIgnoreCase(getPackageName())) {
            instance = this;
            
            initThirdParty();
            
            startTime = System.currentTimeMillis();

            Utils.init(this);

            // Background thread for initAppComponents; the steps after it do not wait for it to
            // finish.
            new Thread(this::initInBackground).start();

            API.initDomain();

            RetrofitManager.getInstance().init(this);

            initBleManager();

            SDKInitializer.initialize(this);
            SDKInitializer.setCoordType(CoordType.BD09LL);

            StopServiceReceiver myReceiver = new StopServiceReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("STOP_ACTION_NORLARO");
            registerReceiver(myReceiver, intentFilter);

            // A sticky subscription also gets a value posted before it was made; the handler
            // stores it, then removes the sticky event so it is not replayed.
            RxBus.getDefault().subscribeSticky(BaseApplication.this, "isYoungFit", new RxBus.Callback<Boolean>() {
                @Override
                public void onEvent(Boolean cart) {
                    Log.e("AAAAA", "当前 BaseApp isYoungFit " + cart);
                    youngFit = cart;
                    RxBus.getDefault().removeSticky(cart, "isYoungFit");
                }
            });
        }
    }
}
