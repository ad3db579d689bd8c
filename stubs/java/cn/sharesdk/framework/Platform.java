// Stand-in for ShareSDK (not served by the registry): a sign-in platform. There is no network
// sign-in here, so showUser answers the listener, on the main thread, with onError: no account is
// signed in on this platform.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).post(() -> target.onError(this, ACTION_USER_INFOR,
                new IllegalStateException("no account signed in to " + name + " on this device")));
    }
}
