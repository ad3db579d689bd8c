/*
 * Carries the fields for an update query: product and customer codes, a client type, a version
 * number and one version number per updatable part. Values are stored as primitive int but exposed
 * through Integer getters and setters, so each accessor boxes or unboxes the value.
 */
package com.norlaro.lib_common.api.entity.ota;

public class OtaRequestBean {
    /**
     * Both codes stay null until they are set.
     */
    private String productCode,customerCode;
    /**
     * Every numeric field starts at 0, so a version that was never set reads as 0 rather than
     * null.
     */
    private int agpsVersion,hrVersion,pictureVersion,apollo3pVersion,tpVersion,gpsVersion,clientType,versionNo;

    /**
     * Boxes the int field, so this getter and every other Integer getter here never returns null.
     */
    public Integer getAgpsVersion() {
        return agpsVersion;
    }

    public Integer getApollo3pVersion() {
        return apollo3pVersion;
    }

    public Integer getClientType() {
        return clientType;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public Integer getGpsVersion() {
        return gpsVersion;
    }

    public Integer getHrVersion() {
        return hrVersion;
    }

    public Integer getPictureVersion() {
        return pictureVersion;
    }

    public String getProductCode() {
        return productCode;
    }

    public Integer getTpVersion() {
        return tpVersion;
    }

    public Integer getVersionNo() {
        return versionNo;
    }

    /**
     * The value is unboxed into an int field, so passing null to this setter or any other Integer
     * setter here throws NullPointerException.
     */
    public void setAgpsVersion(Integer agpsVersion) {
        this.agpsVersion = agpsVersion;
    }

    public void setApollo3pVersion(Integer apollo3pVersion) {
        this.apollo3pVersion = apollo3pVersion;
    }

    public void setClientType(Integer clientType) {
        this.clientType = clientType;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setGpsVersion(Integer gpsVersion) {
        this.gpsVersion = gpsVersion;
    }

    public void setHrVersion(Integer hrVersion) {
        this.hrVersion = hrVersion;
    }

    public void setPictureVersion(Integer pictureVersion) {
        this.pictureVersion = pictureVersion;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setTpVersion(Integer tpVersion) {
        this.tpVersion = tpVersion;
    }

    public void setVersionNo(Integer versionNo) {
        this.versionNo = versionNo;
    }
}
