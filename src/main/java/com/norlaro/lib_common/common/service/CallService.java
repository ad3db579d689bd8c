/*
 * Background service that watches phone call state and turns call events into outgoing commands.
 * onStartCommand attaches a CallStateListener, and each accepted change goes to handleCallState.
 * That method resolves a contact name, wraps it in a Notification nested inside Data, WriteRequest
 * and Pro builders, and posts a CommandBean on the RxBus tag SEND_COMMAND with passageway
 * uuid1001. A receiver registered in onCreate turns missed-call broadcasts into the same kind of
 * message. The static lastCallState and the callStartTime field carry state between calls, for
 * spotting a ring that ends idle and for debouncing and timestamping.
 */
package com.norlaro.lib_common.common.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;

import sp.NorlaRo.Code;
import sp.NorlaRo.Data;
import sp.NorlaRo.Notification;
import sp.NorlaRo.NotificationType;
import sp.NorlaRo.Pro;
import sp.NorlaRo.WriteRequest;

public class CallService extends Service {
    protected static final String TAG = CallService.class.getSimpleName();
    /**
     * Static, so the last seen state outlives a single service instance within the process; it
     * starts as idle.
     */
    private static int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    private TelephonyManager telephonyManager;
    private CallStateListener stateListener;
    /**
     * Wall-clock milliseconds of the last accepted listener change; it is used for debouncing and,
     * divided by 1000, as the timestamp of every message, including the missed-call broadcast
     * path, which never updates it.
     */
    private long callStartTime;
    private PowerManager.WakeLock wakeLock = null; // 电源锁

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private class CallStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {


            // A ringing state without a number is dropped before the debounce, so it neither moves
            // callStartTime nor reaches handleCallState.
            if (state == TelephonyManager.CALL_STATE_RINGING &&
                    TextUtils.isEmpty(phoneNumber)) {
                LogUtils.iTag(TAG, "来电号码为空，可能没有电话权限，");
                return;
            }

            // Math.abs keeps the test symmetric if the clock steps back; e.g. changes at 10000 ms
            // and 10150 ms differ by 150, which is under 200, so the second is skipped and
            // callStartTime stays 10000.
            if (Math.abs(System.currentTimeMillis() - callStartTime) < 200) {
                LogUtils.iTag(TAG, "两次电话状态变化太快，跳过...");
                return;
            }
            callStartTime = System.currentTimeMillis();

            handleCallState(state, phoneNumber);

        }
    }

    /**
     * 处理电话状态变化
     *
     * @param state
     * @param phoneNumber
     */
    private void handleCallState(int state, String phoneNumber) {
        // Returning here also skips the update of lastCallState at the end, so a change without a
        // number leaves the previous state in place.
        if (TextUtils.isEmpty(phoneNumber))
            return;

        // Each of the three cases sends one message; any other state sends nothing here but still
        // reaches the missed-call check below.
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: // 挂断
                String name0 = lookupContactName(phoneNumber, BaseApplication.getInstance());
                if(TextUtils.isEmpty(name0)){
                    name0 = phoneNumber;
                }
                LogUtils.iTag(TAG, "--->挂断 发送来电挂断"+"number"+phoneNumber+"===--->来电联系人==="+name0);
                // The timestamp is whole seconds, truncated to int; e.g. callStartTime 12345678 ms
                // gives 12345.
                Notification.Builder builder0 = Notification.newBuilder()
                        .setTitle(name0)
                        .setContent(phoneNumber)
                        .setTimestamp((int)(callStartTime / 1000))
                        .setType(NotificationType.HANG_UP);
                Data.Builder dataBuilder0 = Data.newBuilder().setNotification(builder0);
                WriteRequest.Builder requestBuilder0 = WriteRequest.newBuilder().setData(dataBuilder0).setCode(Code.NOTIFICATION);
                Pro.Builder proBuilder0 = Pro.newBuilder().setWriteRequest(requestBuilder0);
                // 调用发送指令公共方法
                CommandBean commandBean0 = new CommandBean();
                // The Pro.Builder is stored unbuilt in the bean, and passageway selects uuid1001
                // for the send.
                commandBean0.data = proBuilder0;
                commandBean0.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean0, "SEND_COMMAND");
                break;
            case TelephonyManager.CALL_STATE_RINGING: // 响铃

                String name1 = lookupContactName(phoneNumber, BaseApplication.getInstance());
                if(TextUtils.isEmpty(name1)){
                    name1 = phoneNumber;
                }
                LogUtils.iTag(TAG, "--->来电number==="+phoneNumber+"===--->来电联系人==="+name1);
                Notification.Builder builder1 = Notification.newBuilder()
                        .setTitle(name1)
                        .setContent(phoneNumber)
                        .setTimestamp((int)(callStartTime/1000))
                        .setType(NotificationType.INCOMING_CALL);
                Data.Builder dataBuilder1 = Data.newBuilder().setNotification(builder1);
                WriteRequest.Builder requestBuilder1 = WriteRequest.newBuilder().setData(dataBuilder1).setCode(Code.NOTIFICATION);
                Pro.Builder proBuilder1 = Pro.newBuilder().setWriteRequest(requestBuilder1);
                // 调用发送指令公共方法
                CommandBean commandBean1 = new CommandBean();
                commandBean1.data = proBuilder1;
                commandBean1.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean1, "SEND_COMMAND");
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK: // 接通
                String name2 = lookupContactName(phoneNumber, BaseApplication.getInstance());
                if(TextUtils.isEmpty(name2)){
                    name2 = phoneNumber;
                }
                LogUtils.iTag(TAG, "--->挂断 发送来电接听"+"number"+phoneNumber+"===--->来电联系人==="+name2);
                Notification.Builder builder2 = Notification.newBuilder()
                        .setTitle(name2)
                        .setContent(phoneNumber)
                        .setTimestamp((int)(callStartTime/1000))
                        .setType(NotificationType.HANG_UP);
                Data.Builder dataBuilder2 = Data.newBuilder().setNotification(builder2);
                WriteRequest.Builder requestBuilder2 = WriteRequest.newBuilder().setData(dataBuilder2).setCode(Code.NOTIFICATION);
                Pro.Builder proBuilder2 = Pro.newBuilder().setWriteRequest(requestBuilder2);
                // 调用发送指令公共方法
                CommandBean commandBean2 = new CommandBean();
                commandBean2.data = proBuilder2;
                commandBean2.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean2, "SEND_COMMAND");
                break;
        }

        // The current state is read again from TelephonyManager instead of taken from the
        // callback. For example, a RINGING change leaves lastCallState at RINGING; if the next
        // handled change finds the phone IDLE, a MISSED_CALL message follows the IDLE one. After
        // ringing, then answering, then hanging up, lastCallState is OFFHOOK at the IDLE change,
        // so no missed call is sent.
        int callState = telephonyManager.getCallState();
        if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
            if (callState == TelephonyManager.CALL_STATE_IDLE) {
                Log.e(TAG,"有未接来电");
                String name = lookupContactName(phoneNumber, BaseApplication.getInstance());
                if (TextUtils.isEmpty(name)) {
                    name = phoneNumber;
                }

                Notification.Builder builder = Notification.newBuilder()
                        .setTitle(name)
                        .setContent(phoneNumber)
                        .setTimestamp((int)(callStartTime/1000))
                        .setType(NotificationType.MISSED_CALL);
                Data.Builder dataBuilder = Data.newBuilder().setNotification(builder);
                WriteRequest.Builder requestBuilder = WriteRequest.newBuilder().setData(dataBuilder).setCode(Code.NOTIFICATION);
                Pro.Builder proBuilder = Pro.newBuilder().setWriteRequest(requestBuilder);
                // 调用发送指令公共方法
                CommandBean commandBean = new CommandBean();
                commandBean.data = proBuilder;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        }
        // The state is stored for every handled change, including states that matched no case.
        lastCallState = callState;
    }

    /**
     * 通过电话号码查找联系人姓名
     */
    public String lookupContactName(String phoneNum, Context context) {
        String name = "";

        if(TextUtils.isEmpty(phoneNum)){
            return "";
        }

        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNum));
        String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME};

        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
            // The cursor is closed whether or not a row was found.
            cursor.close();
        }

        return name;
    }

    @Override
    public void onCreate() {
        // 注册广播
        super.onCreate();
        // Registered once per service instance here, while the phone listener is attached in
        // onStartCommand; onDestroy removes both.
        IntentFilter currFilter = new IntentFilter();
        currFilter.addAction("com.android.phone.NotificationMgr.MissedCall_intent");
        this.registerReceiver(currBdr, currFilter);
    }

    //================未接电话==================
    public BroadcastReceiver currBdr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null && "com.android.phone.NotificationMgr.MissedCall_intent".equals(action)) {
                Bundle bundle = intent.getExtras();
                if (bundle == null) {
                    return;
                }
                Object telValue = bundle.get("MissedCallNumber");
                String currTel = telValue == null ? "" : String.valueOf(telValue);
                String name = lookupContactName(""+currTel, BaseApplication.getInstance());
                if(TextUtils.isEmpty(name)){
                    name = ""+currTel;
                }
                // The timestamp comes from the listener's last accepted change, not from when this
                // broadcast arrived.
                Notification.Builder builder = Notification.newBuilder()
                        .setTitle(name)
                        .setContent(""+currTel)
                        .setTimestamp((int)(callStartTime/1000))
                        .setType(NotificationType.MISSED_CALL);
                Data.Builder dataBuilder = Data.newBuilder().setNotification(builder);
                WriteRequest.Builder requestBuilder = WriteRequest.newBuilder().setData(dataBuilder).setCode(Code.NOTIFICATION);
                Pro.Builder proBuilder = Pro.newBuilder().setWriteRequest(requestBuilder);
                // 调用发送指令公共方法
                CommandBean commandBean = new CommandBean();
                commandBean.data = proBuilder;
                commandBean.passageway = BleUuids.uuid1001;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        }
    };



    @Override
    public void onDestroy() {
        super.onDestroy();

        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        Log.e(TAG,"服务停止了");
        if (telephonyManager != null && stateListener != null) {
            // LISTEN_NONE detaches the listener so no call-state callbacks arrive after the
            // service ends.
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
        }
        // This pairs with the registration in onCreate, which always runs before onDestroy.
        unregisterReceiver(currBdr);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 服务启动成功，注册电话监听器
        Log.e(TAG,"服务启动成功");
        // Every start replaces the previous listener with a new one. START_STICKY asks the system to
        // recreate the service after it is killed.
        if (telephonyManager != null && stateListener != null) {
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_NONE);
        }
        // The lookup is repeated on every start; if it yields null, no listener is attached and
        // the service still returns START_STICKY.
        telephonyManager = (TelephonyManager) getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);

        stateListener = new CallStateListener();
        if (telephonyManager != null) {
            telephonyManager.listen(stateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        return START_STICKY;
    }


}
