/*
 * Room entity holding one spo2 reading, keyed by timestamp, with the owning user and device ids
 * and an upload flag. Room reads rows through the no-argument constructor and the setters, and
 * column names follow the field names.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class Spo2Bean {
    /**
     * Callers supply the key. It is unique across the whole table, so two readings with the same
     * timestamp cannot both be stored, even for different users.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    /**
     * Kept as an int column. Room does no range check here.
     */
    private int spo2Value;
    private boolean hasUpload;

    /**
     * Room uses this constructor when reading.
     */
    public Spo2Bean() {
    }


    /**
     * Room skips this constructor. It sets every field.
     */
    @Ignore
    public Spo2Bean(long timestamp, String userId, String deviceId, int spo2Value, boolean hasUpload) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.deviceId = deviceId;
        this.spo2Value = spo2Value;
        this.hasUpload = hasUpload;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getSpo2Value() {
        return spo2Value;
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

    public void setSpo2Value(int spo2Value) {
        this.spo2Value = spo2Value;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all fields, for logging.
     */
    @Override
    public String toString() {
        return "Spo2Bean{" +
                "timestamp=" + timestamp +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", spo2Value=" + spo2Value +
                ", hasUpload=" + hasUpload +
                '}';
    }
}
