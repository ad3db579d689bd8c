/*
 * Listens to posted notifications and to media playback through a RemoteController, and relays the
 * music state to a device as NorlaRo protobuf messages over RxBus. onCreate first registers the
 * controller, which also sets audioManager, and then subscribes to "MUSIC_CONTROL" events. The
 * metadata and playback-state callbacks save artist, title, duration, volume and state with
 * SPUtils, then post a Music message wrapped in a CommandBean on "SEND_COMMAND". Incoming control
 * events either answer a query from those saved values, send a media key, or set the music stream
 * volume and report it back. Posted notifications are copied into one reused NotificationInfo and
 * posted on "NOTIFICATION_MESSAGE".
 */
package com.norlaro.lib_common.common.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.media.RemoteController;
import android.os.PowerManager;
import android.os.SystemClock;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.KeyEvent;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.util.DecimalUtil;

import java.math.RoundingMode;

import sp.NorlaRo;

/**
 * 通知栏监听服务
 */
public class NotificationReceiveService extends NotificationListenerService implements RemoteController.OnClientUpdateListener {

    private static final String TAG = "NotificationListener";

    private PowerManager.WakeLock wakeLock = null;
    //消息对象
    private NotificationInfo notificationInfo;

    /**
     * Stays non-null only after the system accepted the registration. sendMediaKey checks it to
     * choose between the controller and plain AudioManager dispatch.
     */
    private RemoteController remoteController;

    @SuppressLint("InvalidWakeLockTag")
    @Override
    public void onCreate() {
        super.onCreate();
        // This call must come before registerMusicControl because it assigns audioManager, which
        // the volume branches of the subscription read.
        registerRemoteController();
        registerMusicControl();
    }

    // 实时获取手机媒体音量大小
    private AudioManager audioManager;

    /**
     * 音乐播放器控制
     */
    private void registerMusicControl() {
        // The subscription is keyed to this service under the tag "MUSIC_CONTROL", so the
        // unregister(this) call in onDestroy removes it. Exactly one branch runs for each event
        // type, and other types are ignored.
        RxBus.getDefault().subscribe(this, "MUSIC_CONTROL", new RxBus.Callback<NorlaRo.MusicContrl>() {
            @Override
            public void onEvent(NorlaRo.MusicContrl musicContrl) {
                if (musicContrl.getType() == NorlaRo.MusicContrl.Type.CHECK) {//手环查询音乐信息
                    Log.e(TAG, "查询");
                    // The saved values come from the controller callbacks. The defaults apply
                    // before any track has been seen: empty artist and title, duration -1, volume
                    // 100 and state 0. The album is read here but not put into the message.
                    String artist = SPUtils.getInstance().getString("MUSIC_ARTIST", "");
                    String album = SPUtils.getInstance().getString("MUSIC_ALBUM", "");
                    String title = SPUtils.getInstance().getString("MUSIC_TITLE", "");
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION", -1);
                    int volume = SPUtils.getInstance().getInt("MUSIC_VOLUME", 100);
                    int state = SPUtils.getInstance().getInt("MUSIC_STATE", 0);
                    // The saved duration is in milliseconds and is integer-divided to seconds:
                    // 245000 gives 245, and the default -1 gives 0.
                    int durationResult = (int) (duration / 1000);
                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(artist).setDuration(durationResult).setTitle(title).setVolume(volume).setState(state);
                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
                    NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                    // 发送音乐信息
                    CommandBean c = new CommandBean();
                    // The builder itself, not a built message, goes into the CommandBean together
                    // with the uuid1001 channel. It is then posted under "SEND_COMMAND".
                    c.data = pro;
                    c.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(c, "SEND_COMMAND");
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.PLAY) {//播放
                    // sendMediaKey decides whether the key goes to the registered controller or is
                    // dispatched through AudioManager.
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PLAY);
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.PAUSE) {// 暂停
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PAUSE);
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.NEXT) {// 下一首
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.LAST) {//上一首
                    sendMediaKey(KeyEvent.KEYCODE_MEDIA_PREVIOUS);
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.VOL_INCREASE) {//音量增加
                    // The message carries an absolute volume rather than a step. It is passed
                    // through DecimalUtil.calculate with 100 and then with the stream maximum. The
                    // result is truncated to an int stream level, and FLAG_SHOW_UI shows the
                    // system volume panel.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    Double d1 = DecimalUtil.calculate((double) musicContrl.getVolume(), 100D, 3, 2, RoundingMode.HALF_DOWN);
                    double d = DecimalUtil.calculate(d1, (double) maxVolume, 3, 1, RoundingMode.HALF_DOWN);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) d, AudioManager.FLAG_SHOW_UI);
                    // The value saved is the requested volume, not the stream level that was
                    // applied.
                    SPUtils.getInstance().put("MUSIC_VOLUME", musicContrl.getVolume());

                    String artist = SPUtils.getInstance().getString("MUSIC_ARTIST", "");
                    String title = SPUtils.getInstance().getString("MUSIC_TITLE", "");
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION", -1);
                    // The reported volume is derived back from the truncated stream level d rather
                    // than from the request. After rounding, it can therefore differ from what the
                    // device asked for.
                    Double d2 = DecimalUtil.calculate(d, (double) maxVolume, 3, 2, RoundingMode.HALF_DOWN);
                    double d3 = DecimalUtil.calculate(d2, 100D, 3, 1, RoundingMode.HALF_DOWN);
                    int durationResult = (int) (duration / 1000);
                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(artist).setDuration(durationResult).setTitle(title).setVolume((int) d3).setState(SPUtils.getInstance().getInt("MUSIC_STATE"));
                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
                    NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                    // 发送设置的音乐音量
                    CommandBean c = new CommandBean();
                    c.data = pro;
                    c.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(c, "SEND_COMMAND");
                } else if (musicContrl.getType() == NorlaRo.MusicContrl.Type.VOL_REDUCE) {//音量减小
                    // This branch runs the same steps as VOL_INCREASE. Because the target volume
                    // is absolute, the result depends only on the value carried in the message.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    Double d1 = DecimalUtil.calculate((double) musicContrl.getVolume(), 100D, 3, 2, RoundingMode.HALF_DOWN);
                    double d = DecimalUtil.calculate(d1, (double) maxVolume, 3, 1, RoundingMode.HALF_DOWN);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) d, AudioManager.FLAG_SHOW_UI);
                    SPUtils.getInstance().put("MUSIC_VOLUME", musicContrl.getVolume());

                    String artist = SPUtils.getInstance().getString("MUSIC_ARTIST", "");
                    String title = SPUtils.getInstance().getString("MUSIC_TITLE", "");
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION", -1);
                    Double d2 = DecimalUtil.calculate(d, (double) maxVolume, 3, 2, RoundingMode.HALF_DOWN);
                    double d3 = DecimalUtil.calculate(d2, 100D, 3, 1, RoundingMode.HALF_DOWN);
                    int durationResult = (int) (duration / 1000);
                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(artist).setDuration(durationResult).setTitle(title).setVolume((int) d3).setState(SPUtils.getInstance().getInt("MUSIC_STATE"));
                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
                    NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
                    // 发送设置的音乐音量
                    CommandBean c = new CommandBean();
                    c.data = pro;
                    c.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(c, "SEND_COMMAND");
                }
            }
        });
    }

    public void registerRemoteController() {
        boolean registered = false;
        // The controller is created before registration; if registration fails it is cleared
        // again, so sendMediaKey takes the dispatch path instead.
        remoteController = new RemoteController(this, this);
        // The AudioManager lookup and the registration share one try block. Any exception is
        // logged and leaves registered false, and audioManager keeps whatever value was assigned
        // before the failure.
        try {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            registered = audioManager.registerRemoteController(remoteController);
        } catch (Exception ex) {
            Log.e(TAG, "registerRemoteController failed", ex);
        }
        if (!registered) {
            remoteController = null;
        }
        if (registered) {
            try {
                // The controller is configured with a 100 by 100 artwork size and position
                // synchronization checking. An IllegalArgumentException here is printed, but the
                // controller stays registered and in use.
                remoteController.setArtworkConfiguration(100, 100);
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The fallback path fetches a fresh AudioManager for each call and skips dispatch when none is
     * returned. Exceptions are printed and swallowed, so the caller gets no signal that dispatch
     * failed.
     */
    private void dispatchMediaKeyEvent(final KeyEvent keyEvent) {
        final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            try {
                audio.dispatchMediaKeyEvent(keyEvent);
            } catch (final Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Returns true only when both the DOWN and UP events were accepted by the controller. The
     * AudioManager fallback always returns false, even when dispatch worked.
     */
    public boolean sendMediaKey(final int keyCode) {
        boolean success = false;
        if (remoteController != null) {
            // Action DOWN
            final KeyEvent downKeyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);
            success = remoteController.sendMediaKeyEvent(downKeyEvent);

            // Action UP, always sent even when DOWN failed
            final KeyEvent upKeyEvent = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
            // The UP event is sent before the result is combined with success. This operand order
            // keeps short-circuit evaluation from skipping the send after a failed DOWN.
            success = remoteController.sendMediaKeyEvent(upKeyEvent) && success;
        } else {
            // Both events share one uptime timestamp and a repeat count of 0. changeAction copies
            // the DOWN event with only its action turned into UP.
            long eventTime = SystemClock.uptimeMillis();
            final KeyEvent downKeyEvent = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
            dispatchMediaKeyEvent(downKeyEvent);
            dispatchMediaKeyEvent(KeyEvent.changeAction(downKeyEvent, KeyEvent.ACTION_UP));
        }
        return success;
    }


    /**
     * Only logs the change; a cleared client does not reset the saved music values.
     */
    @Override
    public void onClientChange(boolean clearing) {
        Log.e(TAG, "onClientChange===clearing===" + clearing);
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {//记录音乐元数据
        // Missing strings are stored as the literal text "null", and a missing duration as -1,
        // which becomes 0 seconds when sent.
        String artist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST, "null");
        String album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM, "null");
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE, "null");
        long duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION, -1);
        // The current stream level and maximum are passed through DecimalUtil.calculate with 100
        // and truncated. That value overwrites MUSIC_VOLUME, so the device's last request is
        // replaced by the real stream level.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Double d1 = DecimalUtil.calculate((double) currentVolume, (double) maxVolume, 3, 2, RoundingMode.HALF_DOWN);
        double d = DecimalUtil.calculate(d1, 100D, 3, 1, RoundingMode.HALF_DOWN);
        int durationResult = (int) (duration / 1000);

        SPUtils.getInstance().put("MUSIC_ARTIST", artist);
        SPUtils.getInstance().put("MUSIC_ALBUM", album);
        SPUtils.getInstance().put("MUSIC_TITLE", title);
        // The duration is stored in milliseconds, and every reader divides it by 1000 when
        // building a message.
        SPUtils.getInstance().put("MUSIC_DURATION", duration);
        SPUtils.getInstance().put("MUSIC_VOLUME", (int) d);

        Log.e("结果为:", "  歌手:" + artist + "  专辑:" + album + "  标题:" + title + "  duration:" + durationResult + "   maxVolume:" + maxVolume + "   currentVolume:" + currentVolume + "  Volume:" + d);

        // The play state is not part of the metadata and is read from the MUSIC_STATE value kept
        // by onClientPlaybackStateUpdate.
        NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(artist).setDuration(durationResult).setTitle(title).setVolume((int) d).setState(SPUtils.getInstance().getInt("MUSIC_STATE"));
        NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
        NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
        NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
        // 发送音乐信息
        CommandBean c = new CommandBean();
        c.data = pro;
        c.passageway = BleUuids.uuid1001;
        RxBus.getDefault().post(c, "SEND_COMMAND");
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        // This overload only logs; the four-argument overload below is the one that records the
        // state.
        Log.e(TAG, "onClientPlaybackStateUpdate===state===" + state);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        Log.e(TAG, "onClientPlaybackStateUpdate===state===" + state + "===stateChangeTimeMs===" + stateChangeTimeMs + "===currentPosMs===" + currentPosMs + "===speed===" + speed);
        // Only PAUSED and PLAYING change the saved state, to 0 and 1 respectively. Every other
        // playback state is only logged and sends nothing.
        if (state == RemoteControlClient.PLAYSTATE_PAUSED) {//暂停
            Log.e(TAG, "暂停");
            SPUtils.getInstance().put("MUSIC_STATE", 0);

            // The message is built entirely from the saved values, with the duration converted
            // from milliseconds to seconds. The state is set directly to the value just stored.
            NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(SPUtils.getInstance().getString("MUSIC_ARTIST")).setDuration((int) (SPUtils.getInstance().getLong("MUSIC_DURATION") / 1000)).setTitle(SPUtils.getInstance().getString("MUSIC_TITLE")).setVolume(SPUtils.getInstance().getInt("MUSIC_VOLUME")).setState(0);
            NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
            NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
            NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
            // 发送音乐信息
            CommandBean c = new CommandBean();
            c.data = pro;
            c.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(c, "SEND_COMMAND");
        } else if (state == RemoteControlClient.PLAYSTATE_PLAYING) {//播放
            Log.e(TAG, "播放");
            SPUtils.getInstance().put("MUSIC_STATE", 1);

            NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder().setArtist(SPUtils.getInstance().getString("MUSIC_ARTIST")).setDuration((int) (SPUtils.getInstance().getLong("MUSIC_DURATION") / 1000)).setTitle(SPUtils.getInstance().getString("MUSIC_TITLE")).setVolume(SPUtils.getInstance().getInt("MUSIC_VOLUME")).setState(1);
            NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder().setMusic(music);
            NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder().setData(data).setCode(NorlaRo.Code.MUSIC_CONTRL);
            NorlaRo.Pro.Builder pro = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);
            // 发送音乐信息
            CommandBean c = new CommandBean();
            c.data = pro;
            c.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(c, "SEND_COMMAND");
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        // Transport control flags are only logged and play no part in the saved or sent state.
        Log.e(TAG, "onClientPlaybackStateUpdate===transportControlFlags====" + transportControlFlags);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The wake lock is released only when present, and the field is cleared so it is not
        // released twice.
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        // A fresh AudioManager is fetched here rather than using the field, and is used to remove
        // the controller registration.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.unregisterRemoteController(remoteController);
        // Removes the "MUSIC_CONTROL" subscription that registerMusicControl created.
        RxBus.getDefault().unregister(this);
        Log.e(TAG, "服务停止了");
    }

    //通知推送
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
//StatusBarNotification可以看成一条通知消息
        try {
            Log.i(TAG, "Notification posted");
            // One NotificationInfo is created lazily and reused for every notification. Each
            // "NOTIFICATION_MESSAGE" subscriber therefore receives the same object, which the next
            // posted notification overwrites.
            if (notificationInfo == null) {
                notificationInfo = new NotificationInfo();
            }
            Notification notification = sbn.getNotification();
            if (notification == null)
                return;
            // The "music" substring check only adds log output and does not change what is posted.
            if (sbn.getPackageName().contains("music")) {
                Log.e(TAG, "音乐软件正在播放...");
                Log.e(TAG, sbn.getPackageName() );
                Log.e(TAG, sbn.getNotification().toString());
                Log.e("正在播放", sbn.getPackageName() );
            }
            notificationInfo.packageName = sbn.getPackageName();// 消息的包名
            // The ticker text is shortened on the Notification object itself. A 25-character
            // ticker keeps only its first 20 characters.
            if (notification.tickerText != null && notification.tickerText.length() > 20) {//截取前20个字符
                notification.tickerText = notification.tickerText.subSequence(0, 20);
            }
            notificationInfo.content = (notification.tickerText != null) ? notification.tickerText.toString() : "";// 状态栏的通知信息
            notificationInfo.timeStamp = sbn.getPostTime();
            // The title is the posting app's label from PackageManager. If the package is not
            // found, the catch below runs and nothing is posted, even though packageName, content
            // and timeStamp on the shared object were already overwritten.
            notificationInfo.title = getApplicationContext().getPackageManager().getApplicationLabel(getApplicationContext().getPackageManager().getPackageInfo(sbn.getPackageName(), 0).applicationInfo).toString();
            notificationInfo.bigContentView = notification.bigContentView;
            notificationInfo.ongoing = sbn.isOngoing(); // 判断是否为正在进行
            // Fields this method does not set, such as text or bigText, keep whatever the shared
            // object held before.
            RxBus.getDefault().post(notificationInfo, "NOTIFICATION_MESSAGE");
            Log.i(TAG, notificationInfo.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        // Removals are only logged; the shared NotificationInfo is not cleared and nothing is
        // posted.
        Log.i(TAG, "Notification removed");
    }

}
