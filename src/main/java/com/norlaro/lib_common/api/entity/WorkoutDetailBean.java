/*
 * Room entity holding one sample within a workout. It keeps about twenty int measurements, such as
 * calories, steps, distance, heart rate, speed, pace, stroke data, laps and position, along with
 * ids for the sample and its parent workout, the owning user and device, and an upload flag. Room
 * reads rows through the no-argument constructor and the setters, and each field name becomes a
 * column name. Code that builds a row uses the long constructor, which leaves out workoutRefId,
 * userId and deviceId, so those must be set afterwards.
 */
package com.norlaro.lib_common.api.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity
public class WorkoutDetailBean {


    /**
     * Only the timestamp is the key, so samples from different workouts, users or devices cannot
     * share a timestamp.
     */
    @PrimaryKey(autoGenerate = false)
    private long timestamp;
    //在这次运动总记录中的ID
    private int workoutRefId;
    /**
     * An ordinary column, not the key, so repeated values are allowed.
     */
    private int id;
    //类别
    private int type;
    //状态
    private int state;
    //热量值
    private int cal;
    //运动时长
    private int duration;
    //步数
    private int steps;
    //距离
    private int distance;
    //心率
    private int hr;
    //速度
    private int speed;
    //配速
    private int pace;
    //步频
    private int step_fre;
    //爬升
    private int climb;
    //划次数
    private int stroke_count;
    //划频
    private int stroke_fre;
    //泳姿
    private int stroke;
    //次数
    private int lap;
    //经度
    private int longitude;
    //纬度
    private int latitude;

    /**
     * Not set by the ignored constructor, so it stays null until setUserId is called.
     */
    private String userId;
    /**
     * Also left null by the ignored constructor until its setter is called.
     */
    private String deviceId;

    /**
     * Stored as an integer column holding 0 or 1.
     */
    private boolean hasUpload;


    /**
     * Room uses this constructor when reading rows, then calls each setter.
     */
    public WorkoutDetailBean() {
    }

    /**
     * Room skips this constructor. After the long timestamp come eighteen int parameters in the
     * field order, from id to latitude, so swapped arguments compile without error. workoutRefId
     * stays 0, and userId and deviceId stay null.
     */
    @Ignore
    public WorkoutDetailBean(long timestamp, int id, int type, int state, int cal, int duration, int steps, int distance, int hr, int speed, int pace, int step_fre, int climb, int stroke_count, int stroke_fre, int stroke, int lap, int longitude, int latitude, boolean hasUpload) {
        this.timestamp = timestamp;
        this.id = id;
        this.type = type;
        this.state = state;
        this.cal = cal;
        this.duration = duration;
        this.steps = steps;
        this.distance = distance;
        this.hr = hr;
        this.speed = speed;
        this.pace = pace;
        this.step_fre = step_fre;
        this.climb = climb;
        this.stroke_count = stroke_count;
        this.stroke_fre = stroke_fre;
        this.stroke = stroke;
        this.lap = lap;
        this.longitude = longitude;
        this.latitude = latitude;
        this.hasUpload = hasUpload;
    }

    /**
     * Each getter and setter pair lets Room read and write the column with the same name. Renaming
     * a field without its pair breaks the mapping.
     */
    public int getCal() {
        return cal;
    }

    public int getClimb() {
        return climb;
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

    public int getHr() {
        return hr;
    }

    public int getId() {
        return id;
    }

    public int getLap() {
        return lap;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLongitude() {
        return longitude;
    }

    public int getPace() {
        return pace;
    }

    public int getSpeed() {
        return speed;
    }

    public int getState() {
        return state;
    }

    public int getStep_fre() {
        return step_fre;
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

    public int getStroke_fre() {
        return stroke_fre;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The ignored constructor does not set this value, so it reads 0 unless setWorkoutRefId was
     * called or Room loaded the row.
     */
    public int getWorkoutRefId() {
        return workoutRefId;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setCal(int cal) {
        this.cal = cal;
    }

    public void setClimb(int climb) {
        this.climb = climb;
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

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setPace(int pace) {
        this.pace = pace;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStep_fre(int step_fre) {
        this.step_fre = step_fre;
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

    public void setStroke_fre(int stroke_fre) {
        this.stroke_fre = stroke_fre;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Links the sample to its parent workout. Code that builds rows through the ignored
     * constructor must call this setter.
     */
    public void setWorkoutRefId(int workoutRefId) {
        this.workoutRefId = workoutRefId;
    }

    /**
     * Prints every field except workoutRefId, for logging.
     */
    @Override
    public String toString() {
        return "WorkoutDetailBean{" +
                "timestamp=" + timestamp +
                ", id=" + id +
                ", type=" + type +
                ", state=" + state +
                ", cal=" + cal +
                ", duration=" + duration +
                ", steps=" + steps +
                ", distance=" + distance +
                ", hr=" + hr +
                ", speed=" + speed +
                ", pace=" + pace +
                ", step_fre=" + step_fre +
                ", climb=" + climb +
                ", stroke_count=" + stroke_count +
                ", stroke_fre=" + stroke_fre +
                ", stroke=" + stroke +
                ", lap=" + lap +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", hasUpload=" + hasUpload +
                '}';
    }
}
