/*
 * Declares Room queries for SleepBean rows: read all, by exact timestamp or by timestamp range for
 * one user, plus insert, update and delete by entity, by user, or all rows.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.SleepBean;

import java.util.List;

@Dao
public interface SleepDao {
    @Query("SELECT * FROM SleepBean")
    List<SleepBean> getAllSleep();

    @Query("SELECT * FROM SleepBean WHERE timestamp = :timestamp")
    List<SleepBean> getAllSleepBytimestamp(long timestamp);

    /**
     * BETWEEN includes both bounds, and a null userid matches no row because userId = NULL is
     * never true.
     */
    @Query("SELECT * FROM SleepBean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<SleepBean> getAllSleepBytimestamp(long starttimestamp,long endtimestamp,String userid);

    @Insert
    void insert(SleepBean... sleepData);

    @Insert
    void insertAll(List<SleepBean> sleepData);

    @Update
    void update(SleepBean... sleepData);

    @Delete
    void delete(SleepBean... sleepData);

    @Query("DELETE FROM SleepBean WHERE userId = :userId")
    void delete(String userId);

    @Query("DELETE FROM SleepBean")
    void deleteAll();
}
