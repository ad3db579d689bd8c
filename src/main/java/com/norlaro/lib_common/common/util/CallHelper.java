/*
 * Ends the current phone call through TelecomManager, doing nothing on systems older than Android
 * 9.
 */
package com.norlaro.lib_common.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telecom.TelecomManager;

public class CallHelper {
    /**
     * Hangs up the ringing or ongoing call (Android 9+, needs ANSWER_PHONE_CALLS).
     */
    @SuppressLint("MissingPermission")
    public static void endCall(Context context) {
        // On versions below Android 9 the call is left untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            TelecomManager telecomManager = (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
            // getSystemService may return null, in which case nothing happens.
            if (telecomManager != null) {
                telecomManager.endCall();
            }
        }
    }
}
