/*
 * Batches temperature rows for upload: each Temperature holds product and device codes, an int
 * temperature and a markTime, and the rows are kept in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadTemperatureDataBean {
    public ArrayList<Temperature> uploadData = new ArrayList<>();

    public static class Temperature {
        public String productCode;
        public String deviceId;
        public int temperature;
        public long markTime;
    }
}
