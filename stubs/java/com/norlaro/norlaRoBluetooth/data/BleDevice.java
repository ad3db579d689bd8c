// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// a peripheral found by a scan or connected to. Its key is its MAC.
package com.norlaro.norlaRoBluetooth.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {

    private final BluetoothDevice device;
    private final String name;

    public BleDevice(BluetoothDevice device, String name) {
        this.device = device;
        this.name = name;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The advertised name; BluetoothDevice.getName() does not know it before a connection. */
    public String getName() {
        return name;
    }

    public String getMac() {
        return device.getAddress();
    }

    public String getKey() {
        return getMac();
    }

    @Override
    public String toString() {
        return "BleDevice{name=" + name + ", mac=" + getMac() + "}";
    }
}
