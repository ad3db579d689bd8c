/*
 * Reports whether the device is online and classifies the active connection. Both public methods
 * read the same active NetworkInfo through the application-wide BaseApplication instance, so
 * callers need no context of their own.
 */
package com.norlaro.lib_common.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.networklibs.NetType;

/**
 * Network state of the device, read from ConnectivityManager through the application context.
 */
public class NetUtil {

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * WIFI, CMNET/CMWAP for mobile data (by APN), NONE when nothing is connected.
     */
    public static NetType getNetType() {
        NetworkInfo info = getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // For connections other than Wi-Fi, the APN name in extra info decides: "cmnet" in any
        // letter case gives CMNET. Any other name, or none at all, falls through to CMWAP.
        String extraInfo = info.getExtraInfo();
        if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
            return NetType.CMNET;
        }
        return NetType.CMWAP;
    }

    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) BaseApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager is treated like no active network, so callers see false or NONE.
        if (manager == null) {
            return null;
        }
        return manager.getActiveNetworkInfo();
    }
}
