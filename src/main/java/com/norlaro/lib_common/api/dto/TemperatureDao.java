/*
 * Declares Room access to the temperature table; TemperatureDao_Impl runs each annotated statement
 * with bound arguments in place of the :name parameters.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.TemperatureBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Body-temperature readings keyed by timestamp, with the same insert, update and delete rules as
 * HeartrateDao.
 */
@Dao
public interface TemperatureDao {
    @Query("SELECT * FROM TemperatureBean")
    List<TemperatureBean> getAllTemperature();

    @Query("SELECT * FROM TemperatureBean WHERE timestamp = :timestamp")
    List<TemperatureBean> getAllTemperatureBytimestamp(long timestamp);

    /**
     * Inclusive on both ends and limited to one userid, while the other two readers ignore userId.
     */
    @Query("SELECT * FROM TemperatureBean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<TemperatureBean> getAllTemperatureBytimestamp(long starttimestamp,long endtimestamp,String userid);

    @Insert
    void insert(TemperatureBean... bean);

    @Insert
    void insertAll(ArrayList<TemperatureBean> beans);

    @Update
    void update(TemperatureBean... bean);

    /**
     * Deletes by each bean's timestamp, the column the implementation matches on.
     */
    @Delete
    void delete(TemperatureBean... bean);

    @Query("DELETE FROM TemperatureBean")
    void deleteAll();

    /**
     * Removes one user's rows, while deleteAll above clears every user.
     */
    @Query("DELETE FROM TemperatureBean WHERE userId = :userId")
    void delete(String userId);
}
