// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// why a connect, notify, write or MTU request failed.
package com.norlaro.norlaRoBluetooth.exception;

public class BleException {

    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "BleException { description='" + description + "' }";
    }
}
