/*
 * Room DAO for pressure rows with the same reads and writes as the heart rate DAO: all rows, rows
 * at an exact timestamp, one user's rows in a time range, and inserts, updates and deletes.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.PressureBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface PressureDao {
    @Query("SELECT * FROM PressureBean")
    List<PressureBean> getAllPressure();

    @Query("SELECT * FROM PressureBean WHERE timestamp = :timestamp")
    List<PressureBean> getAllPressureBytimestamp(long timestamp);
    /**
     * Inclusive on both bounds, but unlike the heart rate query it has no ORDER BY, so row order
     * is not guaranteed.
     */
    @Query("SELECT * FROM PressureBean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<PressureBean> getAllPressureBytimestamp(long starttimestamp,long endtimestamp,String userid);
    @Insert
    void insert(PressureBean... bean);
    @Insert
    void insertAll(ArrayList<PressureBean> heartrateBean);
    @Update
    void update(PressureBean... bean);

    @Delete
    void delete(PressureBean... bean);

    @Query("DELETE FROM PressureBean")
    void deleteAll();

    /**
     * Removes all rows of one user; a null userId matches no rows.
     */
    @Query("DELETE FROM PressureBean WHERE userId = :userId")
    void delete(String userId);
}
