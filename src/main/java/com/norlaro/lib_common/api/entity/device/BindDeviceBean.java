/*
 * Holds the details sent or received when binding a device: customer and product codes, device id,
 * MAC, IMEI, name and version, plus the phone's brand, system and ROM strings. The default flag is
 * held as a primitive but exposed as Integer.
 */
package com.norlaro.lib_common.api.entity.device;

public class BindDeviceBean {

    private String customerCode;
    private String deviceId;

    /**
     * Being a primitive int, an unset flag reads as 0, never null.
     */
    private int isDefault;
    private String productCode;
    private String deviceMac;
    private String deviceImei;
    private String deviceName;
    private String deviceVersion;
    private String phoneBrand;
    private String phoneSys;
    private String phoneRom;

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceImei() {
        return deviceImei;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    /**
     * Autoboxes the primitive, so this never returns null.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getPhoneRom() {
        return phoneRom;
    }

    public String getPhoneSys() {
        return phoneSys;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceImei(String deviceImei) {
        this.deviceImei = deviceImei;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    /**
     * Unboxes into the int field, so passing null throws NullPointerException.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneRom(String phoneRom) {
        this.phoneRom = phoneRom;
    }

    public void setPhoneSys(String phoneSys) {
        this.phoneSys = phoneSys;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}
