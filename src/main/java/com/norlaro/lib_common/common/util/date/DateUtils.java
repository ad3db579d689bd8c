/*
 * Converts between timestamps and formatted strings, and builds month-by-month calendar grids for
 * a date range. buildCalendarMonths parses its three "yyyy-MM-dd" inputs with parseTime. It then
 * walks one day at a time from the first of the start month to the last day of the end month and
 * groups the DateInfo cells by month. Blank cells go in front of each month so that its first day
 * sits under its weekday.
 */
package com.norlaro.lib_common.common.util.date;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

public class DateUtils {

    /**
     * 时间戳 -> 时间
     */
    public static String formatTime(long time, String format) {
        Date date = new Date(time);//时间戳转Date对象
        // Formats in the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat(format);//设置时间格式
        return sdf.format(date);//返回...时间
    }

    /**
     * 时间 -> 时间戳
     */
    public static long parseTime(String time, String format) {
        SimpleDateFormat format1 = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = format1.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A parse failure leaves date null, so callers get 0L instead of an exception;
        // buildCalendarMonths relies on this to reject a bad start date.
        if (date == null) {
            return 0L;
        }
        return date.getTime();
    }

    /**
     * 传入开始时间与结束时间，构建所需时间内的日历数据
     */
    @NonNull
    public static LinkedHashMap<Long, ArrayList<DateInfo>> buildCalendarMonths(String start, String end, String selected) {
        //整个数据<key:月份时间戳,value:该月内所有日期>
        LinkedHashMap<Long, ArrayList<DateInfo>> listLinkedHashMap = new LinkedHashMap<>();

        //临时数据<当月内所有日期>
        ArrayList<DateInfo> tempList = new ArrayList<>();

        long stTimeStamp = parseTime(start, "yyyy-MM-dd");
        long enTimeStamp = parseTime(end, "yyyy-MM-dd");
        long selTimeStamp = parseTime(selected, "yyyy-MM-dd");

        //判断时间是否合法
        if (enTimeStamp < stTimeStamp) {
            return listLinkedHashMap;
        }

        //判断数据是否合法
        if (stTimeStamp <= 0) {
            // A start that failed to parse comes back as 0 and returns here. The selected date is
            // not checked, so a bad one just points slCalendar at timestamp 0.
            return listLinkedHashMap;
        }

        //时间戳转换日历时间
        Calendar stCalendar = Calendar.getInstance();
        stCalendar.setTimeInMillis(stTimeStamp);
        Calendar enCalendar = Calendar.getInstance();
        enCalendar.setTimeInMillis(enTimeStamp);
        Calendar slCalendar = Calendar.getInstance();
        slCalendar.setTimeInMillis(selTimeStamp);

        //循环临时日历属性
        Calendar tc = Calendar.getInstance();
        //把时间截断，只要年与月
        tc.set(stCalendar.get(Calendar.YEAR), stCalendar.get(Calendar.MONTH), 1);

        // tc starts on day 1 of the start month but keeps the current time of day from
        // getInstance, while the parsed dates sit at midnight. As a result, tc.after(stCalendar)
        // already holds on the start date, and tc.before(enCalendar) fails on the end date, which
        // is why isEnd is checked separately.
        boolean isMonthEnd = true;

        while (isMonthEnd) {
            //需要循环的日期信息
            int monthOfDays = tc.getActualMaximum(Calendar.DAY_OF_MONTH);
            int month = tc.get(Calendar.MONTH);

            //构建日期实体
            DateInfo dateInfo = new DateInfo();
            dateInfo.year = tc.get(Calendar.YEAR);
            dateInfo.month = month;
            dateInfo.day = tc.get(Calendar.DAY_OF_MONTH);
            dateInfo.timestamp = tc.getTimeInMillis();

            //获取星期几
            dateInfo.week = tc.get(Calendar.DAY_OF_WEEK);

            //判断被选中的日期索引
            dateInfo.selected = slCalendar.get(Calendar.YEAR) == tc.get(Calendar.YEAR) &&
                    slCalendar.get(Calendar.MONTH) == tc.get(Calendar.MONTH) &&
                    slCalendar.get(Calendar.DAY_OF_MONTH) == tc.get(Calendar.DAY_OF_MONTH);

            //判断是否为结束日期，结束日期视为合法
            boolean isEnd = enCalendar.get(Calendar.MONTH) == tc.get(Calendar.MONTH) &&
                    enCalendar.get(Calendar.DAY_OF_MONTH) == tc.get(Calendar.DAY_OF_MONTH);
            //判断是否可点击
            dateInfo.selectable = ((dateInfo.selected || tc.after(stCalendar)) && (tc.before(enCalendar) || isEnd));
            //月初需要填充空白日期
            if (tempList.isEmpty()) {
                // Each month starts with an empty list, so this runs on its first day. A month
                // whose first day has DAY_OF_WEEK 4 gets 3 blank cells, which lines the grid up in
                // Sunday-first columns.
                for (int i = 0; i < dateInfo.week - 1; i++) {
                    tempList.add(0, new DateInfo());
                }
            }
            //填充日期
            tempList.add(dateInfo);
            //到达月末时保存当月数据
            if (monthOfDays == dateInfo.day) {
                //整合当月日期
                listLinkedHashMap.put(dateInfo.timestamp, new ArrayList<>(tempList));
                // Each month is stored under the timestamp of its last day, as a copy, because
                // tempList is cleared and reused. The loop ends after the month in which tc is no
                // longer before the end date, so the whole end month is built; e.g. a range from
                // the 15th of one month to the 10th of the next yields both full months.
                tempList.clear();
                isMonthEnd = tc.before(enCalendar);
            }
            tc.add(Calendar.DATE, 1);
        }
        // LinkedHashMap keeps insertion order, so months come out oldest first.
        return listLinkedHashMap;
    }
}
