package com.norlaro.lib_common.common.util;

import android.content.res.Resources;

/**
 * dp/px conversion with the screen density of the system resources, so no Context is needed.
 */
public class DensityUtil {

    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
