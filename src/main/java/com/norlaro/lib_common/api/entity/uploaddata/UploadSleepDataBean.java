/*
 * Batches sleep rows for upload: each holds product and device codes, an int type and a markTime,
 * and the rows are kept in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadSleepDataBean {
    public ArrayList<Sleep> uploadData = new ArrayList<>();

    public static class Sleep {
        public String productCode;
        public String deviceId;
        public int type;
        public long markTime;
    }
}
