/*
 * Room DAO for heart rate rows that reads all rows, rows at an exact timestamp or one user's rows
 * in a time range, and inserts, updates and deletes them; HeartrateDao_Impl holds the matching
 * SQL.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.HeartrateBean;

import java.util.ArrayList;
import java.util.List;

@Dao
public interface HeartrateDao {
    @Query("SELECT * FROM HeartrateBean")
    List<HeartrateBean> getAllHeartrateBean();
    @Query("SELECT * FROM HeartrateBean WHERE timestamp = :timestamp")
    List<HeartrateBean> getAllHeartrateBytimestamp(long timestamp);
    /**
     * Both bounds are inclusive and results come oldest first; for example, a range of 100 to 200
     * returns rows at 100 and at 200.
     */
    @Query("SELECT * FROM HeartrateBean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid ORDER BY timestamp ASC")
    List<HeartrateBean> getAllHeartrateBytimestamp(long starttimestamp,long endtimestamp,String userid);

    @Insert
    void insert(HeartrateBean... heartrateBean);
    @Insert
    void insertAll(ArrayList<HeartrateBean> heartrateBean);

    @Update
    void update(HeartrateBean... heartrateBean);

    @Delete
    void delete(HeartrateBean... heartrateBean);

    @Query("DELETE FROM HeartrateBean")
    void deleteAll();
    /**
     * Overload of delete that removes every row of one user rather than given entities.
     */
    @Query("DELETE FROM HeartrateBean WHERE userId = :userId")
    void delete(String userId);
}
