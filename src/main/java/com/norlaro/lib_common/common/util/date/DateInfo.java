/*
 * Holds one calendar cell: either a real day filled in by DateUtils.buildCalendarMonths, or a
 * blank padding cell whose day stays 0.
 */
package com.norlaro.lib_common.common.util.date;

public class DateInfo {
    //传入时间
    public long timestamp;
    public int year;
    /**
     * Holds the Calendar.MONTH value, so it counts from 0.
     */
    public int month;
    public int day;
    /**
     * Holds the Calendar.DAY_OF_WEEK value, where 1 is Sunday.
     */
    public int week;
    //特殊标记
    public boolean marked;
    //选中
    public boolean selected;
    public boolean selectable;

    /**
     * Blank padding cells have day 0, so they show as empty text.
     */
    public String getDayText(){
        return (day > 0) ? String.valueOf(day) : "";
    }

    @Override
    public String toString() {
        return "DateInfo{" +
                "timestamp=" + timestamp +
                ", year=" + year +
                ", month=" + month +
                ", day=" + day +
                ", week=" + week +
                ", isSelected=" + selected +
                ", canSelect=" + selectable +
                '}';
    }
}
