// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the callback of BleManager.notify; every notification of the characteristic arrives in
// onCharacteristicChanged, at most MTU - 3 bytes at a time.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.exception.BleException;

public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
