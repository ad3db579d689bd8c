// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// hex formatting for logs, and the CRC the watch checks files with.
package com.norlaro.norlaRoBluetooth.utils;

import java.util.zip.CRC32;

public class BleDataUtils {

    public static String formatHexString(byte[] data, boolean addSpace) {
        if (data == null) return "";
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02x", b & 0xff));
            if (addSpace) sb.append(' ');
        }
        return sb.toString().trim();
    }

    public static String bytesToHex(byte[] data) {
        return formatHexString(data, false);
    }

    /** CRC-32 (IEEE) of data[offset, offset + len), unsigned, so it always fits a long >= 0. */
    public static long calcCrc(byte[] data, int offset, int len) {
        CRC32 crc = new CRC32();
        crc.update(data, offset, len);
        return crc.getValue();
    }
}
