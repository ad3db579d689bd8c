package com.norlaro.lib_common.common.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtil {
    /**
     * The versionName of this app's package, or "" if it cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
