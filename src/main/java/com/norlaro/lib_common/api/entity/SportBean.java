/*
 * Room entity holding one activity summary: step, distance, active and base calorie, and duration
 * counts for a user and device at a timestamp, plus an upload flag. Room fills rows through the
 * no-argument constructor and the setters, and each field name, underscores included, becomes a
 * column name. Code that creates rows uses the nine-argument constructor, whose parameter order
 * differs from the field order.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class SportBean {
    /**
     * The timestamp alone is the key, so only one summary per timestamp can be stored across all
     * users and devices.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    private String userId;
    private String deviceId;
    private int step;
    private int distance;
    /**
     * The column is named active_calorie, so queries must use that exact name.
     */
    private int active_calorie;
    private int base_calorie;
    private int duration;
    /**
     * Stored as an integer column holding 0 or 1.
     */
    private boolean hasUpload;

    /**
     * Room calls this constructor, then sets each column.
     */
    public SportBean() {
    }

    /**
     * Room skips this constructor. Here timestamp comes eighth, after duration, not first as in
     * the other entity constructors. Five int parameters sit in a row, so passing them in the
     * wrong order still compiles and silently stores the wrong values.
     */
    @Ignore
    public SportBean(String userId, String deviceId, int step, int distance, int active_calorie, int base_calorie, int duration, long timestamp, boolean hasUpload) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.step = step;
        this.distance = distance;
        this.active_calorie = active_calorie;
        this.base_calorie = base_calorie;
        this.duration = duration;
        this.timestamp = timestamp;
        this.hasUpload = hasUpload;
    }

    public int getActive_calorie() {
        return active_calorie;
    }

    public int getBase_calorie() {
        return base_calorie;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getStep() {
        return step;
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

    public void setActive_calorie(int active_calorie) {
        this.active_calorie = active_calorie;
    }

    public void setBase_calorie(int base_calorie) {
        this.base_calorie = base_calorie;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all nine fields, for logging.
     */
    @Override
    public String toString() {
        return "SportBean{" +
                "timestamp=" + timestamp +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", step=" + step +
                ", distance=" + distance +
                ", active_calorie=" + active_calorie +
                ", base_calorie=" + base_calorie +
                ", duration=" + duration +
                ", hasUpload=" + hasUpload +
                '}';
    }
}
