package com.norlenor.youngfit;

import static org.robolectric.Shadows.shadowOf;

import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command: starts the app from its launcher under Robolectric and prints the
 * visible screen, with the replacement backend (stubs/java/stubserver) and the simulated watch in range.
 * -Dshow.steps="type:ID=TEXT,click:ID,back,allow,..." acts on the screen first (back: the phone's back
 * key; allow: Allow in the system's permission dialog);
 * -Dshow.png=FILE also saves it as a picture (with -Drobolectric.graphicsMode=NATIVE);
 * -Dshow.watch=true starts as a signed-in user whose watch is bound and connected, and prints at the
 * end what the watch keeps; -Dshow.location=LAT,LON puts the phone there.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    @Test
    public void show() throws Exception {
        AppDriver.backend();
        android.bluetooth.BluetoothAdapter.getDefaultAdapter().enable();
        AppDriver app = new AppDriver();
        String place = System.getProperty("show.location");
        if (place != null) app.at(Double.parseDouble(place.split(",")[0]), Double.parseDouble(place.split(",")[1]));
        boolean watch = Boolean.getBoolean("show.watch");
        if (watch) AppDriver.connectWatch();
        app.launch();
        System.out.print(app.screen());
        for (String step : System.getProperty("show.steps", "").split(",")) {
            if (step.startsWith("type:")) {
                String[] kv = step.substring(5).split("=", 2);
                app.type(kv[0], kv[1]);
            } else if (step.startsWith("click:")) {
                app.click(step.substring(6));
                settle(app);
                show(app, "click " + step.substring(6));
            } else if (step.equals("back")) {
                app.current().onBackPressed();
                settle(app);
                show(app, "back");
            } else if (step.equals("allow")) {
                // Allow in the system's dialog of the screen's last permission request.
                ShadowActivity.PermissionsRequest asked = shadowOf(app.current()).getLastRequestedPermission();
                shadowOf(app.app).grantPermissions(asked.requestedPermissions);
                app.current().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
                settle(app);
                show(app, "allow");
            }
        }
        String png = System.getProperty("show.png");
        if (png != null) app.savePng(png);
        if (watch) {
            settle(app);
            AppDriver.runUntil(() -> BleNotifyService.commandQueue.isEmpty());
            System.out.print("=== the watch keeps\n" + SimulatedWatch.watch().getState());
        }
    }

    private static int toasts;

    /** The screen after a step, and the toast the step brought, if any. */
    private static void show(AppDriver app, String step) {
        System.out.print("=== after " + step + "\n" + app.screen());
        if (ShadowToast.shownToastCount() > toasts) System.out.print("=== toast \"" + AppDriver.toast() + "\"\n");
        toasts = ShadowToast.shownToastCount();
    }

    /** Waits as a person waits for the app: until the screen has stayed the same for 2 s (20 s at most). */
    private static void settle(AppDriver app) {
        String last = null;
        long since = System.currentTimeMillis();
        for (long end = since + 20000; System.currentTimeMillis() < end; ) {
            String now = app.follow() == null ? "" : app.screen();
            if (!now.equals(last) || now.contains("LoadingPopupView")) since = System.currentTimeMillis();
            else if (System.currentTimeMillis() - since > 2000) return;
            last = now;
        }
    }
}
