// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the callback of BleManager.setMtu.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.exception.BleException;

public abstract class BleMtuChangedCallback {

    public abstract void onSetMTUFailure(BleException exception);

    public abstract void onMtuChanged(int mtu);
}
