/*
 * Walks the bind flow through the app's screens. Setup signs up a new user, enables Bluetooth,
 * grants location and camera permissions and checks the app opens on the product choice. Each test
 * goes by scan or QR code, runs the BleNotifyService start the flow asked for, then checks the
 * result screen, the stored mac and the server's record. Robolectric only records service starts,
 * so bindStarted picks the bind intent from that record and runBind runs it; teardown destroys it
 * and disconnects every device so the next test starts unbound.
 */
package com.norlaro.module_bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.norlaro.homepage.ui.MainActivity;
import com.norlaro.lib_common.common.mvvm.model.BaseModel;
import com.norlaro.lib_common.common.service.BleNotifyService;
import com.norlaro.module_bind.ui.BindResultsActivity;
import com.norlaro.module_bind.ui.ChooseProductsActivity;
import com.norlaro.module_bind.ui.QRCodeScanActivity;
import com.norlaro.module_bind.ui.SearchActivity;
import com.norlaro.norlaRoBluetooth.BleManager;
import com.norlenor.youngfit.AppDriver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.HashMap;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Binding a watch, from the app's start with a signed-in user and no bound watch. */
@RunWith(RobolectricTestRunner.class)
public class BindWatchTest {
    /**
     * The stored form of the mac; the QR codes carry it in lowercase and the app is expected to
     * store it uppercase.
     */
    private static final String WATCH = "AA:BB:CC:DD:EE:01";
    private final AppDriver app = new AppDriver();
    private ServiceController<BleNotifyService> link;

    @Before
    public void signedInWithoutWatch() throws Exception {
        // nanoTime gives a new sign-in name per run, so the account has no watch bound on the
        // server.
        AppDriver.signIn("bind" + System.nanoTime() + "@example.org", "secret1");
        BluetoothAdapter.getDefaultAdapter().enable();
        shadowOf(app.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // With no bound watch, launch opens the product choice.
        assertTrue(app.launch() instanceof ChooseProductsActivity);
    }

    @After
    public void unlink() {
        if (link != null) link.destroy();
        BleManager.getInstance().disconnectAllDevice();
    }

    /** The BleNotifyService start that binds a watch, or null if the app started none. */
    private Intent bindStarted() {
        // Pops recorded starts, so entries read here are gone: a second call sees only starts made
        // since the first.
        for (Intent intent; (intent = shadowOf(app.app).getNextStartedService()) != null; ) {
            if (intent.getBooleanExtra("isBind", false)) return intent;
        }
        return null;
    }

    /** Runs the bind's BleNotifyService (Robolectric runs no started service by itself). */
    private void runBind() {
        // Created then started with no flags and start id 1, as the system would.
        link = Robolectric.buildService(BleNotifyService.class, bindStarted()).create().startCommand(0, 1);
    }

    private RecyclerView.Adapter<?> devices() {
        return ((RecyclerView) app.view("recyclerView")).getAdapter();
    }

    private void scanQrCode(String text) {
        assertTrue(app.click("btn_toqrcode") instanceof QRCodeScanActivity);
        ((ZXingView) app.view("zxingview")).scanText(text);
        app.follow();
    }

    private String boundOnServer() {
        // One-element arrays let the lambdas hand back results; answered is set on error too, so
        // the wait ends on a failed request with null returned.
        String[] mac = {null};
        boolean[] answered = {false};
        BaseModel.queryBindDevice(new HashMap<>()).subscribe(r -> {
            // Null when the server reports no bound device.
            mac[0] = r.data == null ? null : r.data.getDeviceMac();
            answered[0] = true;
        }, e -> answered[0] = true);
        AppDriver.runUntil(() -> answered[0]);
        return mac[0];
    }

    @Test
    public void scanFindsAndBindsTheWatch() {
        assertTrue(app.view("indicator").isShown());
        assertTrue(app.click("btn_next") instanceof SearchActivity);
        // Wait for the scan to list something, then require exactly one entry, the simulated
        // watch.
        AppDriver.runUntil(() -> devices().getItemCount() > 0);
        assertEquals(1, devices().getItemCount());
        assertEquals("A12-SIM", ((TextView) app.view("tv_bledevice_name")).getText().toString());

        // Done shows the binding tips and records the bind start.
        app.click("btn_done");
        assertTrue(app.view("ll_inbindtips").isShown());
        runBind();
        AppDriver.runUntil(() -> app.follow() instanceof BindResultsActivity);
        assertEquals(app.app.getString(R.string.bindsuccess), ((TextView) app.view("tv_bindresults")).getText().toString());
        assertEquals(WATCH, SPUtils.getInstance().getString("current_bind_mac"));
        // The server learns of the binding asynchronously, so poll until it reports this mac.
        AppDriver.runUntil(() -> WATCH.equals(boundOnServer()));

        assertTrue(app.click("btn_bindresults") instanceof MainActivity);
    }

    @Test
    public void qrCodeBindsItsWatch() {
        app.click("btn_next");
        // The mac in the code is lowercase; the stored one must be uppercase.
        scanQrCode("https://example.org/d?id=7&mac=aa:bb:cc:dd:ee:01&product=A12");
        runBind();
        AppDriver.runUntil(() -> app.follow() instanceof BindResultsActivity);
        assertEquals(WATCH, SPUtils.getInstance().getString("current_bind_mac"));
    }

    @Test
    public void badQrCodeShowsTheTipAndScansOn() {
        app.click("btn_next");
        // A code without a mac shows the error tip, starts no bind and leaves the scanner running,
        // so the next scan still works.
        scanQrCode("https://example.org/d?id=7");
        assertEquals(app.app.getString(R.string.tips_qrcodeerror), AppDriver.toast());
        assertNull(bindStarted());

        ((ZXingView) app.view("zxingview")).scanText("https://example.org/d?id=7&mac=aa:bb:cc:dd:ee:01&product=A12");
        app.follow();
        // The bind start carries the mac uppercased.
        assertEquals(WATCH, bindStarted().getStringExtra("mac"));
    }

    @Test
    public void watchOutOfReachFailsAndTryAgainSearches() {
        app.click("btn_next");
        // A mac other than the scanned watch's, so nothing answers the bind.
        scanQrCode("https://example.org/d?id=7&mac=AA:BB:CC:DD:EE:09&product=A12");
        runBind();
        // Advances the main looper 30 seconds so the bind can give up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        AppDriver.runUntil(() -> app.follow() instanceof BindResultsActivity);
        assertEquals(app.app.getString(R.string.bindfail), ((TextView) app.view("tv_bindresults")).getText().toString());

        // Trying again goes back to the device search.
        assertTrue(app.click("btn_bindresults") instanceof SearchActivity);
    }

    @Test
    public void bluetoothOffKeepsTheProductScreen() {
        BluetoothAdapter.getDefaultAdapter().disable();
        // With Bluetooth off, next stays on the product choice and asks for Bluetooth in a toast.
        assertTrue(app.click("btn_next") instanceof ChooseProductsActivity);
        assertEquals(app.app.getString(R.string.tips_open_bluetooth), AppDriver.toast());
    }

    @Test
    public void locationOffOpensItsSettingsBeforeTheScan() {
        LocationManager location = app.app.getSystemService(LocationManager.class);
        shadowOf(location).setLocationEnabled(false);
        SearchActivity search = (SearchActivity) app.click("btn_next");
        // The search screen opens location settings for a result before scanning; a second later
        // nothing is listed yet.
        Intent settings = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, devices().getItemCount());

        shadowOf(location).setLocationEnabled(true);
        // Once location is on, coming back from settings, even cancelled, starts the scan and it
        // finds the watch.
        shadowOf(search).receiveResult(settings, android.app.Activity.RESULT_CANCELED, null);
        AppDriver.runUntil(() -> devices().getItemCount() == 1);
    }
}
