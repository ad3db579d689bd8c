/*
 * Room entity holding one pressure reading, keyed by timestamp, with the owning user and device
 * ids and an upload flag. Room reads rows through the no-argument constructor and the setters, and
 * each field name becomes a column name.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class PressureBean {
    /**
     * The key is not generated and is shared by all users and devices, so a second reading with an
     * equal timestamp clashes on insert.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    private int pressure;
    /**
     * Stored as an integer column holding 0 or 1.
     */
    private boolean hasUpload;

    /**
     * Room calls this constructor, then sets each column through the matching setter.
     */
    public PressureBean() {
    }

    /**
     * Room skips this constructor. Code that builds a full row uses it, because it sets every
     * field.
     */
    @Ignore
    public PressureBean(long timestamp, String userId, String deviceId, int pressure, boolean hasUpload) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.deviceId = deviceId;
        this.pressure = pressure;
        this.hasUpload = hasUpload;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getPressure() {
        return pressure;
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

    public void setPressure(int pressure) {
        this.pressure = pressure;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every field, quoting the two ids, for logging.
     */
    @Override
    public String toString() {
        return "PressureBean{" +
                "timestamp=" + timestamp +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", pressure=" + pressure +
                ", hasUpload=" + hasUpload +
                '}';
    }
}
