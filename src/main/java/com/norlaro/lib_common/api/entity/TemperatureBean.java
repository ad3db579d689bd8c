/*
 * Room entity holding one temperature reading, keyed by timestamp, with the owning user and device
 * ids and an upload flag. Room reads rows through the no-argument constructor and the setters.
 * There is no toString override, so logging an instance prints the class name and a hash code, not
 * the reading.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class TemperatureBean {
    /**
     * The key is not generated, so equal timestamps clash on insert whatever the user or device.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    /**
     * Kept as an int. This class does no scaling or range check.
     */
    private int temperature;
    private boolean hasUpload;

    /**
     * Room creates rows with this constructor.
     */
    public TemperatureBean() {
    }

    /**
     * Room skips this constructor. It sets every field.
     */
    @Ignore
    public TemperatureBean(long timestamp, String userId, String deviceId, int temperature, boolean hasUpload) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.deviceId = deviceId;
        this.temperature = temperature;
        this.hasUpload = hasUpload;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getTemperature() {
        return temperature;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
