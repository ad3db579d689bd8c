/*
 * A process-wide singleton that owns one NetworkStateReceiver. init registers it for connectivity
 * broadcasts on the given Application, and the listener calls are forwarded to it. init must run
 * before getApplication, which throws until an application has been stored.
 */
package com.norlaro.lib_common.common.networklibs;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public class NetworkManager {

    private Application application;
    private NetworkStateReceiver networkStateReceiver;

    /**
     * This field is volatile so that the double-checked lock in getInstance hands other threads a
     * fully built instance.
     */
    private volatile static NetworkManager instance = null;


    private NetworkManager() {
        networkStateReceiver = new NetworkStateReceiver();
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }

    public Application getApplication() {
        if(application==null){
            throw  new RuntimeException("please call init method in your app");
        }
        return application;
    }

    public void init(Application application) {
        this.application = application;
        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        application.registerReceiver(networkStateReceiver, filter);
    }

    /**
     * The receiver is created in the constructor, so observers can be added even before init; only
     * broadcast delivery waits for the registration in init.
     */
    public void registerListener(Object object){
        networkStateReceiver.registerObserver(object);
    }

    public void unregisterListener(Object object){
        networkStateReceiver.unRegisterObserver(object);
    }




}
