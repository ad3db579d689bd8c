package com.norlaro.lib_common.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 日期工具: formatting in the default locale and time zone, and day boundaries as Unix seconds.
 */
public class DateUtil {

    /**
     * Output patterns. Dates use "-" so the text can be parsed back with "yyyy-MM-dd".
     */
    public enum FormatType {
        HHmm("HH:mm"),
        MMddHHmm("MM-dd HH:mm"),
        yyyyMMdd("yyyy-MM-dd"),
        yyyy_MM_dd("yyyy-MM-dd"),
        yyyyMMddHHmm("yyyy-MM-dd HH:mm"),
        yyyyMMddHHmmss("yyyy-MM-dd HH:mm:ss");

        private final String pattern;

        FormatType(String pattern) {
            this.pattern = pattern;
        }

        public String getPattern() {
            return pattern;
        }
    }

    public static String formatDate(Date date, FormatType type) {
        // SimpleDateFormat is not thread safe, so each call builds its own.
        SimpleDateFormat sdf = new SimpleDateFormat(type.getPattern());
        return sdf.format(date);
    }

    public static String formatMillis(long millis, FormatType type) {
        return formatDate(new Date(millis), type);
    }

    public static String formatTime(long millis, FormatType type) {
        return formatDate(new Date(millis), type);
    }

    /**
     * 00:00 of the given day in Unix seconds; month is Calendar's 0-based month.
     */
    public static long toTimestamp(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, 0, 0, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    public static long dateToSeconds(int year, int month, int day) {
        return toTimestamp(year, month, day);
    }

    /**
     * 00:00 on January 1 of last year in Unix seconds, the start of the synced range.
     */
    public static long getNextYearFirst() {
        Calendar calendar = Calendar.getInstance();
        return toTimestamp(calendar.get(Calendar.YEAR) - 1, Calendar.JANUARY, 1);
    }

    /**
     * Number of days in a month; month runs from 1 to 12.
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Full years from the birthday to today.
     */
    public static int getAge(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // One less while this year's birthday is still ahead.
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Seconds since midnight split into "Hour" and "Minute"; leftover seconds are dropped.
     */
    public static HashMap<String, Integer> splitTime(int seconds) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("Hour", seconds / 3600);
        map.put("Minute", seconds % 3600 / 60);
        return map;
    }

    public static boolean isSameDay(Calendar c1, Calendar c2) {
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
