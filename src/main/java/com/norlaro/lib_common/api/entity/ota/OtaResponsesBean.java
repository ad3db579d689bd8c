package com.norlaro.lib_common.api.entity.ota;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of ota/queryFirmwareVersion: for each firmware part the newer versions the server holds;
 * a part with nothing newer comes as an empty list.
 */
public class OtaResponsesBean {
    @SerializedName("firmwareVersion")
    private FirmwareVersionDTO firmwareVersion;

    public FirmwareVersionDTO getFirmwareVersion() {
        return firmwareVersion;
    }

    public static class FirmwareVersionDTO {
        @SerializedName("APOLLO3P")
        private List<APOLLO3PDTO> APOLLO3P;
        @SerializedName("AGPS")
        private List<APOLLO3PDTO> AGPS;
        @SerializedName("PICTURE")
        private List<APOLLO3PDTO> PICTURE;

        public List<APOLLO3PDTO> getAPOLLO3P() {
            return APOLLO3P;
        }

        public List<APOLLO3PDTO> getAGPS() {
            return AGPS;
        }

        public List<APOLLO3PDTO> getPICTURE() {
            return PICTURE;
        }

        /**
         * One firmware file: its version, where to download it and the MD5 of its content.
         */
        public static class APOLLO3PDTO {
            @SerializedName("version")
            private int version;
            @SerializedName("downloadurl")
            private String downloadurl;
            @SerializedName("md5")
            private String md5;

            public int getVersion() {
                return version;
            }

            public String getDownloadurl() {
                return downloadurl;
            }

            public String getMd5() {
                return md5;
            }
        }
    }
}
