/*
 * Batches activity rows for upload: each Sport holds product and device codes, int counts for
 * step, calorie, staticCalorie, distance and duration, and a long markTime, and the rows are kept
 * in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadSportDataBean {
    public ArrayList<Sport> uploadData = new ArrayList<>();

    public static class Sport {
        public String productCode;
        public String deviceId;
        public int step;
        public int calorie;
        public int staticCalorie;
        public long markTime;
        public int distance;
        public int duration;
    }
}
