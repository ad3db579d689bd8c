/*
 * Stores one workout's summary as a Room entity: the identifiers, the goal values, the achieved
 * totals, per-metric readings, the owner and device ids, and an upload flag. Room builds rows
 * through the no-arg constructor and the getter/setter pairs. The long constructor is hidden from
 * Room and exists for callers building a complete record in one call. Rows are keyed by the
 * caller-supplied start_timestamp.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * With no tableName given, Room names the table after the class, and each column after its field,
 * so renaming a field changes the stored schema.
 */
@Entity
public class WorkoutResultBean {
    /**
     * Nothing generates this key, so the caller must set it before inserting. Every record left
     * unset shares key 0, and records with equal start times share one key.
     */
    @PrimaryKey(autoGenerate = false)
    private long start_timestamp;
    /**
     * A plain column, not the key, so duplicate ids are allowed at this level.
     */
    private int id;
    /**
     * A numeric code whose values are defined outside this class.
     */
    private int type;
    private long end_timestamp;
    /**
     * The four goal_ fields pair by name with cal, duration, steps and distance below; units are
     * whatever the producer supplies.
     */
    private int goal_cal;
    private int goal_duration;
    private int goal_steps;
    private int goal_distance;
    private int cal;
    private int duration;
    private int steps;
    private int distance;
    private int hr;//心率
    private int warm_up;
    private int fat_burning;
    private int aerobic;
    private int anaerobic;
    private int limit;
    private int speed;
    private int pace;
    private int step_freq;
    private int climb;
    private int lap;
    private int stroke;
    private int stroke_count;
    private int stroke_freq;
    private int coor_addr;
    private int detail_cnt;
    private String userId;
    private String deviceId;
    /**
     * Defaults to false on the no-arg path; the long constructor sets it explicitly.
     */
    private boolean hasUpload;
    /**
     * The long constructor does not take this field, so it stays 0 unless setWorkoutRefId is
     * called.
     */
    private int workoutRefId;

public WorkoutResultBean(){}

    public int getAerobic() {
        return aerobic;
    }

    public int getAnaerobic() {
        return anaerobic;
    }

    public int getCal() {
        return cal;
    }

    public int getClimb() {
        return climb;
    }

    public int getCoor_addr() {
        return coor_addr;
    }

    public int getDetail_cnt() {
        return detail_cnt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public long getEnd_timestamp() {
        return end_timestamp;
    }

    public int getFat_burning() {
        return fat_burning;
    }

    public int getGoal_cal() {
        return goal_cal;
    }

    public int getGoal_distance() {
        return goal_distance;
    }

    public int getGoal_duration() {
        return goal_duration;
    }

    public int getGoal_steps() {
        return goal_steps;
    }

    public int getHr() {
        return hr;
    }

    public int getId() {
        return id;
    }

    public int getLap() {
        return lap;
    }

    public int getLimit() {
        return limit;
    }

    public int getPace() {
        return pace;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Room pairs these underscore-named accessors with the underscore field names, so a getter and
     * its setter must be renamed together.
     */
    public long getStart_timestamp() {
        return start_timestamp;
    }

    public int getStep_freq() {
        return step_freq;
    }

    public int getSteps() {
        return steps;
    }

    public int getStroke() {
        return stroke;
    }

    public int getStroke_count() {
        return stroke_count;
    }

    public int getStroke_freq() {
        return stroke_freq;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public int getWarm_up() {
        return warm_up;
    }

    public int getWorkoutRefId() {
        return workoutRefId;
    }

    /**
     * For the boolean hasUpload, the is-prefixed getter is the accessor Room matches.
     */
    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setAerobic(int aerobic) {
        this.aerobic = aerobic;
    }

    public void setAnaerobic(int anaerobic) {
        this.anaerobic = anaerobic;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public void setClimb(int climb) {
        this.climb = climb;
    }

    public void setCoor_addr(int coor_addr) {
        this.coor_addr = coor_addr;
    }

    public void setDetail_cnt(int detail_cnt) {
        this.detail_cnt = detail_cnt;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEnd_timestamp(long end_timestamp) {
        this.end_timestamp = end_timestamp;
    }

    public void setFat_burning(int fat_burning) {
        this.fat_burning = fat_burning;
    }

    public void setGoal_cal(int goal_cal) {
        this.goal_cal = goal_cal;
    }

    public void setGoal_distance(int goal_distance) {
        this.goal_distance = goal_distance;
    }

    public void setGoal_duration(int goal_duration) {
        this.goal_duration = goal_duration;
    }

    public void setGoal_steps(int goal_steps) {
        this.goal_steps = goal_steps;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public void setHr(int hr) {
        this.hr = hr;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLap(int lap) {
        this.lap = lap;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    /**
     * Changing this after a row is stored changes which primary key the object maps to.
     */
    public void setStart_timestamp(long start_timestamp) {
        this.start_timestamp = start_timestamp;
    }

    public void setStep_freq(int step_freq) {
        this.step_freq = step_freq;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStroke(int stroke) {
        this.stroke = stroke;
    }

    public void setStroke_count(int stroke_count) {
        this.stroke_count = stroke_count;
    }

    public void setStroke_freq(int stroke_freq) {
        this.stroke_freq = stroke_freq;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWarm_up(int warm_up) {
        this.warm_up = warm_up;
    }

    public void setWorkoutRefId(int workoutRefId) {
        this.workoutRefId = workoutRefId;
    }

    /**
     * Prints every field, including workoutRefId, which is quoted like a string although it is an
     * int.
     */
    @Override
    public String toString() {
        return "WorkoutResultBean{" +
                "start_timestamp=" + start_timestamp +
                ", id=" + id +
                ", type=" + type +
                ", end_timestamp=" + end_timestamp +
                ", goal_cal=" + goal_cal +
                ", goal_duration=" + goal_duration +
                ", goal_steps=" + goal_steps +
                ", goal_distance=" + goal_distance +
                ", cal=" + cal +
                ", duration=" + duration +
                ", steps=" + steps +
                ", distance=" + distance +
                ", hr=" + hr +
                ", warm_up=" + warm_up +
                ", fat_burning=" + fat_burning +
                ", aerobic=" + aerobic +
                ", anaerobic=" + anaerobic +
                ", limit=" + limit +
                ", speed=" + speed +
                ", pace=" + pace +
                ", step_freq=" + step_freq +
                ", climb=" + climb +
                ", lap=" + lap +
                ", stroke=" + stroke +
                ", stroke_count=" + stroke_count +
                ", stroke_freq=" + stroke_freq +
                ", coor_addr=" + coor_addr +
                ", detail_cnt=" + detail_cnt +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", workoutRefId='" + workoutRefId + '\'' +
                ", hasUpload=" + hasUpload +
                '}';
    }

@Ignore
    public WorkoutResultBean(long start_timestamp, int id, int type, long end_timestamp, int goal_cal, int goal_duration, int goal_steps, int goal_distance, int cal, int duration, int steps, int distance, int hr, int warm_up, int fat_burning, int aerobic, int anaerobic, int limit, int speed, int pace, int step_freq, int climb, int lap, int stroke, int stroke_count, int stroke_freq, int coor_addr, int detail_cnt, String userId, String deviceId, boolean hasUpload) {
        this.start_timestamp = start_timestamp;
        this.id = id;
        this.type = type;
        this.end_timestamp = end_timestamp;
        this.goal_cal = goal_cal;
        this.goal_duration = goal_duration;
        this.goal_steps = goal_steps;
        this.goal_distance = goal_distance;
        this.cal = cal;
        this.duration = duration;
        this.steps = steps;
        this.distance = distance;
        this.hr = hr;
        this.warm_up = warm_up;
        this.fat_burning = fat_burning;
        this.aerobic = aerobic;
        this.anaerobic = anaerobic;
        this.limit = limit;
        this.speed = speed;
        this.pace = pace;
        this.step_freq = step_freq;
        this.climb = climb;
        this.lap = lap;
        this.stroke = stroke;
        this.stroke_count = stroke_count;
        this.stroke_freq = stroke_freq;
        this.coor_addr = coor_addr;
        this.detail_cnt = detail_cnt;
        // The strings are stored as given and may be null.
        this.userId = userId;
        this.deviceId = deviceId;
        this.hasUpload = hasUpload;
    }
}
