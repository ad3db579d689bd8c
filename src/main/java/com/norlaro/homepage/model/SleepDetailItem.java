package com.norlaro.homepage.model;

/**
 * One stage segment of a night: type 1 deep, 2 light, 3 REM, 4 awake, 99 a gap marker; duration in
 * seconds; startTime in seconds.
 */
public class SleepDetailItem {
    public int type;
    public int duration;
    public long startTime;

    public SleepDetailItem(int type, int duration, long startTime) {
        this.type = type;
        this.duration = duration;
        this.startTime = startTime;
    }
}
