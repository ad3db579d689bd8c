/*
 * Application setup that, outside a ":mini" process, registers two RxBus subscriptions before
 * running the base onCreate. A "FIND_PHONE" event shows a popup on the top activity and starts an
 * alert: music volume at maximum, a vibration and a looping sound. It also arms a 3000 timer that
 * closes the popup and stops the alert. Tapping the popup does the same and posts a FIND_PHONE
 * response on "SEND_COMMAND". A "DEVICE_RESET" event shows a popup that can't be dismissed by back
 * press or outside touch; its action clears the bound device and routes to product choice. The
 * popup, player, vibrator and timer handle are fields shared by these handlers.
 */
package com.norlenor.youngfit;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.dialog.DeviceResetPopWindow;
import com.norlaro.lib_common.common.dialog.FindPhonePopWindow;
import com.norlaro.lib_common.common.intent.AppRouter;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.util.RxTimerUtil;
import com.norlaro.norlaRoBluetooth.BleManager;

import java.util.List;

import io.reactivex.disposables.Disposable;

import sp.NorlaRo;

public class MyApplication extends BaseApplication {
    /**
     * Holds the latest find-phone popup, which is dismissed by the timer and by the tap listener.
     */
    private FindPhonePopWindow findPhonePopWindow;
    private AudioManager audioManager = null;
    private Vibrator vibrator = null;
    /**
     * Handle of the pending timeout timer, set in onSubscribe and disposed by
     * cancelCommandTimeout.
     */
    Disposable timeoutDisposable;
    /**
     * Delay passed to RxTimerUtil.timer on each FIND_PHONE event.
     */
    int commandTimeout = 3000;
    private MediaPlayer mediaPlayer;

    /**
     * 延时结束后，自动关闭弹窗并停止告警
     */
    private void startCommandTimeout(int delay) {
        Log.e("commandTimeout", "开始指令超时");
        // Cancelling first means repeated events restart the countdown instead of stacking timers,
        // so only the latest one fires.
        cancelCommandTimeout();
        RxTimerUtil.timer(delay, new RxTimerUtil.TimerListener() {
            @Override
            public void onTick(long t) {
                Log.e("commandTimeout", "发送指令超时");
                // Uses the popup that the FIND_PHONE handler assigns right after arming this
                // timer.
                findPhonePopWindow.dismiss();
                stopFindPhoneAlert();
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Keeping d lets cancelCommandTimeout stop this timer before it fires.
                timeoutDisposable = d;
            }
        });
    }

    /**
     * 播放声音
     */
    private void playAlertSound() {
        // Created lazily. stopFindPhoneAlert releases it and sets it to null, so every alert after
        // a stop builds a fresh player.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(BaseApplication.getInstance(), R.raw.warm);
        }
        // The sound plays on STREAM_MUSIC, the stream startFindPhoneAlert raises to maximum
        // volume.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(true);
        mediaPlayer.start();
    }

    public void cancelCommandTimeout() {
        // With no timer or an already disposed one, nothing happens, so this may be called at any
        // time.
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
            Log.e("commandTimeout", "====指令定时器取消======");
        }
    }

    @Override
    public void onCreate() {
        // In a ":mini" process both subscriptions and super.onCreate are skipped.
        if (isMiniProcess(this)) {
            return;
        }
        boolean isYoungFit=getResources().getBoolean(R.bool.is_youngfit);
        // A sticky post lets subscribers that register later still receive the flag read from the
        // resource.
        RxBus.getDefault().postSticky(isYoungFit, "isYoungFit");
        RxBus.getDefault().subscribe(this, "FIND_PHONE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String o) {
                // The timer is re-armed on every event, even when a popup that is still showing is
                // reused.
                startCommandTimeout(commandTimeout);
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // A new popup instance is created, using the current top activity, whenever none is
                // showing. A popup that is still showing is reused.
                if (findPhonePopWindow == null || !findPhonePopWindow.isShow()) {
                    findPhonePopWindow = new FindPhonePopWindow(activity);
                    findPhonePopWindow.setListener(view -> {
                        sendFindPhoneCommand(view);
                    });
                    if (!findPhonePopWindow.isShow()) {
                        // The alert starts before the popup is shown. The popup is destroyed on
                        // dismiss, which is why a new instance is built whenever none is showing.
                        startFindPhoneAlert();
                        XPopup.Builder popupBuilder = new XPopup.Builder(activity);
                        popupBuilder.isDestroyOnDismiss(true);
                        popupBuilder.asCustom(findPhonePopWindow);
                        findPhonePopWindow.show();
                    }
                }
            }

            private void sendFindPhoneCommand(View view) {
                // The popup is closed and the alert stopped before the response is posted; the
                // message carries code FIND_PHONE and is sent on uuid1003.
                findPhonePopWindow.dismiss();
                stopFindPhoneAlert();
                NorlaRo.Response.Builder builder = NorlaRo.Response.newBuilder()
                        .setCode(NorlaRo.Code.FIND_PHONE);
                NorlaRo.Pro.Builder proBuilder = NorlaRo.Pro.newBuilder().setResponse(builder);
                CommandBean commandBean = new CommandBean();
                commandBean.data = proBuilder;
                commandBean.passageway = BleUuids.uuid1003;
                RxBus.getDefault().post(commandBean, "SEND_COMMAND");
            }
        });

        RxBus.getDefault().subscribe(this, "DEVICE_RESET", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String s) {
                Activity activity = ActivityStack.getInstance().getTopActivity();
                // A new popup is built for each event. Its listener is the only way to close it,
                // because back press and outside touch are disabled below.
                DeviceResetPopWindow deviceResetPopWindow = new DeviceResetPopWindow(activity);
                deviceResetPopWindow.setListener(view -> {
                    resetDevice(deviceResetPopWindow, view);
                });
                XPopup.Builder popupBuilder = new XPopup.Builder(activity);
                popupBuilder.dismissOnBackPressed(false);
                popupBuilder.dismissOnTouchOutside(false);
                popupBuilder.isDestroyOnDismiss(true);
                popupBuilder.asCustom(deviceResetPopWindow);
                deviceResetPopWindow.show();
            }

            private void resetDevice(DeviceResetPopWindow deviceResetPopWindow, View view) {
                //清除绑定
                BleManager.getInstance().disconnectAllDevice();
                // With current_bind_mac removed, SplashActivity.checkToActivity sends a logged-in
                // user to product choice instead of the main screen.
                SPUtils.getInstance().remove("current_bind_mac");
                Intent intent = new Intent(BaseApplication.getInstance(), BleNotifyService.class);
                MyApplication.this.stopService(intent);
                // Main is told to close before every activity is finished and the product screen
                // opened; the popup is dismissed last.
                RxBus.getDefault().post(true, "UI_CHANGE_CLOSE_MAINACTIVITY");
                ActivityStack.getInstance().finishAllActivities();
                AppRouter.INSTANCE.navigateToChooseProducts();
                deviceResetPopWindow.dismiss();
            }

        });


        // The base initialisation runs after both subscriptions are registered.
        super.onCreate();
    }

    public String getProcessName(Context context) {
        try {
            // Finds this process's name by matching its pid. It returns "" when ActivityManager is
            // unavailable, and null when no entry matches or an exception, such as a null process
            // list, is caught.
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return "";
            }

            List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }


    /**
     * 开始告警
     */

    public void startFindPhoneAlert() {
        //开始告警
        if (audioManager == null) {
            // Both system services are fetched once and cached in fields.
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Sets the music stream to its maximum with FLAG_PLAY_SOUND, so the alert sound plays at
        // full volume.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), AudioManager.FLAG_PLAY_SOUND);
        // A single 1500 ms vibration, which stopFindPhoneAlert cancels if it is still running.
        vibrator.vibrate(1500);
        playAlertSound();
    }

    public boolean isMiniProcess(Context context) {
        String procName = getProcessName(context);
        // A null or empty name counts as not the mini process.
        if (procName != null && procName.contains(":mini")) {
            LogUtils.d("loadDex", ":mini start!");
            return true;
        }
        return false;
    }

    /**
     * 停止告警
     */
    public void stopFindPhoneAlert() {
        // The player is released and cleared so the next alert creates a new one. The vibrator is
        // only cancelled and stays cached.
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(false);
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
