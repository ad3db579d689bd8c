package com.norlenor.youngfit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;

import stubserver.BackendServer;
import org.robolectric.android.controller.ActivityController;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.common.manager.ActivityStack;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.lib_common.common.service.CallService;
import com.norlaro.lib_common.common.util.PublicVar;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;

import org.robolectric.android.controller.ServiceController;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.schedulers.Schedulers;

/**
 * Drives the app as a person would under Robolectric: starts the launcher activity the manifest
 * declares, follows every activity the app starts, and finds, types into and clicks views by
 * their id names.
 */
public class AppDriver {
    private static BackendServer backend;

    /** The replacement backend on the port the "youngfit.server" setting (set by the pom) names. */
    public static synchronized BackendServer backend() throws IOException {
        if (backend == null) {
            backend = BackendServer.start(java.net.URI.create(System.getProperty("youngfit.server")).getPort());
        }
        return backend;
    }

    public final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    private static Application lastApp;
    /** Every screen opened since the last fresh install, and the watch link of connectWatch. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private static ServiceController<BleNotifyService> watchLink;

    /** Starts each test (its first driver) from a fresh install, with the watch as its data file has it. */
    public AppDriver() {
        if (lastApp != app) freshInstall();
        lastApp = app;
    }

    /**
     * Robolectric gives each test a new application, but what the app and its libraries keep in
     * static fields lives on in the JVM: the earlier test's screens, watch link, bus subscriptions,
     * timers, stored settings, database rows and command queues, and the simulated watch's state.
     */
    private void freshInstall() {
        for (ActivityController<? extends Activity> c : opened) close(c);
        opened.clear();
        if (watchLink != null) watchLink.destroy();
        watchLink = null;
        ActivityStack.getInstance().finishAllActivities();
        // Settings first, so that no link looks for a bound watch again; the disconnect's
        // callbacks run now, not in this test.
        SPUtils.getInstance().clear();
        BleManager.getInstance().disconnectAllDevice();
        shadowOf(Looper.getMainLooper()).idle();
        // The earlier tests' timers and requests run on RxJava's scheduler threads: end them.
        Schedulers.shutdown();
        Schedulers.start();
        try {
            // Of the bus subscriptions, only those this test's application made at its start stay.
            Field subscriber = field(Class.forName(RxBus.class.getName() + "$Subscription"), "subscriber");
            for (Object s : (List<?>) field(RxBus.class, "subscriptions").get(RxBus.getDefault())) {
                if (subscriber.get(s) != app) RxBus.getDefault().unregister(subscriber.get(s));
            }
            field(BleNotifyService.class, "serialNumber").set(null, null);
            field(CallService.class, "lastCallState").set(null, TelephonyManager.CALL_STATE_IDLE);
            field(SimulatedWatch.class, "watch").set(null, null);
            field(SimulatedWatch.class, "inRange").set(null, null);
            // ARouter initialises once per JVM and keeps the first test's application as the
            // context it starts activities from.
            field(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext").set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        BleNotifyService.commandQueue.clear();
        BleNotifyService.otaQueue.clear();
        BleNotifyService.otaFiles.clear();
        BleNotifyService.connectedDevices.clear();
        PublicVar.INSTANCE.getOtaUpdate().clear();
        NorlaRoDB.getInstance(app).clearAllTables();
    }

    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /**
     * A signed-in user whose watch (the simulated one) is bound and connected, as the app has it
     * after its start: BleNotifyService started with the bound MAC and run until the start-up
     * commands are answered.
     */
    public static SimulatedWatch connectWatch() throws IOException {
        signIn("watch" + System.nanoTime() + "@example.org", "secret1");
        SimulatedWatch watch = SimulatedWatch.watch();
        SPUtils.getInstance().put("current_bind_mac", watch.getMac());
        BluetoothAdapter.getDefaultAdapter().enable();
        List<String> states = new ArrayList<>();
        RxBus.getDefault().subscribe(states, "BLE_CONNECT_STATE", new RxBus.Callback<String>() {
            @Override
            public void onEvent(String state) {
                states.add(state);
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BleNotifyService.class).putExtra("mac", watch.getMac());
        watchLink = Robolectric.buildService(BleNotifyService.class, intent).create().startCommand(0, 1);
        runUntil(() -> states.contains("BLE_CONNECT_CONNECTSUCCESS") && BleNotifyService.commandQueue.isEmpty());
        RxBus.getDefault().unregister(states);
        return watch;
    }

    /**
     * The home screen's Records tab (its view) for the user of connectWatch, with no workout in the
     * database yet and the watch holding the workouts of its data file.
     */
    public View openRecords() throws IOException {
        connectWatch();
        launch();
        click("rl_tab_health");
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.norlaro.homepage.ui.fragment.RecordFragment) return f.getView();
        }
        throw new AssertionError("no Records tab");
    }

    /**
     * The home screen (its Activity tab) for the user of connectWatch, started once records (given
     * that user's id) has put what the test needs into the otherwise empty database or the server.
     */
    public Activity openHome(java.util.function.Consumer<String> records) throws IOException {
        connectWatch();
        records.accept(com.norlaro.lib_common.api.dto.LoginDTO.getLoginDTO().getUser().getUserId());
        return launch();
    }

    /** The phone is at this place, as the host's location service reports it. */
    public void at(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
    }

    /** Runs the main looper with its clock, and lets the timers' and the server's threads run, until done. */
    public static void runUntil(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    /** The text of the last toast the app showed (its own toast layout's title), or null. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        Application app = RuntimeEnvironment.getApplication();
        TextView title = toast.getView().findViewById(app.getResources().getIdentifier("txt_toast_title", "id", app.getPackageName()));
        return title.getText().toString();
    }

    /** Ends a screen as Android does once it has finished. */
    private static void close(ActivityController<? extends Activity> c) {
        try {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        } catch (IllegalStateException e) {
            // Its window's traversal was queued on an earlier test's looper, which is gone.
        }
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        stack.add(c);
        opened.add(c);
    }

    /**
     * A user of the replacement backend, signed in as the app's login stores it (user_info, TOKEN,
     * ISLOGIN) after the privacy consent.
     */
    public static void signIn(String email, String password) throws IOException {
        backend();
        String server = System.getProperty("youngfit.server") + "YoungFit/user/";
        String body = "{\"userEmail\":\"" + email + "\",\"userPassword\":\"" + password
                + "\",\"userConfirmPassword\":\"" + password + "\"}";
        post(server + "register", body);
        JsonObject user = JsonParser.parseString(post(server + "login", body)).getAsJsonObject().getAsJsonObject("data");
        SPUtils.getInstance().put("privacy_key", 1L);
        SPUtils.getInstance().put("user_info", user.toString());
        SPUtils.getInstance().put("TOKEN", user.get("accessToken").getAsString());
        SPUtils.getInstance().put("ISLOGIN", true);
    }

    private static String post(String url, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    public Activity start(Intent intent) {
        try {
            open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return follow();
    }

    /**
     * Runs what is queued on the main looper, waiting a little for work the app hands to other
     * threads (the router, the network), and opens the activities started meanwhile.
     */
    public Activity follow() {
        for (int quiet = 0; quiet < 8; ) {
            shadowOf(Looper.getMainLooper()).idle();
            for (ActivityController<? extends Activity> c : stack) {
                if (c.get().isFinishing()) close(c);
            }
            Intent next = shadowOf(app).getNextStartedActivity();
            for (int i = stack.size() - 1; next == null && i >= 0; i--) {
                next = shadowOf(stack.get(i).get()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) {
                quiet++;
                SystemClock.sleep(25);
                continue;
            }
            quiet = 0;
            try {
                open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return current();
    }

    /** The top activity that is not finishing. */
    public Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    public View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View root = current().getWindow().getDecorView();
        View v = id == 0 ? null : root.findViewById(id);
        if (v == null) throw new AssertionError("no view #" + idName + " on " + current().getClass().getSimpleName());
        return v;
    }

    public AppDriver type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        return this;
    }

    public Activity click(String idName) {
        view(idName).performClick();
        return follow();
    }

    /** The screen as text: one view a line with its class, #id and text. */
    public String screen() {
        StringBuilder sb = new StringBuilder("=== " + current().getClass().getName() + "\n");
        dump(current().getWindow().getDecorView(), 0, sb);
        return sb.toString();
    }

    private void dump(View v, int depth, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        sb.append("  ".repeat(depth)).append(v.getClass().getSimpleName());
        if (v.getId() > 0) {
            try {
                sb.append(" #").append(app.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(" \"").append(((TextView) v).getText()).append('"');
        }
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    public void savePng(String path) throws IOException {
        View root = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
