// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the connection callback of BleManager.connect, posted on the main looper.
package com.norlaro.norlaRoBluetooth.callback;

import android.bluetooth.BluetoothGatt;

import com.norlaro.norlaRoBluetooth.data.BleDevice;
import com.norlaro.norlaRoBluetooth.exception.BleException;

public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /** isActiveDisConnected is true when the app itself dropped the link (disconnectAllDevice). */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
