// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// the same CRC as BleDataUtils.calcCrc, so watch-face ids computed here match those the watch
// reports.
package com.norlaro.norlaRoBluetooth.utils;

public class CrcUtils {

    public static long calcCrc(byte[] data, int offset, int len) {
        return BleDataUtils.calcCrc(data, offset, len);
    }

    public static String bytesToString(byte[] data) {
        return BleDataUtils.formatHexString(data, true);
    }
}
