/*
 * Bridges the system media player and a BLE peer over RxBus: incoming "MUSIC_CONTROL" events
 * become media key presses or stream-volume changes, and player callbacks become outgoing
 * "SEND_COMMAND" posts. Track metadata, play state and volume are cached in SPUtils preferences
 * under MUSIC_* keys. The RemoteController callbacks write that cache, and the CHECK and volume
 * handlers read it, so replies reflect the last reported track. Every outgoing message uses the
 * same envelope: Music inside Data inside a MUSIC_CONTRL WriteRequest inside Pro, carried by a
 * CommandBean on passageway uuid1001. onCreate must register the controller before subscribing,
 * because the volume paths use the audioManager field that registration sets.
 */
package com.norlaro.lib_common.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteController;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.lib_common.common.util.DecimalUtil;

import java.math.RoundingMode;

import sp.NorlaRo;

public class MusicService extends Service implements RemoteController.OnClientUpdateListener {
    protected static final String logTag = MusicService.class.getSimpleName();

    /**
     * Null when registration failed or threw; sendMediaKeyPress checks it to choose between the
     * controller and the AudioManager fallback.
     */
    private RemoteController remoteController;
    /**
     * Assigned only in initRemoteController, then read by the volume handlers and
     * onClientMetadataUpdate without a null check.
     */
    private AudioManager audioManager;

    /**
     * Looks up AudioManager on each call and skips the dispatch when it is null; any exception is
     * printed rather than thrown, so a failed key press cannot escape into the RxBus callback.
     */
    private void dispatchMediaKey(KeyEvent keyEvent) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            try {
                am.dispatchMediaKeyEvent(keyEvent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Subscribes with this service as the subscriber object, which lets onDestroy remove the
     * subscription with unregister(this); event types not matched by the chain below do nothing.
     */
    private void subscribeMusicControl() {
        RxBus.getDefault().subscribe(this, "MUSIC_CONTROL", new RxBus.Callback<NorlaRo.MusicContrl>() {
            @Override
            public void onEvent(NorlaRo.MusicContrl arg) {

                // CHECK answers from the cached preferences only and does not query the player, so
                // it reports whatever the last callbacks stored.
                if(arg.getType()== NorlaRo.MusicContrl.Type.CHECK){

                    Log.e(logTag,"查询");

                    String strArtist = SPUtils.getInstance().getString("MUSIC_ARTIST","");
                    String strAlbum = SPUtils.getInstance().getString("MUSIC_ALBUM","");
                    String strTitle = SPUtils.getInstance().getString("MUSIC_TITLE","");
                    // Duration is cached in milliseconds and sent in seconds: 215000 becomes 215,
                    // and the missing-key default -1 becomes 0 because long division truncates
                    // toward zero.
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION",-1)/1000;
                    // Explicit defaults mean a first query before any callback reports volume 100
                    // and state 0.
                    int volume = SPUtils.getInstance().getInt("MUSIC_VOLUME",100);
                    int state = SPUtils.getInstance().getInt("MUSIC_STATE",0);

                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                            .setArtist(strArtist)
                            .setDuration((int) duration)
                            .setTitle(strTitle)
                            .setVolume(volume)
                            .setState(state);

                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                            .setMusic(music);

                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                            .setData(data)
                            .setCode(NorlaRo.Code.MUSIC_CONTRL);

                    // Same Music, Data, WriteRequest and Pro nesting as every other outgoing
                    // message here.
                    NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

                    CommandBean command = new CommandBean();
                    command.data = commandData;
                    command.passageway = BleUuids.uuid1001;
                    // Delivered to whatever subscribes to the "SEND_COMMAND" tag; uuid1001 selects
                    // the BLE channel the command is written to.
                    RxBus.getDefault().post(command, "SEND_COMMAND");


                }else if(arg.getType()== NorlaRo.MusicContrl.Type.PLAY){

                    // The boolean result of sendMediaKeyPress is ignored on all four transport
                    // commands.
                    sendMediaKeyPress(KeyEvent.KEYCODE_MEDIA_PLAY);

                }else if(arg.getType()== NorlaRo.MusicContrl.Type.PAUSE){

                    sendMediaKeyPress(KeyEvent.KEYCODE_MEDIA_PAUSE);

                }else if(arg.getType()== NorlaRo.MusicContrl.Type.NEXT){

                    sendMediaKeyPress(KeyEvent.KEYCODE_MEDIA_NEXT);

                }else if(arg.getType()== NorlaRo.MusicContrl.Type.LAST){

                    // LAST maps to the previous-track key.
                    sendMediaKeyPress(KeyEvent.KEYCODE_MEDIA_PREVIOUS);

                }else if(arg.getType()== NorlaRo.MusicContrl.Type.VOL_INCREASE){

                    // VOL_INCREASE and VOL_REDUCE run identical code: both set an absolute stream
                    // level from arg.getVolume() rather than stepping up or down, so a change to
                    // one branch should be mirrored in the other.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // percent (0-100) -> stream volume
                    Double percent = DecimalUtil.divide((double)arg.getVolume(),100.0,3,2, RoundingMode.HALF_DOWN).doubleValue();
                    Double volume = (double)maxVolume;
                    double dVolume = DecimalUtil.divide(percent,volume,3,1, RoundingMode.HALF_DOWN);
                    // The cast truncates toward zero, so a computed 7.9 sets stream level 7.
                    int value = (int) dVolume;
                    // FLAG_SHOW_UI makes the system show its volume slider for this change.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_SHOW_UI);
                    // Caches the value the peer asked for, not a level read back from the stream.
                    SPUtils.getInstance().put("MUSIC_VOLUME",arg.getVolume());

                    String strArtist = SPUtils.getInstance().getString("MUSIC_ARTIST","");
                    String strTitle = SPUtils.getInstance().getString("MUSIC_TITLE","");
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION",-1)/1000;
                    // The reported volume is derived from dVolume before integer truncation,
                    // passed through two DecimalUtil.divide steps and then cast to int.
                    Double doubleVolume = DecimalUtil.divide(dVolume,(double)maxVolume,3,2, RoundingMode.HALF_DOWN).doubleValue();
                    double sendVolume = DecimalUtil.divide(doubleVolume,100.0,3,1, RoundingMode.HALF_DOWN);

                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                            .setArtist(strArtist)
                            .setDuration((int) duration)
                            .setTitle(strTitle)
                            .setVolume((int) sendVolume)
                            .setState(SPUtils.getInstance().getInt("MUSIC_STATE"));

                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                            .setMusic(music);

                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                            .setData(data)
                            .setCode(NorlaRo.Code.MUSIC_CONTRL);

                    NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

                    CommandBean command = new CommandBean();
                    command.data = commandData;
                    command.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(command, "SEND_COMMAND");


                }else if(arg.getType()== NorlaRo.MusicContrl.Type.VOL_REDUCE){

                    // Mirror of the VOL_INCREASE branch; keep the two in step.
                    int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // percent (0-100) -> stream volume
                    Double percent = DecimalUtil.divide((double)arg.getVolume(),100.0,3,2, RoundingMode.HALF_DOWN).doubleValue();
                    Double volume = (double)maxVolume;
                    double dVolume = DecimalUtil.divide(percent,volume,3,1, RoundingMode.HALF_DOWN);
                    int value = (int) dVolume;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, AudioManager.FLAG_SHOW_UI);
                    SPUtils.getInstance().put("MUSIC_VOLUME",arg.getVolume());

                    String strArtist = SPUtils.getInstance().getString("MUSIC_ARTIST","");
                    String strTitle = SPUtils.getInstance().getString("MUSIC_TITLE","");
                    long duration = SPUtils.getInstance().getLong("MUSIC_DURATION",-1)/1000;
                    Double doubleVolume = DecimalUtil.divide(dVolume,(double)maxVolume,3,2, RoundingMode.HALF_DOWN).doubleValue();
                    double sendVolume = DecimalUtil.divide(doubleVolume,100.0,3,1, RoundingMode.HALF_DOWN);

                    NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                            .setArtist(strArtist)
                            .setDuration((int) duration)
                            .setTitle(strTitle)
                            .setVolume((int) sendVolume)
                            .setState(SPUtils.getInstance().getInt("MUSIC_STATE"));

                    NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                            .setMusic(music);


                    NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                            .setData(data)
                            .setCode(NorlaRo.Code.MUSIC_CONTRL);

                    NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

                    CommandBean command = new CommandBean();
                    command.data = commandData;
                    command.passageway = BleUuids.uuid1001;
                    RxBus.getDefault().post(command, "SEND_COMMAND");


                }
            }
        });
    }


    /**
     * remoteController is set before registration is tried and is cleared again if registration
     * fails or throws. Only a successfully registered controller gets artwork and
     * position-sync settings.
     */
    public void initRemoteController() {
        // The service is both the Context and the OnClientUpdateListener, so player updates arrive
        // at the onClient* methods below.
        remoteController = new RemoteController(this, this);
        boolean registered = false;
        try {
            audioManager  = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Any exception from the lookup or registration is swallowed, leaving registered false
            // so the controller is discarded below.
            registered = audioManager.registerRemoteController(remoteController);
        } catch (Exception e) {
            //pass
        }
        if (registered) {
            try {
                // Asks for artwork of at most 100 by 100 pixels; POSITION_SYNCHRONIZATION_CHECK
                // has the controller check the playback position.
                remoteController.setArtworkConfiguration(100, 100);
                remoteController.setSynchronizationMode(RemoteController.POSITION_SYNCHRONIZATION_CHECK);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            // Clearing the field sends later key presses through the AudioManager fallback.
            remoteController = null;
        }
    }


    /**
     * Sends a down and an up event for keyCode. The result is true only when the registered
     * controller accepted both events; the fallback path returns false even when dispatch worked,
     * so false does not prove failure.
     */
    public boolean sendMediaKeyPress(int keyCode) {
        if (remoteController != null) {
            // Both events are always sent because each result is computed before the && is
            // evaluated.
            boolean result1 = remoteController.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
            boolean result2 = remoteController.sendMediaKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
            return result1 && result2;
        }else { // no remote controller: dispatch the key through AudioManager
            long eventTime = SystemClock.uptimeMillis();
            // The down and up events share the current uptime as both down time and event time,
            // with repeat count 0.
            KeyEvent event = new KeyEvent(eventTime, eventTime, KeyEvent.ACTION_DOWN, keyCode, 0);
            dispatchMediaKey(event);

            // changeAction copies the event with ACTION_UP, keeping its times and key code.
            event = KeyEvent.changeAction(event, KeyEvent.ACTION_UP);
            dispatchMediaKey(event);
        }
        return false;
    }


    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onClientChange(boolean clearing) {
        // Only logs; the cache keeps the previous client's metadata.
        Log.e(logTag,"onClientChange===clearing==="+clearing);
    }

    /**
     * Empty; the four-argument overload further down handles play-state changes.
     */
    @Override
    public void onClientPlaybackStateUpdate(int state) {


    }


    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        // A missing key yields the literal string "null", which is then cached and sent as the
        // artist, album or title.
        String artist = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ARTIST,"null");
        String album = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_ALBUM,"null");
        String title = metadataEditor.getString(MediaMetadataRetriever.METADATA_KEY_TITLE,"null");
        long duration = metadataEditor.getLong(MediaMetadataRetriever.METADATA_KEY_DURATION,-1);

        // Volume is taken from the current music stream level, not from anything the player
        // reports.
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Double doubleMax = (double)maxVolume;
        Double doubleCur = (double)currentVolume;
        Double doublePercent = DecimalUtil.divide(doubleCur,doubleMax,3,2, RoundingMode.HALF_DOWN).doubleValue();
        double percent = DecimalUtil.divide(doublePercent,100.0,3,1, RoundingMode.HALF_DOWN);

        //单位为s;
        int iDuration = (int)(duration/1000);

        SPUtils.getInstance().put("MUSIC_ARTIST",artist);
        SPUtils.getInstance().put("MUSIC_ALBUM",album);
        SPUtils.getInstance().put("MUSIC_TITLE",title);
        // The cache keeps milliseconds; every reader divides by 1000 before sending.
        SPUtils.getInstance().put("MUSIC_DURATION",duration);
        // Truncating cast, so a fractional result is rounded toward zero before caching.
        SPUtils.getInstance().put("MUSIC_VOLUME",(int)percent);

        Log.e("结果为:","  歌手:"+artist+"  专辑:"+album+"  标题:"+title
                +"  duration:"+iDuration+"   maxVolume:"+maxVolume+"   currentVolume:"+currentVolume+"  Volume:"+percent);

        NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                .setArtist(artist)
                .setDuration((int) iDuration)
                .setTitle(title)
                .setVolume((int) percent)
                .setState(SPUtils.getInstance().getInt("MUSIC_STATE"));

        NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                .setMusic(music);


        NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                .setData(data)
                .setCode(NorlaRo.Code.MUSIC_CONTRL);

        NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

        CommandBean command = new CommandBean();
        command.data = commandData;
        command.passageway = BleUuids.uuid1001;
        // Each metadata change is pushed to the peer without waiting for a CHECK.
        RxBus.getDefault().post(command, "SEND_COMMAND");


    }


    @Override
    public void onClientTransportControlUpdate(int i) {
        // Only logs the transport-control flags.
        Log.e(logTag,"onClientPlaybackStateUpdate===transportControlFlags===="+i);
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        // Receives play-state changes along with position and speed; only the state is used.
        Log.e(logTag,"onClientPlaybackStateUpdate===state==="+state+"===stateChangeTimeMs==="+stateChangeTimeMs+"===currentPosMs==="+currentPosMs+"===speed==="+speed);

        // 2 and 3 match RemoteControlClient.PLAYSTATE_PAUSED and PLAYSTATE_PLAYING. Any other
        // state sends nothing and leaves MUSIC_STATE unchanged.
        if(state==2){
            Log.e(logTag,"暂停");
            // Caches 0 for paused before the message is built, so a later CHECK or volume reply
            // carries the same state.
            SPUtils.getInstance().put("MUSIC_STATE",0);

            NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                    .setArtist(SPUtils.getInstance().getString("MUSIC_ARTIST"))
                    .setDuration((int) (SPUtils.getInstance().getLong("MUSIC_DURATION")/1000))
                    .setTitle(SPUtils.getInstance().getString("MUSIC_TITLE"))
                    .setVolume(SPUtils.getInstance().getInt("MUSIC_VOLUME"))
                    .setState(0);

            NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                    .setMusic(music);

            NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                    .setData(data)
                    .setCode(NorlaRo.Code.MUSIC_CONTRL);

            NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

            CommandBean command = new CommandBean();
            command.data = commandData;
            command.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(command, "SEND_COMMAND");

        }else if(state==3){
            //播放
            Log.e(logTag,"播放");
            // 1 means playing; together with 0 for paused these are the only state values written.
            SPUtils.getInstance().put("MUSIC_STATE",1);

            NorlaRo.Music.Builder music = NorlaRo.Music.newBuilder()
                    .setArtist(SPUtils.getInstance().getString("MUSIC_ARTIST"))
                    .setDuration((int) (SPUtils.getInstance().getLong("MUSIC_DURATION")/1000))
                    .setTitle(SPUtils.getInstance().getString("MUSIC_TITLE"))
                    .setVolume(SPUtils.getInstance().getInt("MUSIC_VOLUME"))
                    .setState(1);

            NorlaRo.Data.Builder data = NorlaRo.Data.newBuilder()
                    .setMusic(music);

            NorlaRo.WriteRequest.Builder writeRequest = NorlaRo.WriteRequest.newBuilder()
                    .setData(data)
                    .setCode(NorlaRo.Code.MUSIC_CONTRL);

            NorlaRo.Pro.Builder commandData = NorlaRo.Pro.newBuilder().setWriteRequest(writeRequest);

            CommandBean command = new CommandBean();
            command.data = commandData;
            command.passageway = BleUuids.uuid1001;
            RxBus.getDefault().post(command, "SEND_COMMAND");

        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Must run first: it assigns audioManager, which the volume handlers registered next rely
        // on.
        initRemoteController();
        subscribeMusicControl();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e(logTag,"服务停止了");

        AudioManager audioManager  = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Fetches a fresh AudioManager rather than reusing the field; remoteController is passed
        // as is, which is null when registration failed.
        audioManager.unregisterRemoteController(remoteController);
        // Removes the "MUSIC_CONTROL" subscription that was made with this service as subscriber.
        RxBus.getDefault().unregister(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(logTag,"服务启动了");
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // does no other work.
        return START_STICKY;
    }
}
