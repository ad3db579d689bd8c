// Stand-in for ShareSDK (the Mob social sign-in SDK, not served by the registry): one Platform per
// platform name.
package cn.sharesdk.framework;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new ConcurrentHashMap<>();

    public static Platform getPlatform(String name) {
        return PLATFORMS.computeIfAbsent(name, Platform::new);
    }
}
