/*
 * Room data access interface for the WorkoutResultBean table. Its queries select rows by exact
 * start timestamp, by id together with user and device, or by start-time window, and it lists one
 * user and device's rows newest first, with or without a limit of ten. It also inserts, updates
 * and deletes rows. Room generates the implementation, and every method returns a plain list or
 * void, so each call blocks until the database work is done.
 */
package com.norlaro.lib_common.api.dto;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.norlaro.lib_common.api.entity.WorkoutResultBean;

import java.util.List;

@Dao
public interface WorkoutResultDao {

    /**
     * Matches start_timestamp exactly across all users and devices, and returns an empty list when
     * no row matches.
     */
    @Query("SELECT * FROM WorkoutResultBean WHERE start_timestamp = :timestamp")
    List<WorkoutResultBean> getAllWorkoutResultBytimestamp(long timestamp);

    @Query("SELECT * FROM WorkoutResultBean WHERE id = :id AND userId = :userid AND deviceId = :deviceId")
    List<WorkoutResultBean> getAllWorkoutResultById(int id,String userid,String deviceId);

    /**
     * Both bounds are strict. For a window from 1000 to 2000, a row with start 1001 and end 1999
     * is kept, but a row that starts at exactly 1000 is dropped.
     */
    @Query("SELECT * FROM WorkoutResultBean WHERE userId = :userid AND deviceId = :deviceId AND start_timestamp >:start_timestamp  AND end_timestamp <:end_timestamp ORDER BY start_timestamp DESC")
    List<WorkoutResultBean> getAllWorkoutResultTimestamp(String userid,String deviceId,long start_timestamp,long end_timestamp);
    //默认返回10个
    @Query("SELECT * FROM WorkoutResultBean WHERE userId = :userid AND deviceId = :deviceId AND start_timestamp <:start_timestamp  ORDER BY start_timestamp DESC LIMIT 10")
    List<WorkoutResultBean> getAllWorkoutResult(String userid,String deviceId,long start_timestamp);
    //默认返回10个
    @Query("SELECT * FROM WorkoutResultBean WHERE userId = :userid AND deviceId = :deviceId ORDER BY start_timestamp DESC LIMIT 10")
    List<WorkoutResultBean> getAllWorkoutResult10(String userid,String deviceId);

    /**
     * Has no limit, so it returns this user and device's whole history.
     */
    @Query("SELECT * FROM WorkoutResultBean WHERE userId = :userid AND deviceId = :deviceId ORDER BY start_timestamp DESC")
    List<WorkoutResultBean> getAllWorkoutResult(String userid,String deviceId);

    /**
     * BETWEEN includes both ends and filters only on userId, so rows from every device of the user
     * are returned.
     */
    @Query("SELECT * FROM WorkoutResultBean WHERE start_timestamp BETWEEN :starttimestamp AND :endtimestamp  AND userId = :userid")
    List<WorkoutResultBean> getAllWorkoutResultBytimestamp(long starttimestamp,long endtimestamp,String userid);

    /**
     * Room's default conflict strategy aborts, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    void insert(WorkoutResultBean... sports);

    /**
     * Rows are matched by primary key, and beans with no stored row change nothing.
     */
    @Update
    void update(WorkoutResultBean... sports);

    /**
     * Removes this user's results for every device.
     */
    @Query("DELETE FROM WorkoutResultBean WHERE userId = :userId")
    void delete(String userId);

    @Delete
    void delete(WorkoutResultBean... sports);

    @Query("DELETE FROM WorkoutResultBean")
    void deleteAll();

    /**
     * Runs as one insert in a transaction, so if one element conflicts, the whole call fails and
     * none of the list is kept.
     */
    @Insert
    void insertAll(List<WorkoutResultBean> workoutResultBeanList);
}
