/*
 * Room data-access interface over the WorkoutDetailBean table. Reads are scoped by user, by
 * workout id plus device, or by a timestamp window. Writes go through entity-based insert, update
 * and delete, plus bulk deletes for one user or for the whole table.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.WorkoutDetailBean;

import java.util.List;

/**
 * Per-sample rows of a workout, keyed by timestamp; id ties them to their WorkoutResultBean.
 */
@Dao
public interface WorkoutDetailDao {

    /**
     * Returns every sample row of one workout for this user and device. Room gives an empty list,
     * not null, when nothing matches.
     */
    @Query("SELECT * FROM WorkoutDetailBean WHERE id = :id AND userId = :userId AND deviceId = :deviceId")
    List<WorkoutDetailBean> getAllWorkoutDetailById(int id,String userId,String deviceId);

    /**
     * Exact-timestamp lookup narrowed to one workout, user and device. It returns a list because
     * nothing in the query makes those four columns unique.
     */
    @Query("SELECT * FROM WorkoutDetailBean WHERE timestamp = :timestamp AND id = :id AND userId = :userId AND deviceId = :deviceId")
    List<WorkoutDetailBean> getAllWorkoutResultBytimestamp(long timestamp,int id,String userId,String deviceId);

    @Query("SELECT * FROM WorkoutDetailBean WHERE userId = :userId")
    List<WorkoutDetailBean> getAllWorkoutResultDetail(String userId);

    /**
     * BETWEEN includes both bounds, so for 100 and 200 rows stamped exactly 100 or 200 are
     * returned. If the start is after the end, the result is empty. The device is not filtered
     * here.
     */
    @Query("SELECT * FROM WorkoutDetailBean WHERE timestamp BETWEEN :startTimestamp AND :endTimestamp  AND userId = :userId")
    List<WorkoutDetailBean> getAllWorkoutResultBytimestamp(long startTimestamp,long endTimestamp,String userId);

    /**
     * Uses Room's default ABORT strategy, so a row whose primary key already exists makes the
     * insert fail.
     */
    @Insert
    void insert(WorkoutDetailBean... workoutResult);

    @Insert
    void insertAll(List<WorkoutDetailBean> workoutResult);

    @Update
    void update(WorkoutDetailBean... workoutResult);

    @Delete
    void delete(WorkoutDetailBean... workoutResult);

    /**
     * Removes all of one user's rows across every workout and device. The entity delete above
     * instead matches the given rows by primary key.
     */
    @Query("DELETE FROM WorkoutDetailBean WHERE userId = :userId")
    void delete(String userId);

    @Query("DELETE FROM WorkoutDetailBean")
    void deleteAll();
}
