// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the MTU callback spelled with onSetMTUFailed, accepted by the same BleManager.setMtu.
package com.norlaro.norlaRoBluetooth.callback;

import com.norlaro.norlaRoBluetooth.exception.BleException;

public abstract class MtuCallback extends BleMtuChangedCallback {

    public abstract void onSetMTUFailed(BleException exception);

    @Override
    public void onSetMTUFailure(BleException exception) {
        onSetMTUFailed(exception);
    }
}
