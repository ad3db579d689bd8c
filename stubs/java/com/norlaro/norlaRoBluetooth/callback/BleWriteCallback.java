// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the callback of BleManager.write; current == total marks the last packet of a write.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.exception.BleException;

public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
