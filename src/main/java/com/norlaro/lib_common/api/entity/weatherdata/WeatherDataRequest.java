/*
 * Mutable parameter holder for a weather data request; every field has a plain getter and setter
 * that store and return the value unchanged, with no checks between fields.
 */
package com.norlaro.lib_common.api.entity.weatherdata;

public class WeatherDataRequest {

    private String adcode;
    private String alert;
    /**
     * The step counts and markTime are boxed Integers, so an unset value is null rather than 0.
     */
    private Integer dailysteps;
    private String deviceId;
    private Integer hourlysteps;
    private String lang;
    /**
     * Coordinates are strings, so their format and precision are whatever the caller sets.
     */
    private String latitude;
    private String longitude;
    /**
     * markTime is an Integer rather than a long, so it holds values only up to Integer.MAX_VALUE
     * (2147483647).
     */
    private Integer markTime;
    private String productCode;
    private String unit;

    public String getAdcode() {
        return adcode;
    }

    public String getAlert() {
        return alert;
    }

    public Integer getDailysteps() {
        return dailysteps;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getHourlysteps() {
        return hourlysteps;
    }

    public String getLang() {
        return lang;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public Integer getMarkTime() {
        return markTime;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getUnit() {
        return unit;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setDailysteps(Integer dailysteps) {
        this.dailysteps = dailysteps;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHourlysteps(Integer hourlysteps) {
        this.hourlysteps = hourlysteps;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMarkTime(Integer markTime) {
        this.markTime = markTime;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
