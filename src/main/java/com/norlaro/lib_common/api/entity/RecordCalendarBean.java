package com.norlaro.lib_common.api.entity;

/**
 * The date range picked on the record screen, in seconds, sent over RxBus as
 * "UI_RECORD_DATE_SELECT".
 */
public class RecordCalendarBean {
    private long startTime;
    private long endTime;

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
