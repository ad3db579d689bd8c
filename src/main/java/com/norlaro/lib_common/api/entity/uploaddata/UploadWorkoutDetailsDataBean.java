/*
 * Batches workout detail rows for upload. Each WorkoutDetail carries device, product and user ids,
 * a markTime, a workout type and reference, and lap, distance, pace, heart-rate, stroke and
 * position readings; the rows are kept in the uploadData list. Every numeric field is an Integer
 * wrapper, so a value that was never set stays null and, under Gson's default settings, is left
 * out of the JSON rather than sent as 0. Gson reads the fields by reflection under their
 * @SerializedName keys, and the getters and setters read and write the same public fields.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadWorkoutDetailsDataBean {
    /**
     * Starts empty and non-null; it is public and mutable, so callers add rows to it directly.
     */
    public ArrayList<WorkoutDetail> uploadData = new ArrayList<>();

    public static class WorkoutDetail {
        /**
         * id is an Integer here, so it can be null, while Workout's id is a primitive int that
         * defaults to 0.
         */
        @SerializedName("id")
        public Integer id;
        @SerializedName("deviceId")
        public String deviceId;
        @SerializedName("productCode")
        public String productCode;
        /**
         * userId is carried on each row alongside deviceId and productCode and defaults to null.
         */
        @SerializedName("userId")
        public String userId;
        /**
         * As an Integer, markTime can hold at most 2,147,483,647; a value such as 3,000,000,000
         * does not fit, unlike Workout's long markTime.
         */
        @SerializedName("markTime")
        public Integer markTime;
        @SerializedName("workoutType")
        public Integer workoutType;
        @SerializedName("workoutRefId")
        public Integer workoutRefId;
        @SerializedName("lap")
        public Integer lap;
        @SerializedName("climb")
        public Integer climb;
        @SerializedName("duration")
        public Integer duration;
        @SerializedName("distance")
        public Integer distance;
        @SerializedName("steps")
        public Integer steps;
        @SerializedName("cal")
        public Integer cal;
        @SerializedName("speed")
        public Integer speed;
        @SerializedName("hr")
        public Integer hr;
        @SerializedName("pace")
        public Integer pace;
        /**
         * The keys stepFre and strokeFre are spelled differently from Workout's stepFreq and
         * strokeFreq; the annotation string, not the field name, is what goes on the wire.
         */
        @SerializedName("stepFre")
        public Integer stepFre;
        @SerializedName("stroke")
        public Integer stroke;
        @SerializedName("strokeFre")
        public Integer strokeFre;
        @SerializedName("strokeCount")
        public Integer strokeCount;
        /**
         * latitude and longitude are Integers, so only whole numbers are stored; a null coordinate
         * is left out of the JSON under Gson's defaults.
         */
        @SerializedName("latitude")
        public Integer latitude;
        @SerializedName("longitude")
        public Integer longitude;
        @SerializedName("state")
        public Integer state;

        /**
         * Getters return the wrapper as stored, which may be null; assigning the result to an int
         * auto-unboxes it and throws NullPointerException when the field was never set.
         */
        public Integer getCal() {
            return cal;
        }

        public Integer getClimb() {
            return climb;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public Integer getDistance() {
            return distance;
        }

        public Integer getDuration() {
            return duration;
        }

        public Integer getHr() {
            return hr;
        }

        public Integer getId() {
            return id;
        }

        public Integer getLap() {
            return lap;
        }

        public Integer getLatitude() {
            return latitude;
        }

        public Integer getLongitude() {
            return longitude;
        }

        public Integer getMarkTime() {
            return markTime;
        }

        public Integer getPace() {
            return pace;
        }

        public String getProductCode() {
            return productCode;
        }

        public Integer getSpeed() {
            return speed;
        }

        public Integer getState() {
            return state;
        }

        public Integer getStepFre() {
            return stepFre;
        }

        public Integer getSteps() {
            return steps;
        }

        public Integer getStroke() {
            return stroke;
        }

        public Integer getStrokeCount() {
            return strokeCount;
        }

        public Integer getStrokeFre() {
            return strokeFre;
        }

        public String getUserId() {
            return userId;
        }

        public Integer getWorkoutRefId() {
            return workoutRefId;
        }

        public Integer getWorkoutType() {
            return workoutType;
        }

        /**
         * Setters accept null, which clears the field so that Gson omits it under its default
         * settings.
         */
        public void setCal(Integer cal) {
            this.cal = cal;
        }

        public void setClimb(Integer climb) {
            this.climb = climb;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDistance(Integer distance) {
            this.distance = distance;
        }

        public void setDuration(Integer duration) {
            this.duration = duration;
        }

        public void setHr(Integer hr) {
            this.hr = hr;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setLap(Integer lap) {
            this.lap = lap;
        }

        public void setLatitude(Integer latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(Integer longitude) {
            this.longitude = longitude;
        }

        /**
         * Takes an Integer, so a caller holding a long time value must narrow it first; values
         * above 2,147,483,647 cannot be passed.
         */
        public void setMarkTime(Integer markTime) {
            this.markTime = markTime;
        }

        public void setPace(Integer pace) {
            this.pace = pace;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSpeed(Integer speed) {
            this.speed = speed;
        }

        public void setState(Integer state) {
            this.state = state;
        }

        public void setStepFre(Integer stepFre) {
            this.stepFre = stepFre;
        }

        public void setSteps(Integer steps) {
            this.steps = steps;
        }

        public void setStroke(Integer stroke) {
            this.stroke = stroke;
        }

        public void setStrokeCount(Integer strokeCount) {
            this.strokeCount = strokeCount;
        }

        public void setStrokeFre(Integer strokeFre) {
            this.strokeFre = strokeFre;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setWorkoutRefId(Integer workoutRefId) {
            this.workoutRefId = workoutRefId;
        }

        public void setWorkoutType(Integer workoutType) {
            this.workoutType = workoutType;
        }
    }
}
