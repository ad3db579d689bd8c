package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One row per server range already fetched for a user. The id is generated; startTime and endTime
 * are the range bounds in seconds, looked up by exact match.
 */
@Entity
public class SyncLogBean {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String userId;
    private long startTime;
    private long endTime;

    public SyncLogBean() {
    }

    /**
     * Room ignores this constructor; id stays 0 so that insert generates it.
     */
    @Ignore
    public SyncLogBean(String userId, long startTime, long endTime) {
        this.userId = userId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
