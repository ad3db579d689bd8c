// Stand-in for the CalendarView library (com.haibin:calendarview, not served by the registry), in
// the app's forked form that also carries menstruation and ovulation flags: one calendar day with
// its scheme mark. toString gives yyyyMMdd, the key of the scheme map.
package com.haibin.calendarview;

import java.io.Serializable;

public final class Calendar implements Serializable {
    private int year;
    /** 1 to 12. */
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    private boolean menstruation;
    private boolean ovulation;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public boolean isMenstruation() {
        return menstruation;
    }

    public void setMenstruation(boolean menstruation) {
        this.menstruation = menstruation;
    }

    public boolean isOvulation() {
        return ovulation;
    }

    public void setOvulation(boolean ovulation) {
        this.ovulation = ovulation;
    }

    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
