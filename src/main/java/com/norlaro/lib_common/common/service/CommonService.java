/*
 * Foreground service that keeps an ongoing notification up and listens for SMS and system
 * broadcasts while it lives. Each onStartCommand registers the SMS receiver, registers the
 * Bluetooth and locale receiver, and then puts the service in the foreground. onDestroy leaves the
 * foreground and unregisters both receivers. Bluetooth on and off changes are posted as strings on
 * the RxBus tag BLUETOOTH_STATE_CHANGE.
 */
package com.norlaro.lib_common.common.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.telephony.SmsMessage;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.rxbus.RxBus;
import com.facebook.stetho.common.LogUtil;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.intent.ToMainActivity;
import com.norlaro.lib_common.common.util.AppStringUtil;

/**
 * 主 service
 */
public class CommonService extends Service {
    protected static final String TAG = CommonService.class.getSimpleName();

    private PowerManager.WakeLock wakeLock = null; // 电源锁
    private SmsReceiver smsReceiver;
    /**
     * Returned from onBind; LocalBinder declares no members, so a bound client gets a connection
     * but no methods to call through it.
     */
    private LocalBinder binder = new LocalBinder();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.e(TAG, "CommonService onBind");
        return binder;
    }

    public class LocalBinder extends Binder {

    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }

        Log.e(TAG, "服务停止了");
        // Passing false leaves the ongoing notification showing instead of removing it.
        stopForeground(false);
        unregisterReceiver(bluetoothReceiver);
        unregisterReceiver(smsReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "CommonService onStartCommand");
        // The receivers are registered before the service goes foreground; START_STICKY asks the
        // system to recreate and restart the service after it is killed.
        registerSmsReceiver();
        registerBluetoothReceiver();
        startForegroundNotification();
        return START_STICKY;
    }

    private void registerBluetoothReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
        // Priority only affects ordered broadcasts.
        intentFilter.setPriority(1000);
        registerReceiver(bluetoothReceiver, intentFilter);
    }

    private void startForegroundNotification() {
        LogUtil.i(TAG, "startForegroundNotify");
        // Channels are required from API 26; the same channel id is passed to the builder below,
        // so the two strings must match.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("com.kjtech.app.N1", "Channel One", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        Intent tintent = new Intent(this, ToMainActivity.class);
        tintent.putExtra("from_mainservice", true);
        // Tapping the notification body opens ToMainActivity with from_mainservice set to true.
        PendingIntent pintent = PendingIntent.getActivity(getApplicationContext(), 0, tintent, 0);//点击notif intent处理逻辑

        Bundle bundle = new Bundle();
        // Tapping the stop action broadcasts STOP_ACTION_NORLARO with broadcast_key = 1.
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for request code 12345 and refreshes its
        // extras.
        bundle.putInt("broadcast_key", 1);
        Intent cintent = new Intent();
        cintent.setAction("STOP_ACTION_NORLARO");
        cintent.putExtras(bundle);
        PendingIntent contentIntent = PendingIntent.getBroadcast(this, 12345, cintent, PendingIntent.FLAG_UPDATE_CURRENT);//关闭notif退出app


        // setOngoing keeps the notification from being swiped away, 10000 is the small icon's
        // drawable level, and setWhen(0L) sets the notification time to zero.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "com.kjtech.app.N1")
                .setContentTitle(getResources().getString(R.string.app_name))
                .setTicker(getResources().getString(R.string.app_name))
                .setContentText(AppStringUtil.formatWithAppName(getApplicationContext(), R.string.s_app_is_running))//正在运行的app
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher, 10000)
                .setContentIntent(pintent)
                .addAction(R.mipmap.foreground_apk, AppStringUtil.formatWithAppName(getApplicationContext(), R.string.s_stop_app_capital), contentIntent)
                .setOngoing(true)
                .setWhen(0L);

        // Exceptions from startForeground are caught and printed, so a failure leaves the service
        // running without foreground status.
        try {
            startForeground(1, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check means repeated onStartCommand calls register only one SmsReceiver; a new
     * service instance starts with the field null again.
     */
    public void registerSmsReceiver() {
        if (smsReceiver != null) {
            return;
        }
        smsReceiver = new SmsReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        registerReceiver(smsReceiver, intentFilter);
    }


    /**
     * Decodes each entry of the pdus extra as a byte array, passing the intent's format from API
     * 23 on and omitting it before, and appends every message body to content in order.
     */
    public class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e(TAG, "收到短信了");
            StringBuilder content = new StringBuilder();// 用于存储短信内容
            Bundle bundle = intent.getExtras();
            String format = intent.getStringExtra("format");
            if (bundle != null) {
                Object[] pdus = (Object[]) bundle.get("pdus");// 根据pdus关键字获取短信内容的Object数组
                SmsMessage sms;
                // 遍历所有短信
                for (Object pdu : pdus) {
                    sms = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        sms = SmsMessage.createFromPdu((byte[]) pdu, format);
                    } else {
                        sms = SmsMessage.createFromPdu((byte[]) pdu);
                    }
                    sms.getOriginatingAddress();
                    content.append(sms.getMessageBody());// 获取短信的内容
                }
            }
        }
    }

    /**
     * STATE_OFF and STATE_ON are posted as BLUETOOTH_STATE_OFF or BLUETOOTH_STATE_ON on the tag
     * BLUETOOTH_STATE_CHANGE; the turning states are only logged.
     */
    public BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();


            if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                // The default of 0 for a missing extra matches none of the adapter state
                // constants, so nothing is posted.
                int status = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0);
                switch (status) {
                    case BluetoothAdapter.STATE_OFF:
                        LogUtil.e("onReceive---------STATE_OFF");
                        RxBus.getDefault().post("BLUETOOTH_STATE_OFF", "BLUETOOTH_STATE_CHANGE");
                        break;
                    case BluetoothAdapter.STATE_ON:
                        LogUtil.e("onReceive---------STATE_ON");
                        RxBus.getDefault().post("BLUETOOTH_STATE_ON", "BLUETOOTH_STATE_CHANGE");
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        LogUtil.e("onReceive---------STATE_TURNING_OFF");
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        LogUtil.e("onReceive---------STATE_TURNING_ON");
                        break;
                }

            } else if ("android.intent.action.LOCALE_CHANGED".equals(action)) {
                // A locale change is only logged; nothing is posted for it.
                LogUtil.i(TAG, "语言切换了");
            }
        }
    };
}
