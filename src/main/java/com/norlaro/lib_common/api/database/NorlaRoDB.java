/*
 * Room database over the nine listed entity tables, stored in the file "norlaro.db" at schema
 * version 1 with no exported schema. Room supplies the bodies of the abstract DAO getters. Callers
 * share one database through getInstance, which calls create on first use. Queries are allowed on
 * the main thread, so DAO calls made from UI code do not throw for that reason.
 */
package com.norlaro.lib_common.api.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norlaro.lib_common.api.dto.HeartrateDao;
import com.norlaro.lib_common.api.dto.PressureDao;
import com.norlaro.lib_common.api.dto.SleepDao;
import com.norlaro.lib_common.api.dto.Spo2Dao;
import com.norlaro.lib_common.api.dto.SportDao;
import com.norlaro.lib_common.api.dto.SyncLogDao;
import com.norlaro.lib_common.api.dto.TemperatureDao;
import com.norlaro.lib_common.api.dto.WorkoutDetailDao;
import com.norlaro.lib_common.api.dto.WorkoutResultDao;
import com.norlaro.lib_common.api.entity.HeartrateBean;
import com.norlaro.lib_common.api.entity.PressureBean;
import com.norlaro.lib_common.api.entity.SleepBean;
import com.norlaro.lib_common.api.entity.Spo2Bean;
import com.norlaro.lib_common.api.entity.SportBean;
import com.norlaro.lib_common.api.entity.SyncLogBean;
import com.norlaro.lib_common.api.entity.TemperatureBean;
import com.norlaro.lib_common.api.entity.WorkoutDetailBean;
import com.norlaro.lib_common.api.entity.WorkoutResultBean;

/**
 * 功能描述： 使用 RoomDatabase 创建本地数据库文件
 */
@Database(entities = {SportBean.class, SleepBean.class, HeartrateBean.class, TemperatureBean.class, Spo2Bean.class, PressureBean.class, SyncLogBean.class, WorkoutResultBean.class, WorkoutDetailBean.class}, version = 1, exportSchema = false)

public abstract class NorlaRoDB extends RoomDatabase {

    public static final String TAG = "NorlaRoDB";
    private static final String DB_NAME = "norlaro.db";
    // Read and written only inside the synchronized getInstance; it stays null until the first
    // call.
    private static volatile NorlaRoDB instance;

    public abstract SportDao getSportDao();

    public abstract SleepDao getSleepDao();

    public abstract HeartrateDao getHeartrateDao();

    public abstract TemperatureDao getTemperatureDao();

    public abstract Spo2Dao getSpo2Dao();

    public abstract PressureDao getPressureDao();

    public abstract SyncLogDao getSyncLogDao();

    public abstract WorkoutResultDao getWorkoutResultDao();

    public abstract WorkoutDetailDao getWorkoutDetailDao();

    // Only the first caller's context is used to build the database; contexts passed later are
    // ignored and the cached instance comes back.
    public static synchronized NorlaRoDB getInstance(Context context) {

        if (instance == null) {
            instance = create(context);
        }

        return instance;

    }

    // Builds a fresh database object on every call without touching the cached instance, so a
    // direct call yields a second object over the same file.
    public static NorlaRoDB create(final Context context) {

        return Room.databaseBuilder(
                context,
                NorlaRoDB.class,
                DB_NAME)
                .allowMainThreadQueries()
                .build();

    }

}
