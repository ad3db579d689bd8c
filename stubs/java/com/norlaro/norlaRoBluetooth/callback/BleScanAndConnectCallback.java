// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the callback of BleManager.scanAndConnect, a scan for the first device the rule accepts followed
// by a connection to it.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.data.BleDevice;

public abstract class BleScanAndConnectCallback extends BleGattCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    /** bleDevice is null when the scan timed out without a match. */
    public abstract void onScanFinished(BleDevice bleDevice);
}
