// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the manager the app scans, connects, subscribes, writes and sets the MTU through. There is no
// radio here: the devices in range are the simulated ones of sim.SimulatedWatch, reached through
// the host's BluetoothAdapter (Robolectric's). Every callback is posted to the main looper, never
// run inside the call that caused it.
package com.norlaro.norlaRoBluetooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.norlaro.norlaRoBluetooth.callback.BleGattCallback;
import com.norlaro.norlaRoBluetooth.callback.BleMtuChangedCallback;
import com.norlaro.norlaRoBluetooth.callback.BleNotifyCallback;
import com.norlaro.norlaRoBluetooth.callback.BleScanAndConnectCallback;
import com.norlaro.norlaRoBluetooth.callback.BleScanCallback;
import com.norlaro.norlaRoBluetooth.callback.BleWriteCallback;
import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.norlaRoBluetooth.exception.BleException;
import com.norlaro.norlaRoBluetooth.scan.ScanRule;
import com.norlaro.norlaRoBluetooth.sim.SimulatedWatch;
import com.norlaro.norlaRoBluetooth.utils.BleDataUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps one Link per connected MAC, in connection order. notify, write, stopNotify and setMtu find
 * their device there by a case-insensitive MAC match, so they fail or do nothing until the
 * onConnectSuccess posted by connect has run and stored that link. A characteristic is looked up
 * on the link's gatt and must carry the property the operation needs. Written bytes go to the
 * link's SimulatedWatch, which answers through notifyCharacteristic to the callback subscribed for
 * that UUID, in packets sized by the link's MTU. Dropping a link clears its subscriptions and
 * closes its gatt.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    private static final int DEFAULT_MTU = 23;
    private static final long SCAN_DELAY = 300;
    private static final long CONNECT_DELAY = 200;
    private static final BleManager INSTANCE = new BleManager();

    private Application context;
    private boolean log;
    private long connectOverTime = 10000;
    private ScanRule scanRule = new ScanRule.Builder().build();
    private Runnable scanEnd;
    private final Map<String, Link> links = new LinkedHashMap<>();

    /** One connected device: its gatt, its connect callback and its notify subscriptions. */
    private static class Link {
        BleDevice device;
        SimulatedWatch watch;
        BluetoothGatt gatt;
        BleGattCallback callback;
        Map<UUID, BleNotifyCallback> notifies = new HashMap<>();
        int mtu = DEFAULT_MTU;

        Link(BleDevice device, SimulatedWatch watch, BluetoothGatt gatt, BleGattCallback callback) {
            this.device = device;
            this.watch = watch;
            this.gatt = gatt;
            this.callback = callback;
        }
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    /** A link to a simulated device in range neither fails nor stalls, so nothing is retried. */
    public BleManager setReConnectCount(int count, long interval) {
        return this;
    }

    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public boolean isSupportBle() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void initScanRule(ScanRule rule) {
        scanRule = rule;
    }

    /** Reports each device in range that the rule accepts, then the list, after the rule's timeout. */
    public void scan(final BleScanCallback callback) {
        final boolean on = isBlueEnable();
        post(() -> callback.onScanStarted(on), 0);
        if (!on) return;
        final List<BleDevice> found = new ArrayList<>();
        for (SimulatedWatch peripheral : SimulatedWatch.inRange()) {
            if (!scanRule.accepts(peripheral.getName(), peripheral.getMac(), peripheral.getServiceUuids())) continue;
            final BleDevice device = device(peripheral);
            found.add(device);
            post(() -> callback.onScanning(device), SCAN_DELAY);
        }
        scanEnd = new Runnable() {
            @Override
            public void run() {
                if (scanEnd != this) return;
                scanEnd = null;
                callback.onScanFinished(found);
            }
        };
        post(scanEnd, scanRule.isOnlyScanOnce() && !found.isEmpty() ? SCAN_DELAY : scanRule.getScanTimeOut());
    }

    /** Ends a running scan now; its onScanFinished comes with what was found so far. */
    public void cancelScan() {
        if (scanEnd != null) post(scanEnd, 0);
    }

    /** Scans for the first device the rule accepts and connects to it. */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        final boolean on = isBlueEnable();
        post(() -> callback.onScanStarted(on), 0);
        if (!on) return;
        for (SimulatedWatch peripheral : SimulatedWatch.inRange()) {
            if (!scanRule.accepts(peripheral.getName(), peripheral.getMac(), peripheral.getServiceUuids())) continue;
            final BleDevice device = device(peripheral);
            post(() -> callback.onScanning(device), SCAN_DELAY);
            post(() -> callback.onScanFinished(device), SCAN_DELAY);
            open(peripheral, device, callback, SCAN_DELAY);
            return;
        }
        post(() -> callback.onScanFinished(null), scanRule.getScanTimeOut());
    }

    public BluetoothGatt connect(String mac, final BleGattCallback callback) {
        SimulatedWatch peripheral = SimulatedWatch.find(mac);
        if (peripheral == null || !isBlueEnable()) {
            final BleDevice device = new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac), null);
            post(callback::onStartConnect, 0);
            post(() -> callback.onConnectFail(device, new BleException("no device " + mac + " in range")), connectOverTime);
            return null;
        }
        return open(peripheral, device(peripheral), callback, 0);
    }

    private BluetoothGatt open(SimulatedWatch peripheral, BleDevice device, BleGattCallback callback, long delay) {
        final BluetoothGatt gatt = device.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
        });
        // The host is Robolectric: a gatt shows the services its shadow was given once discovered.
        try {
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, gatt);
            Method add = shadow.getClass().getMethod("addDiscoverableService", BluetoothGattService.class);
            for (BluetoothGattService service : peripheral.getServices()) add.invoke(shadow, service);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the simulated watch needs the Robolectric host", e);
        }
        gatt.discoverServices();
        post(callback::onStartConnect, delay);
        post(() -> {
            links.put(device.getMac(), new Link(device, peripheral, gatt, callback));
            callback.onConnectSuccess(device, gatt, 0);
        }, delay + CONNECT_DELAY);
        return gatt;
    }

    private BleDevice device(SimulatedWatch peripheral) {
        return new BleDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(peripheral.getMac()), peripheral.getName());
    }

    private Link link(String mac) {
        if (TextUtils.isEmpty(mac)) return null;
        for (Link link : links.values()) {
            if (link.device.getMac().equalsIgnoreCase(mac)) return link;
        }
        return null;
    }

    private Link link(BleDevice device) {
        return device == null ? null : link(device.getMac());
    }

    public boolean isConnected(String mac) {
        return link(mac) != null;
    }

    public List<BleDevice> getAllConnectedDevice() {
        List<BleDevice> devices = new ArrayList<>();
        for (Link link : links.values()) devices.add(link.device);
        return devices;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice device) {
        Link link = link(device);
        return link == null ? null : link.gatt;
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) drop(link, true);
    }

    /** For the simulated watch: the watch ended the link (it went away or rebooted). */
    public void linkLost(String mac) {
        Link link = link(mac);
        if (link != null) drop(link, false);
    }

    private void drop(Link link, boolean active) {
        links.remove(link.device.getMac());
        link.notifies.clear();
        link.gatt.close();
        post(() -> link.callback.onDisConnected(active, link.device, link.gatt, 0), 0);
    }

    private BluetoothGattCharacteristic characteristic(Link link, String serviceUuid, String characteristicUuid, int properties) {
        BluetoothGattService service = link == null ? null : link.gatt.getService(UUID.fromString(serviceUuid));
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        return characteristic == null || (characteristic.getProperties() & properties) == 0 ? null : characteristic;
    }

    public void notify(BleDevice device, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Link link = link(device);
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        if (characteristic == null) {
            post(() -> callback.onNotifyFailure(new BleException("cannot notify " + characteristicUuid)), 0);
            return;
        }
        link.notifies.put(characteristic.getUuid(), callback);
        post(callback::onNotifySuccess, 0);
    }

    public boolean stopNotify(BleDevice device, String serviceUuid, String characteristicUuid) {
        Link link = link(device);
        return link != null && link.notifies.remove(UUID.fromString(characteristicUuid)) != null;
    }

    /** The watch gets the bytes after onWriteSuccess has run, so its answer always comes later. */
    public void write(BleDevice device, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        Link link = link(device);
        BluetoothGattCharacteristic characteristic = characteristic(link, serviceUuid, characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        if (characteristic == null) {
            post(() -> callback.onWriteFailure(new BleException("cannot write " + characteristicUuid)), 0);
            return;
        }
        if (log) Log.d(TAG, "write " + characteristicUuid + ": " + BleDataUtils.formatHexString(data, true));
        post(() -> {
            callback.onWriteSuccess(1, 1, data);
            link.watch.onWrite(characteristic.getUuid(), data);
        }, 0);
    }

    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        Link link = link(device);
        if (link == null) {
            post(() -> callback.onSetMTUFailure(new BleException("device not connected")), 0);
            return;
        }
        post(() -> {
            link.mtu = mtu;
            callback.onMtuChanged(mtu);
        }, 0);
    }

    /** For the simulated watch: notifies a characteristic, split into packets of MTU - 3 bytes. */
    public void notifyCharacteristic(String mac, UUID characteristicUuid, byte[] value) {
        Link link = link(mac);
        BleNotifyCallback callback = link == null ? null : link.notifies.get(characteristicUuid);
        if (callback == null) return;
        for (int i = 0; i < value.length; i += link.mtu - 3) {
            byte[] packet = Arrays.copyOfRange(value, i, Math.min(value.length, i + link.mtu - 3));
            post(() -> callback.onCharacteristicChanged(packet), 0);
        }
    }

    private static void post(Runnable runnable, long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delay);
    }
}
