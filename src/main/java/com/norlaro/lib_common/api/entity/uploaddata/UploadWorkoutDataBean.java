/*
 * Batches workout summary rows for upload. Each Workout pairs device and product codes with start
 * and end timestamps, goal values, and heart-rate, calorie, distance, pace, stroke and other
 * counters; the rows go into the uploadData list. Gson reads and writes the fields directly by
 * reflection, not through the getters and setters, and both routes touch the same public fields.
 * Every numeric field is a primitive, so an unset value is written to JSON as 0 instead of being
 * left out, unlike the Integer fields of UploadWorkoutDetailsDataBean.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class UploadWorkoutDataBean {
    /**
     * Starts as an empty, non-null list that callers add rows to; an empty list serializes as an
     * empty JSON array.
     */
    public ArrayList<Workout> uploadData = new ArrayList<>();

    public static class Workout {
        @SerializedName("aerobic")
        public int aerobic;
        @SerializedName("anaerobic")
        public int anaerobic;
        /**
         * Both timestamps are long, so values above 2,147,483,647 fit here, while WorkoutDetail
         * keeps its markTime as an Integer.
         */
        @SerializedName("startTimeStamp")
        public long startTimeStamp;
        @SerializedName("endTimeStamp")
        public long endTimeStamp;
        /**
         * The strings default to null; with Gson's default settings, a null field is left out of
         * the JSON rather than sent as null.
         */
        @SerializedName("deviceId")
        public String deviceId;
        @SerializedName("productCode")
        public String productCode;
        @SerializedName("detailCnt")
        public int detailCnt;
        @SerializedName("workoutType")
        public int workoutType;
        @SerializedName("workoutRefId")
        public int workoutRefId;
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("cal")
        public int cal;
        @SerializedName("hr")
        public int hr;
        @SerializedName("goalSteps")
        public int goalSteps;
        @SerializedName("goalCal")
        public int goalCal;
        @SerializedName("limitation")
        public int limitation;
        /**
         * The key here is stepFreq, whereas WorkoutDetail uses stepFre and strokeFre. Each class
         * keeps its own spelling, so aligning them would change one of the two payloads.
         */
        @SerializedName("stepFreq")
        public int stepFreq;
        @SerializedName("goalDistance")
        public int goalDistance;
        @SerializedName("goalDuration")
        public int goalDuration;
        @SerializedName("duration")
        public int duration;
        @SerializedName("distance")
        public int distance;
        @SerializedName("lap")
        public int lap;
        @SerializedName("speed")
        public int speed;
        @SerializedName("climb")
        public int climb;
        @SerializedName("pace")
        public int pace;
        @SerializedName("strokeCount")
        public int strokeCount;
        @SerializedName("strokeFreq")
        public int strokeFreq;
        @SerializedName("stroke")
        public int stroke;
        @SerializedName("warmUp")
        public int warmUp;
        @SerializedName("fatBurning")
        public int fatBurning;
        @SerializedName("strokeType")
        public int strokeType;
        @SerializedName("markTime")
        public long markTime;
        @SerializedName("strokeValue")
        public int strokeValue;
        /**
         * steps and goalSteps are separate keys; setting one leaves the other at its own value,
         * which is 0 if it was never set.
         */
        @SerializedName("steps")
        public int steps;
        @SerializedName("coorAddr")
        public int coorAddr;


        /**
         * Each getter returns its field unchanged; no value is derived or converted.
         */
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

        public int getCoorAddr() {
            return coorAddr;
        }

        public int getDetailCnt() {
            return detailCnt;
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

        public long getEndTimeStamp() {
            return endTimeStamp;
        }

        public int getFatBurning() {
            return fatBurning;
        }

        public int getGoalCal() {
            return goalCal;
        }

        public int getGoalDistance() {
            return goalDistance;
        }

        public int getGoalDuration() {
            return goalDuration;
        }

        public int getGoalSteps() {
            return goalSteps;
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

        public int getLimitation() {
            return limitation;
        }

        public long getMarkTime() {
            return markTime;
        }

        public int getPace() {
            return pace;
        }

        public String getProductCode() {
            return productCode;
        }

        public int getSpeed() {
            return speed;
        }

        public long getStartTimeStamp() {
            return startTimeStamp;
        }

        public int getStepFreq() {
            return stepFreq;
        }

        public int getSteps() {
            return steps;
        }

        public int getStroke() {
            return stroke;
        }

        public int getStrokeCount() {
            return strokeCount;
        }

        public int getStrokeFreq() {
            return strokeFreq;
        }

        public int getStrokeType() {
            return strokeType;
        }

        public int getStrokeValue() {
            return strokeValue;
        }

        public int getType() {
            return type;
        }

        public int getWarmUp() {
            return warmUp;
        }

        public int getWorkoutRefId() {
            return workoutRefId;
        }

        public int getWorkoutType() {
            return workoutType;
        }

        /**
         * Each setter stores its argument as given. Nothing here clamps or validates values, so
         * whatever is set is what Gson writes.
         */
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

        public void setCoorAddr(int coorAddr) {
            this.coorAddr = coorAddr;
        }

        public void setDetailCnt(int detailCnt) {
            this.detailCnt = detailCnt;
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

        /**
         * Held as a long like startTimeStamp; the two are independent fields and nothing here ties
         * one to the other.
         */
        public void setEndTimeStamp(long endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public void setFatBurning(int fatBurning) {
            this.fatBurning = fatBurning;
        }

        public void setGoalCal(int goalCal) {
            this.goalCal = goalCal;
        }

        public void setGoalDistance(int goalDistance) {
            this.goalDistance = goalDistance;
        }

        public void setGoalDuration(int goalDuration) {
            this.goalDuration = goalDuration;
        }

        public void setGoalSteps(int goalSteps) {
            this.goalSteps = goalSteps;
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

        public void setLimitation(int limitation) {
            this.limitation = limitation;
        }

        /**
         * markTime is a long here, so a value such as 3,000,000,000 fits, although it is above
         * Integer's maximum of 2,147,483,647 used by WorkoutDetail.
         */
        public void setMarkTime(long markTime) {
            this.markTime = markTime;
        }

        public void setPace(int pace) {
            this.pace = pace;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setStartTimeStamp(long startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setStepFreq(int stepFreq) {
            this.stepFreq = stepFreq;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }

        public void setStroke(int stroke) {
            this.stroke = stroke;
        }

        public void setStrokeCount(int strokeCount) {
            this.strokeCount = strokeCount;
        }

        public void setStrokeFreq(int strokeFreq) {
            this.strokeFreq = strokeFreq;
        }

        public void setStrokeType(int strokeType) {
            this.strokeType = strokeType;
        }

        public void setStrokeValue(int strokeValue) {
            this.strokeValue = strokeValue;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWarmUp(int warmUp) {
            this.warmUp = warmUp;
        }

        public void setWorkoutRefId(int workoutRefId) {
            this.workoutRefId = workoutRefId;
        }

        public void setWorkoutType(int workoutType) {
            this.workoutType = workoutType;
        }
    }
}
