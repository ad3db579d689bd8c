/*
 * Reads the logged-in user's health records from the local database and groups them into
 * consecutive time slots for day, week and month views. There are six record types: heart rate,
 * temperature, sleep, pressure, sport and SpO2. Each type has a query method that takes a second
 * range. It also has day, week and month methods that work out slot bounds from a Unix-seconds
 * timestamp and call that query once per slot. Every grouped method returns one inner list per
 * slot, in time order. Each query reads the user from LoginDTO at call time.
 */
package com.norlaro.lib_common.common.util;

import android.content.Context;

import com.norlaro.lib_common.api.database.NorlaRoDB;
import com.norlaro.lib_common.api.dto.LoginDTO;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.api.entity.user.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HealthRecordQuery {
    /**
     * One day in seconds; timestamps in this class are Unix seconds, and day, week and month slots
     * move forward in fixed steps of this size.
     */
    static int SECONDS_PER_DAY = 86400;
    /**
     * Six hours in seconds, used only by getSleepWeek to pull each day slot's start earlier.
     */
    static int SECONDS_PER_SIX_HOURS = 21600;

    //一天内查询公用接口
    private static List<HeartrateBean> queryHeartrate(Context context,long start_timestamp,long end_timestamp){
        // The user is looked up on every call, so results follow whoever LoginDTO holds at that
        // moment; the range goes to the DAO unchanged, and every caller here ends a slot one
        // second before the next one begins.
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getHeartrateDao().getAllHeartrateBytimestamp(start_timestamp, end_timestamp, user.userId);
    }
    //一周内查询公用接口
    public static ArrayList<List<HeartrateBean>> getHeartrateWeek(Context context, long timestamp){
        // The argument is in seconds while Calendar works in milliseconds, hence the factor of
        // 1000; Calendar uses the device's default time zone, so the weekday read below is a local
        // one.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so day - 1 is how many days
        // timestamp lies after the Sunday of its week.
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<HeartrateBean>> list_all = new ArrayList<List<HeartrateBean>>();
        // Always seven slots, Sunday first, so the result holds exactly seven inner lists.
        for (int index =0;index< 7;index++) {
            int offset = (day -1);
            // Step back to Sunday, then forward index days, keeping timestamp's time of day; e.g.
            // Wednesday 00:00 gives day 4 and offset 3, so slot 0 starts Sunday 00:00 and slot 6
            // starts Saturday 00:00, given no daylight-saving change in between.
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY;
            // Each slot ends one second before the next starts, e.g. Sunday 00:00 to Sunday
            // 23:59:59.
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            // Each slot is its own database query, so a week costs seven reads.
            List<HeartrateBean> list = queryHeartrate(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<HeartrateBean>> getHeartrateMonth(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        // DATE is the local day of the month counting from 1, and it decides how far back the 1st
        // lies.
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<HeartrateBean>> list_all = new ArrayList<List<HeartrateBean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // Calendar.MONTH is zero-based, hence month + 1 in the call to DateUtil.getDaysOfMonth.
        for (int index = 0; index < DateUtil.getDaysOfMonth(year, month + 1); index++) {
            // Example: timestamp on the 15th gives offset 14, so the month start is timestamp
            // minus 14 days, at timestamp's own time of day.
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            // The same slot start is appended to list_timestamp_cycle, a list local to this
            // method.
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            // Slot index covers day index + 1 of the month, e.g. slot 0 is the 1st and slot 29 is
            // the 30th, with as many slots as DateUtil.getDaysOfMonth returns.
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<HeartrateBean> list = queryHeartrate(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<HeartrateBean>> getHeartrateDay(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<HeartrateBean>> list_all = new ArrayList<List<HeartrateBean>>();
        // 144 slots of 600 seconds make exactly 86400 seconds, giving ten-minute buckets over the
        // 24 hours that begin at timestamp itself; no rounding to midnight happens here.
        for (int index = 0; index < 144; index++) {
            // index * 60 * 10 is int arithmetic but peaks at 143 × 600 = 85800 before widening to
            // long.
            long start_timestamp = timestamp + index * 60 * 10;
            long end_timestamp = start_timestamp + 60 * 10 - 1;
            // One read per bucket, so a day view issues 144 database queries.
            List<HeartrateBean> list = queryHeartrate(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }

    /**
     * Public, unlike queryHeartrate and querySport; otherwise it looks up the user and passes the
     * range the same way.
     */
    public static List<TemperatureBean> queryTemperature(Context context,long start_timestamp,long end_timestamp){
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getTemperatureDao().getAllTemperatureBytimestamp(start_timestamp, end_timestamp, user.userId);
    }
    //一周内查询公用接口
    public static ArrayList<List<TemperatureBean>> getTemperatureWeek(Context context, long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<TemperatureBean>> list_all = new ArrayList<List<TemperatureBean>>();
        // type sets the slot count instead of a fixed seven; with type 7 the slots run Sunday to
        // Saturday, and each slot past the seventh moves one more day into the next week.
        for (int index =0;index< type;index++) {
            int offset = (day -1);
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            List<TemperatureBean> list = queryTemperature(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<TemperatureBean>> getTemperatureMonth(Context context,long timestamp, int type){
        // Like getHeartrateMonth, but the slot count comes from type rather than from the month's
        // length.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<TemperatureBean>> list_all = new ArrayList<List<TemperatureBean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // type sets how many day slots follow from the 1st; with type 31 in a 30-day month, slot
        // 30 starts on the 1st of the following month.
        for (int index = 0; index < type; index++) {
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<TemperatureBean> list = queryTemperature(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<TemperatureBean>> getTemperatureDay(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<TemperatureBean>> list_all = new ArrayList<List<TemperatureBean>>();
        // The same 144 ten-minute buckets from timestamp as getHeartrateDay.
        for (int index = 0; index < 144; index++) {
            long start_timestamp = timestamp + index * 60 * 10;
            long end_timestamp = start_timestamp + 60 * 10 - 1;
            List<TemperatureBean> list = queryTemperature(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }



    public static List<SleepBean> querySleep(Context context,long start_timestamp,long end_timestamp){
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getSleepDao().getAllSleepBytimestamp(start_timestamp,end_timestamp,user.userId);
    }
    //一周内查询公用接口
    public static ArrayList<List<SleepBean>> getSleepWeek(Context context,long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SleepBean>> list_all = new ArrayList<List<SleepBean>>();
        for (int index =0;index< type;index++) {
            int offset = (day -1);
            // Unlike the other week queries, every slot starts six hours earlier; e.g. Wednesday
            // 00:00 gives slot 0 from Saturday 18:00 to Sunday 17:59:59 and slot 1 from Sunday
            // 18:00 to Monday 17:59:59.
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY - SECONDS_PER_SIX_HOURS;
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            List<SleepBean> list = querySleep(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<SleepBean>> getSleepMonth(Context context,long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SleepBean>> list_all = new ArrayList<List<SleepBean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // Month slots here carry no six-hour shift, so they line up with timestamp's time of day
        // like the other month queries.
        for (int index = 0; index < type; index++) {
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY ;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<SleepBean> list = querySleep(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<SleepBean>> getSleepDay(Context context,long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SleepBean>> list_all = new ArrayList<List<SleepBean>>();
        // A single pass, so the result holds one inner list with every sleep record from timestamp
        // to timestamp + 86399.
        for (int index = 0; index < 1; index++) {
            long start_timestamp = timestamp;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<SleepBean> list = querySleep(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }

    public static List<PressureBean> queryPressure(Context context,long start_timestamp,long end_timestamp){
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getPressureDao().getAllPressureBytimestamp(start_timestamp, end_timestamp, user.userId);
    }

    //一周内查询公用接口
    public static ArrayList<List<PressureBean>> getPressureWeek(Context context, long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<PressureBean>> list_all = new ArrayList<List<PressureBean>>();
        // Same slot layout as getTemperatureWeek: type day slots starting from the Sunday of
        // timestamp's week.
        for (int index =0;index< type;index++) {
            int offset = (day -1);
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            List<PressureBean> list = queryPressure(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<PressureBean>> getPressureMonth(Context context, long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<PressureBean>> list_all = new ArrayList<List<PressureBean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // type day slots from the 1st of the month, laid out as in getTemperatureMonth.
        for (int index = 0; index < type; index++) {
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<PressureBean> list = queryPressure(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<PressureBean>> getPressureDay(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<PressureBean>> list_all = new ArrayList<List<PressureBean>>();
        // 24 hourly slots rather than ten-minute buckets; 24 × 3600 = 86400, so the buckets still
        // span exactly one day from timestamp.
        for (int index = 0; index < 24; index++) {
            long start_timestamp = timestamp + index * SECONDS_PER_HOUR;
            long end_timestamp = start_timestamp + SECONDS_PER_HOUR - 1;
            List<PressureBean> list = queryPressure(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }

    /**
     * Declared below the methods that read it; as a static field it gets 3600 during class
     * initialization, before any static method here can run.
     */
    static int SECONDS_PER_HOUR = 3600;

    private static List<SportBean> querySport(Context context,long start_timestamp,long end_timestamp){
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getSportDao().getAllSportBytimestamp(start_timestamp, end_timestamp, user.userId);
    }

    //一周内查询公用接口
    public static ArrayList<List<SportBean>> getSportWeek(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SportBean>> list_all = new ArrayList<List<SportBean>>();
        // A fixed seven slots as in getHeartrateWeek, with no type parameter.
        for (int index =0;index< 7;index++) {
            int offset = (day -1);
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            List<SportBean> list = querySport(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<SportBean>> getSportMonth(Context context, long timestamp){
        // The slot count comes from DateUtil.getDaysOfMonth for this month, not from a parameter.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SportBean>> list_all = new ArrayList<List<SportBean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // The loop bound is evaluated again on each pass but depends only on year and month, so
        // the slot count stays the same for the whole call.
        for (int index = 0; index < DateUtil.getDaysOfMonth(year, month + 1); index++) {
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<SportBean> list = querySport(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<SportBean>> getSportDay(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<SportBean>> list_all = new ArrayList<List<SportBean>>();
        // Hourly buckets as in getPressureDay: 24 slots from timestamp.
        for (int index = 0; index < 24; index++) {
            long start_timestamp = timestamp + index * SECONDS_PER_HOUR;
            long end_timestamp = start_timestamp + SECONDS_PER_HOUR - 1;
            List<SportBean> list = querySport(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }

    public static List<Spo2Bean> querySpo2(Context context,long start_timestamp,long end_timestamp){
        UserInfo user = LoginDTO.getLoginDTO().getUser();
        return NorlaRoDB.getInstance(context).getSpo2Dao().getAllSpo2Bytimestamp(start_timestamp, end_timestamp, user.userId);
    }
    //一周内查询公用接口
    public static ArrayList<List<Spo2Bean>> getSpo2Week(Context context, long timestamp,  int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<Spo2Bean>> list_all = new ArrayList<List<Spo2Bean>>();
        // type slots from the week's Sunday, as in the other week queries that take a type.
        for (int index =0;index< type;index++) {
            int offset = (day -1);
            long start_timestamp = timestamp - (offset) * SECONDS_PER_DAY + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp  + SECONDS_PER_DAY - 1;
            List<Spo2Bean> list = querySpo2(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //月内查询公用接口
    public static ArrayList<List<Spo2Bean>> getSpo2Month(Context context, long timestamp, int type){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<Spo2Bean>> list_all = new ArrayList<List<Spo2Bean>>();
        ArrayList<Long> list_timestamp_cycle = new ArrayList<Long>();
        // type day slots from the 1st of the month, as in the other month queries that take a
        // type.
        for (int index = 0; index < type; index++) {
            int offset = date - 1;
            long start_timestamp = timestamp - offset * SECONDS_PER_DAY;
            long timestamp_day = start_timestamp + SECONDS_PER_DAY * index;
            list_timestamp_cycle.add(timestamp_day);
            start_timestamp = start_timestamp + index * SECONDS_PER_DAY;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<Spo2Bean> list = querySpo2(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }
    //一天内查询
    public static ArrayList<List<Spo2Bean>> getSpo2Day(Context context, long timestamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp * 1000);
        int year = calendar.get(calendar.YEAR);
        int month = calendar.get(calendar.MONTH);
        int date = calendar.get(calendar.DATE);
        int day = calendar.get(calendar.DAY_OF_WEEK);

        ArrayList<List<Spo2Bean>> list_all = new ArrayList<List<Spo2Bean>>();
        // One 24-hour slot starting at timestamp, as in getSleepDay, so the result has exactly one
        // inner list.
        for (int index = 0; index < 1; index++) {
            long start_timestamp = timestamp;
            long end_timestamp = start_timestamp + SECONDS_PER_DAY - 1;
            List<Spo2Bean> list = querySpo2(context, start_timestamp, end_timestamp);
            list_all.add(list);
        }
        return list_all;
    }


}
