/*
 * Inserts the app_name string resource into a format string resource, reading both from the given
 * Context.
 */
package com.norlaro.lib_common.common.util;

import android.content.Context;

import com.norlaro.lib_common.R;

public class AppStringUtil {

    public static String formatWithAppName(Context context, int formatStringResId){
        return String.format(context.getString(formatStringResId),
                context.getString(R.string.app_name));
    }
}
