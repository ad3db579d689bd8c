package com.norlaro.homepage.model;

/**
 * One pace split of a workout: distance in metres, duration in seconds and the mean pace of the
 * split's samples.
 */
public class PaceRecord {
    private int distance;

    private int duration;

    private int pace;

    public int getDistance() {
        return this.distance;
    }

    public int getDuration() {
        return this.duration;
    }

    public int getPace() {
        return this.pace;
    }

    /**
     * The value a row draws, which is the split's duration.
     */
    public int getValue() {
        return this.duration;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }
}
