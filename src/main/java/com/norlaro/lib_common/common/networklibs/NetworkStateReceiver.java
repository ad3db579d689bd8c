/*
 * Keeps, for each registered object, the @NetWork methods found on its class by reflection. On a
 * connectivity broadcast, it reads the current network type once and calls each matching method
 * with it. A method matches when its declared netType is AUTO or equal to the new type.
 */
package com.norlaro.lib_common.common.networklibs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.norlaro.lib_common.common.networklibs.annotation.NetWork;
import com.norlaro.lib_common.common.util.NetUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 网络变化广播: on each connectivity change, calls every @NetWork method of the registered
 * observers whose netType is AUTO or equals the new network type.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Keyed by observer through equals and hashCode; each method list is built once, at
     * registration.
     */
    private final Map<Object, List<NetMethodInfo>> networkList = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Ignores null intents and any action other than connectivity changes.
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        // The type is read once per broadcast and given to every observer.
        post(NetUtil.getNetType());
    }

    private void post(NetType netType) {
        for (Map.Entry<Object, List<NetMethodInfo>> entry : networkList.entrySet()) {
            for (NetMethodInfo methodInfo : entry.getValue()) {
                // For example, a method declared for WIFI runs only when the new type is WIFI,
                // while an AUTO method runs on every change.
                if (methodInfo.getNetType() == NetType.AUTO || methodInfo.getNetType() == netType) {
                    invoke(methodInfo, entry.getKey(), netType);
                }
            }
        }
    }

    private void invoke(NetMethodInfo methodInfo, Object observer, NetType netType) {
        try {
            // An exception thrown by the observer method is caught and printed, so the loop goes
            // on to the next method.
            methodInfo.getMethod().invoke(observer, netType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void registerObserver(Object observer) {
        // Registering the same observer again keeps its first method list and does not scan the
        // class again.
        if (!networkList.containsKey(observer)) {
            networkList.put(observer, findAnnotationMethod(observer));
        }
    }

    public void unRegisterObserver(Object observer) {
        networkList.remove(observer);
    }

    /**
     * Methods annotated @NetWork taking a single NetType parameter; private ones are made
     * accessible.
     */
    private List<NetMethodInfo> findAnnotationMethod(Object observer) {
        List<NetMethodInfo> methodList = new ArrayList<>();
        Class<?> clazz = observer.getClass();
        // getDeclaredMethods covers only the observer's own class, so @NetWork methods inherited
        // from a superclass are not found.
        for (Method method : clazz.getDeclaredMethods()) {
            NetWork netWork = method.getAnnotation(NetWork.class);
            if (netWork == null) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            // Methods with any other signature are skipped without error.
            if (parameterTypes.length != 1 || parameterTypes[0] != NetType.class) {
                continue;
            }
            // Lets private observer methods be invoked.
            method.setAccessible(true);
            methodList.add(new NetMethodInfo(method, netWork.netType(), clazz));
        }
        return methodList;
    }
}
