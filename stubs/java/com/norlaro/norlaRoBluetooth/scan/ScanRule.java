// Stand-in for the maker's BLE library com.norlaro.norlaRoBluetooth (not served by the registry):
// which advertising devices a scan reports, and how long it runs.
package com.norlaro.norlaRoBluetooth.scan;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class ScanRule {

    private UUID[] serviceUuids;
    private String[] deviceNames;
    private boolean fuzzy;
    private String deviceMac;
    private boolean onlyScanOnce;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    public boolean isOnlyScanOnce() {
        return onlyScanOnce;
    }

    /**
     * A device passes when it advertises every service asked for, its MAC equals the one asked for
     * (ignoring case; an empty MAC takes any), and its name equals, or with fuzzy contains, one of
     * the names asked for (no names take any).
     */
    public boolean accepts(String name, String mac, List<UUID> advertisedServices) {
        if (serviceUuids != null && !advertisedServices.containsAll(Arrays.asList(serviceUuids))) return false;
        if (!TextUtils.isEmpty(deviceMac) && !deviceMac.equalsIgnoreCase(mac)) return false;
        if (deviceNames == null || deviceNames.length == 0) return true;
        for (String n : deviceNames) {
            if (name != null && (fuzzy ? name.contains(n) : name.equals(n))) return true;
        }
        return false;
    }

    public static class Builder {

        private final ScanRule rule = new ScanRule();

        public Builder setServiceUuids(UUID[] uuids) {
            rule.serviceUuids = uuids;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... names) {
            rule.fuzzy = fuzzy;
            rule.deviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            rule.deviceMac = mac;
            return this;
        }

        public Builder setOnlyScanOnce(boolean onlyScanOnce) {
            rule.onlyScanOnce = onlyScanOnce;
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            rule.scanTimeOut = timeOut;
            return this;
        }

        public ScanRule build() {
            return rule;
        }
    }
}
