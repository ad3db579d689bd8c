package com.norlaro.module_bind.bean;

/**
 * A device found by the scan: SearchViewModel copies the MAC and the name from the BleDevice, and
 * SearchActivity hands both to BleNotifyService.
 */
public class BleDevice2 {
    private String mac;//设备mac地址
    private String name;//设备名称

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
