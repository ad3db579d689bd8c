/*
 * Room entity holding one heart rate sample: the owning user and device ids, heartrate and hrv
 * values, a type code and an upload flag. Room builds rows through the no-argument constructor and
 * the setters, and field names become column names, so renaming a field changes the table schema.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class HeartrateBean {

    /**
     * The timestamp alone is the key, so two samples with the same timestamp collide even when
     * they come from different users or devices.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    private int heartrate;
    private int hrv;
    private int type;
    /**
     * Room stores this boolean as an integer column holding 0 or 1.
     */
    private boolean hasUpload;

    /**
     * Room uses this constructor when reading rows, then fills the fields through the setters.
     */
    public HeartrateBean() {
    }

    /**
     * Room skips this constructor. It does not take heartrate or hrv, so both stay 0 until their
     * setters are called.
     */
    @Ignore
    public HeartrateBean(long timestamp, String userId, String deviceId, int type, boolean hasUpload) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.deviceId = deviceId;
        this.type = type;
        this.hasUpload = hasUpload;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getHeartrate() {
        return heartrate;
    }

    public int getHrv() {
        return hrv;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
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

    public void setHeartrate(int heartrate) {
        this.heartrate = heartrate;
    }

    public void setHrv(int hrv) {
        this.hrv = hrv;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Lists every field, for logging.
     */
    @Override
    public String toString() {
        return "HeartrateBean{" +
                "timestamp=" + timestamp +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", heartrate=" + heartrate +
                ", hrv=" + hrv +
                ", type=" + type +
                ", hasUpload=" + hasUpload +
                '}';
    }
}
