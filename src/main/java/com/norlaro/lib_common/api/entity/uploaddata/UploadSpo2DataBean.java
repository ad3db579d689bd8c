/*
 * Batches Spo2 rows for upload: each holds product and device codes, spo2Value and a markTime, and
 * the rows are kept in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadSpo2DataBean {
    public ArrayList<Spo2> uploadData = new ArrayList();

    public static class Spo2 {
        public String productCode;
        public String deviceId;
        public int spo2Value;
        public long markTime;
    }
}
