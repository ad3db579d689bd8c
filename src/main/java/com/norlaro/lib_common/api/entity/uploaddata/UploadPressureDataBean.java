/*
 * Batches pressure rows for upload: each Pressure holds product and device codes, a pressure value
 * and a markTime, and the rows are kept in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadPressureDataBean {
    public ArrayList<Pressure> uploadData = new ArrayList<>();

    public static class Pressure {
        public String productCode;
        public String deviceId;
        public int pressure;
        public long markTime;
    }
}
