// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the callback of BleManager.scan.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
