/*
 * Batches heart-rate rows for upload: each Heartrate holds product and device codes, heartrate,
 * hrv and a markTime, and the rows are kept in the uploadData list.
 */
package com.norlaro.lib_common.api.entity.uploaddata;

import java.util.ArrayList;

public class UploadHeartrateDataBean {
    public ArrayList<Heartrate> uploadData = new ArrayList();

    public static class Heartrate {
        public String productCode;
        public String deviceId;
        public int heartrate;
        public int hrv;
        public long markTime;
    }
}
