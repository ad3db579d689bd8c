/*
 * Room entity holding one sleep record, keyed by timestamp, with a type code, the owning user and
 * device ids and an upload flag. There is no toString override, so logging an instance prints the
 * class name and a hash code rather than the fields.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class SleepBean {
    /**
     * Not generated, so callers supply it, and equal timestamps clash on insert whatever the user
     * or device.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    private int type;
    private boolean hasUpload;

    /**
     * Room creates rows with this constructor and fills them through the setters.
     */
    public SleepBean() {
    }

    /**
     * Room skips this constructor. It sets all five fields at once.
     */
    @Ignore
    public SleepBean(long timestamp, String userId, String deviceId, int type, boolean hasUpload) {
        this.timestamp = timestamp;
        this.userId = userId;
        this.deviceId = deviceId;
        this.type = type;
        this.hasUpload = hasUpload;
    }

    public String getDeviceId() {
        return deviceId;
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

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
