/*
 * Broadcast receiver that stops BleNotifyService through the application context and then asks
 * ActivityStack to exit the app. It does this for any intent it receives, since neither the action
 * nor the extras are checked.
 */
package com.norlaro.lib_common.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.service.BleNotifyService;

/**
 * 停止服务广播接收者
 */

public class StopServiceReceiver extends BroadcastReceiver {
    protected static final String TAG = StopServiceReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e(TAG, "接到广播了");

        Intent mIntent = new Intent(BaseApplication.getInstance().getApplicationContext(), BleNotifyService.class);
        BaseApplication.getInstance().getApplicationContext().stopService(mIntent);
        ActivityStack.getInstance().exitApp();
    }


}
