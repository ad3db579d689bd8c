// Stand-in for ShareSDK (not served by the registry): a sign-in platform. There is no platform app
// or network sign-in here, so showUser answers the listener, on the main thread, with this device's
// account on the platform: a stable "userID" made from the platform name and the device, or the one
// the setting "sharesdk.<platform>.userID" gives (WeChat names its account "unionid").
package cn.sharesdk.framework;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.UUID;

public class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        final PlatformActionListener target = listener;
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            String userId = System.getProperty("sharesdk." + name + ".userID",
                    UUID.nameUUIDFromBytes((name + Build.FINGERPRINT).getBytes()).toString());
            HashMap<String, Object> res = new HashMap<>();
            res.put("userID", userId);
            res.put("unionid", userId);
            target.onComplete(this, ACTION_USER_INFOR, res);
        });
    }
}
