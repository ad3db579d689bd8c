/*
 * Declares the Room reads and writes for Spo2Bean rows: three readers, insert and insertAll,
 * update, delete by bean or by userId, and a full clear.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.Spo2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood-oxygen readings keyed by timestamp. Spo2Dao_Impl holds the SQL these annotations produce.
 */
@Dao
public interface Spo2Dao {
    @Query("SELECT * FROM Spo2Bean")
    List<Spo2Bean> getAllSpo2();

    @Query("SELECT * FROM Spo2Bean WHERE timestamp = :timestamp")
    List<Spo2Bean> getAllSpo2Bytimestamp(long timestamp);

    /**
     * BETWEEN includes both bounds, and a null userid matches no row.
     */
    @Query("SELECT * FROM Spo2Bean WHERE timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<Spo2Bean> getAllSpo2Bytimestamp(long starttimestamp,long endtimestamp,String userid);

    @Insert
    void insert(Spo2Bean... rate);

    /**
     * Takes an ArrayList rather than a List, so callers must pass that type.
     */
    @Insert
    void insertAll(ArrayList<Spo2Bean> rates);

    @Update
    void update(Spo2Bean... rate);

    @Delete
    void delete(Spo2Bean... rate);

    @Query("DELETE FROM Spo2Bean WHERE userId = :userId")
    void delete(String userId);

    @Query("DELETE FROM Spo2Bean")
    void deleteAll();
}
