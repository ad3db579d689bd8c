/*
 * Room interface over the SyncLogBean table: it reads all rows or only exact start/end matches,
 * inserts, updates and deletes entities, and removes rows by userId or clears the table.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.SyncLogBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface SyncLogDao {

    @Query("SELECT * FROM SyncLogBean")
    List<SyncLogBean> getAllSyncLogs();

    /*** 批量插入*/
    @Insert
    void insertAll(ArrayList<SyncLogBean> list);

    /**
     * Both bounds must match exactly, so a log with a wider or overlapping span is not returned.
     */
    @Query("SELECT * FROM SyncLogBean WHERE startTime = :startTime AND endTime = :endTime" )
    List<SyncLogBean> queryLog(long startTime,long endTime);

    @Insert
    void insert(SyncLogBean... SyncLogItem);

    @Update
    void update(SyncLogBean... SyncLogItems);

    @Delete
    void delete(SyncLogBean... SyncLogItem);

    /**
     * A null userId matches no row, since `= NULL` is never true in SQL.
     */
    @Query("DELETE FROM SyncLogBean WHERE userId = :userId")
    void delete(String userId);

    @Query("DELETE FROM SyncLogBean" )
    void deleteAll();
}
