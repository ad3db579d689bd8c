package com.norlaro.module_setting.bean;

/**
 * One heart-rate zone row: its name, the drawable resource id of its colored line and the
 * "min-max" text.
 */
public class HeartRateZoneItem {
    private String name;
    private int lineBackground;
    private String time;

    public HeartRateZoneItem(String name, int lineBackground, String time) {
        this.name = name;
        this.lineBackground = lineBackground;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public int getLineBackground() {
        return lineBackground;
    }

    public String getTime() {
        return time;
    }
}
