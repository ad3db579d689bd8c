/*
 * Declares the Room data access methods for the SportBean table: insert one or many beans, delete
 * by bean, by userId or all rows, update beans, and read all rows, rows with one timestamp, or one
 * user's rows in a timestamp range.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.SportBean;

import java.util.List;

@Dao
public interface SportDao {
    @Insert
    void insert(SportBean... rate);

    @Insert
    void insertAll(List<SportBean> rates);

    @Delete
    void delete(SportBean... rate);

    @Query("DELETE FROM SportBean WHERE userId = :userId")
    void delete(String userId);

    @Query("DELETE FROM SportBean")
    void deleteAll();

    @Update
    void update(SportBean... rate);

    @Query("SELECT * FROM SportBean")
    List<SportBean> getAllSport();

    @Query("SELECT * FROM SportBean WHERE timestamp = :timestamp")
    List<SportBean> getAllSportBytimestamp(long timestamp);

    /**
     * BETWEEN includes both ends, and a null userid matches no row.
     */
    @Query("SELECT * FROM SportBean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<SportBean> getAllSportBytimestamp(long starttimestamp,long endtimestamp,String userid);
}
