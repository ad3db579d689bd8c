/*
 * Drives the phone-side services against a simulated watch: setup connects the watch, each test
 * builds a service from the start intent the app recorded, feeds it system events (posted
 * notifications, call state, media sessions) or watch commands, and waits on the watch's state or
 * on shadowed system calls. Every service built this way is kept and destroyed after the test. The
 * nested provider and shadows play the host's contacts, telecom and media controller. Their static
 * fields hold counts and keys across instances, so tests reset them before reading.
 */
package com.norlaro.lib_common.common.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.norlaro.lib_common.api.entity.CommandBean;
import com.norlaro.lib_common.common.ble.BleUuids;
import com.norlaro.module_bind.ui.ChooseProductsActivity;
import com.norlaro.module_setting.ui.SocialMediaActivity;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlenor.youngfit.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelecomManager;

import java.io.IOException;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import sp.NorlaRo;

/**
 * The phone-side services with the simulated watch connected: the services BleNotifyService starts
 * on connect, run as the system runs them, and MyApplication's answers to the watch.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneServicesTest.Telecom.class, PhoneServicesTest.Player.class})
public class PhoneServicesTest {
    // One driver per test instance; its app is the context every service, installed package and
    // system manager below comes from.
    private final AppDriver driver = new AppDriver();
    // Filled by started and emptied by destroying each entry in stop, so no service stays created
    // into the next test.
    private final List<ServiceController<?>> services = new ArrayList<>();
    private SimulatedWatch watch;

    @Before
    public void connect() throws IOException {
        // A fresh watch per test, so the state asserted below comes only from this test's traffic.
        watch = AppDriver.connectWatch();
    }

    @After
    public void stop() {
        for (ServiceController<?> service : services) service.destroy();
    }

    @Test
    public void notificationOfAListedAppReachesTheWatchAndAnotherDoesNot() {
        // The watch keeps the first 20 characters of the ticker: the 30-character text below
        // arrives cut after "eig".
        NotificationReceiveService listener = started(NotificationReceiveService.class);
        post(listener, "com.tencent.mm", "WeChat", "Anna: see you at eight tonight");
        // The command goes out asynchronously, so wait both for the queue to drain and for the
        // content to land.
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty()
                && watch.getState().getNotification().getContent().equals("Anna: see you at eig"));
        assertEquals(NorlaRo.NotificationType.WECHAT, watch.getState().getNotification().getType());
        assertEquals("WeChat", watch.getState().getNotification().getTitle());

        // A package outside the app's list queues nothing, and the watch keeps showing the
        // previous title.
        post(listener, "com.example.farm", "Farm", "Your crops are ready");
        assertTrue(BleNotifyService.commandQueue.isEmpty());
        assertEquals("WeChat", watch.getState().getNotification().getTitle());
    }

    @Test
    public void notificationOfAnAppSwitchedOffOnTheWatchIsNotKeptAndOneSwitchedOnIs() {
        NotificationReceiveService listener = started(NotificationReceiveService.class);
        driver.start(new Intent(driver.app, SocialMediaActivity.class));
        // Drain whatever opening the screen queued, so the later waits cover only the switch and
        // the post.
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
        View wechat = driver.view("switch_wechatnotifications");
        // The switch is marked pressed before the click, as a user's touch would leave it.
        wechat.setPressed(true);
        wechat.performClick();
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
        post(listener, "com.tencent.mm", "WeChat", "Anna: see you at eight tonight");
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
        // With that app's switch off, the post leaves the watch with no notification at all.
        assertFalse(watch.getState().hasNotification());

        // A package whose switch is still on goes through, typed as SMS.
        post(listener, "com.android.mms", "Messages", "Bob: running late");
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty() && watch.getState().hasNotification());
        assertEquals(NorlaRo.NotificationType.SMS, watch.getState().getNotification().getType());
    }

    @Test
    public void incomingCallReachesTheWatchWithTheContactNameAndTheWatchHangsUp() throws InterruptedException {
        // Registers Contacts under the contacts authority, so the service's number lookup reaches
        // the one known row.
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        started(CallService.class);
        // The call state the service gets when it starts listening; the service skips a change
        // that follows another within 200 ms.
        Thread.sleep(300);
        // Rings from the number Contacts knows; the watch should get the contact name as title and
        // the number as content.
        shadowOf(driver.app.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "5551234");
        AppDriver.runUntil(() -> watch.getState().getNotification().getType() == NorlaRo.NotificationType.INCOMING_CALL);
        assertEquals("Anna", watch.getState().getNotification().getTitle());
        assertEquals("5551234", watch.getState().getNotification().getContent());

        // callsEnded is static and may carry counts from earlier tests, so it is zeroed before
        // this hang-up is counted.
        Telecom.callsEnded = 0;
        // A CALL_CONTROL write request with HANG_UP, pushed as if the watch sent it; the phone
        // ending the call shows up as one endCall on Telecom.
        watch.push(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder().setCode(NorlaRo.Code.CALL_CONTROL)
                .setData(NorlaRo.Data.newBuilder().setCallControll(NorlaRo.CallControl.newBuilder().setType(NorlaRo.CallControl.Type.HANG_UP)))).build());
        AppDriver.runUntil(() -> Telecom.callsEnded == 1);
    }

    @Test
    public void watchPlaysTheActiveSessionAndGetsItsTrack() {
        // A real session's controller, registered with the session manager as active so the
        // listener can find it; Player shadows it.
        MediaController player = new MediaSession(driver.app, "player").getController();
        shadowOf(driver.app.getSystemService(MediaSessionManager.class)).addController(player);
        started(NotificationReceiveService.class);
        // keys is static; clearing it leaves only this test's presses.
        Player.keys.clear();
        watch.push(NorlaRo.Pro.newBuilder().setWriteRequest(NorlaRo.WriteRequest.newBuilder().setCode(NorlaRo.Code.MUSIC_CONTRL)
                .setData(NorlaRo.Data.newBuilder().setMusicContrl(NorlaRo.MusicContrl.newBuilder().setType(NorlaRo.MusicContrl.Type.NEXT)))).build());
        // Player records one entry per released key, so the singleton list below proves exactly
        // one NEXT press reached the session.
        AppDriver.runUntil(() -> Player.keys.contains(KeyEvent.KEYCODE_MEDIA_NEXT));
        // The notification listener alone takes the watch's music commands: NEXT skips one track.
        assertFalse(shadowOf(driver.app).getAllStartedServices().stream()
                .anyMatch(intent -> intent.getComponent().getClassName().equals(MusicService.class.getName())));
        assertEquals(Collections.singletonList(KeyEvent.KEYCODE_MEDIA_NEXT), Player.keys);

        ((Player) Shadow.extract(player)).executeOnMetadataChanged(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Train").putString(MediaMetadata.METADATA_KEY_ARTIST, "John Coltrane")
                .putLong(MediaMetadata.METADATA_KEY_DURATION, 643000).build());
        // The duration goes in as 643000 ms and the watch holds 643, that is seconds; title and
        // artist pass through unchanged.
        AppDriver.runUntil(() -> watch.getState().getMusic().getTitle().equals("Blue Train"));
        assertEquals("John Coltrane", watch.getState().getMusic().getArtist());
        assertEquals(643, watch.getState().getMusic().getDuration());
    }

    @Test
    public void findPhoneRingsUntilAnsweredAndAnswersTheWatch() {
        // Robolectric's media player needs info for each data source; this gives every source
        // empty default info so the ringing can play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        driver.launch();
        // The main screen's sync is done first.
        AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
        // Subscribe before the find request so the phone's answer is captured; the list fills as
        // commands are published.
        List<CommandBean> sent = sent();
        watch.findPhone();
        // The ringing screen is up once its done button shows.
        AppDriver.runUntil(() -> shown("btn_done"));
        AudioManager audio = driver.app.getSystemService(AudioManager.class);
        // Ringing raises the music stream to its maximum and starts vibrating.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(shadowOf(driver.app.getSystemService(Vibrator.class)).isVibrating());

        // Done hides the screen, cancels vibration and answers the watch with a FIND_PHONE
        // response on the uuid1003 channel.
        driver.click("btn_done");
        assertFalse(shown("btn_done"));
        assertTrue(shadowOf(driver.app.getSystemService(Vibrator.class)).isCancelled());
        assertTrue(sent.stream().anyMatch(c -> c.passageway == BleUuids.uuid1003
                && c.data.getResponse().getCode() == NorlaRo.Code.FIND_PHONE));
    }

    @Test
    public void resetWatchLeadsBackToTheProductChoice() {
        driver.launch();
        watch.reset();
        // After the watch resets, the app offers btn_connect, which opens the product choice.
        AppDriver.runUntil(() -> shown("btn_connect"));
        assertEquals(ChooseProductsActivity.class, driver.click("btn_connect").getClass());
        // The stored binding is cleared to an empty string and BleNotifyService is stopped.
        assertEquals("", SPUtils.getInstance().getString("current_bind_mac"));
        assertTrue(stopped(BleNotifyService.class));
    }

    @Test
    public void stopActionOfTheRunningNotificationEndsTheServicesAndTheApp() throws Exception {
        // CommonService's foreground notification; its first action is the one that stops the
        // services and the app.
        Notification running = shadowOf(started(CommonService.class)).getLastForegroundNotification();
        List<Integer> exits = new ArrayList<>();
        // Records each System.exit status and throws, so the app's exit ends in the caught
        // exception instead of ending the test process; checkPermission allows everything else,
        // including the reset in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exits.add(status);
                throw new SecurityException("exit " + status);
            }
        });
        try {
            running.actions[0].actionIntent.send();
            // Runs the pending intent's delivery and the shutdown it triggers before the asserts.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(stopped(BleNotifyService.class));
        // The first exit recorded has status 0.
        assertEquals(0, (int) exits.get(0));
    }

    /** A service BleNotifyService started on connect, created and started as the system does. */
    private <T extends Service> T started(Class<T> cls) {
        for (Intent intent : shadowOf(driver.app).getAllStartedServices()) {
            if (intent.getComponent().getClassName().equals(cls.getName())) {
                // Built with the recorded intent so the service sees the extras the app sent;
                // startCommand(0, 1) passes no flags and start id 1.
                ServiceController<T> service = Robolectric.buildService(cls, intent).create().startCommand(0, 1);
                services.add(service);
                return service.get();
            }
        }
        // Fails the test when the app never asked for cls.
        throw new AssertionError(cls.getSimpleName() + " was not started");
    }

    private boolean stopped(Class<? extends Service> cls) {
        // getNextStoppedService pops each entry, so this drains the record: a later call only sees
        // services stopped since.
        for (Intent intent; (intent = shadowOf(driver.app).getNextStoppedService()) != null; ) {
            if (intent.getComponent().getClassName().equals(cls.getName())) return true;
        }
        return false;
    }

    /** An installed app posts a notification; the system hands it to the listener. */
    private void post(NotificationReceiveService listener, String pkg, String label, String ticker) {
        // The package is installed with a label so the listener can resolve the app's name from
        // the package manager.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        shadowOf(driver.app.getPackageManager()).installPackage(info);
        // Adds an active notification with id 1 under pkg; the newest active entry is then handed
        // to the listener, as the system does on a post.
        shadowOf(listener).addActiveNotification(pkg, 1, new Notification.Builder(driver.app, "im").setTicker(ticker).build());
        listener.onNotificationPosted(listener.getActiveNotifications()[listener.getActiveNotifications().length - 1]);
    }

    private List<CommandBean> sent() {
        List<CommandBean> sent = new ArrayList<>();
        // Subscribes the app under the SEND_COMMAND tag; the returned list grows on each event and
        // is read later by the test.
        RxBus.getDefault().subscribe(driver.app, "SEND_COMMAND", new RxBus.Callback<CommandBean>() {
            @Override
            public void onEvent(CommandBean commandBean) {
                sent.add(commandBean);
            }
        });
        return sent;
    }

    private boolean shown(String idName) {
        // The id is resolved by name at runtime; false when the current activity has no such view
        // or it is not shown.
        View view = driver.current().getWindow().getDecorView()
                .findViewById(driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName()));
        return view != null && view.isShown();
    }

    /** The phone's contacts: one person. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Columns are whatever projection the caller asks for; the row carries a single value.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only the number 5551234 matches; any other number gets an empty cursor.
            if (uri.getLastPathSegment().equals("5551234")) cursor.addRow(new Object[]{"Anna"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The host's telecom service, counting the calls it was asked to end. */
    @Implements(TelecomManager.class)
    public static class Telecom extends ShadowTelecomManager {
        /**
         * Static, so every shadow instance adds to the same count; tests zero it before use.
         */
        static int callsEnded;

        @Implementation
        @Override
        public boolean endCall() {
            // Counts the request and reports the call ended.
            callsEnded++;
            return true;
        }
    }

    /** The controller of a music player's active session, taking transport controls and media keys. */
    @Implements(MediaController.class)
    public static class Player extends ShadowMediaController {
        /**
         * Key codes of released media buttons, in order; static and shared, cleared by the test.
         */
        static final List<Integer> keys = new ArrayList<>();

        @Implementation
        protected long getFlags() {
            // Reports that the session handles transport controls.
            return MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS;
        }

        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) {
            // Only ACTION_UP is recorded, so a press sent as down then up counts once.
            if (event.getAction() == KeyEvent.ACTION_UP) keys.add(event.getKeyCode());
            return true;
        }
    }
}
