/*
 * Describes one over-the-air update download: the remote download path, its NorlaRo.OtaInfo.Type,
 * the local path after download, a version string and an md5 string, plus a watch face id and
 * flags for special handling. Most fields are public, and the matching getters and setters read
 * and write the same state, so either route sees the same values. The three type-number fields are
 * private, have no setter and keep their initial values, so their getters act as constants.
 */
package com.norlaro.lib_common.api.entity.ota;

import sp.NorlaRo;

public class OtaDownloadBean {
   public  String download;//下载路径
   public  NorlaRo.OtaInfo.Type type;
   public  String localPath;//下载后的本地地址
   public  String versions;
   public  String md5;//文件md5
    /**
     * Stays false until setAGPS is called; nothing else in the class changes it.
     */
    private boolean isAGPS = false;//特殊处理agps
    /**
     * Stored exactly as passed to setTypeNumber, with no range check; it reads 0 before the first
     * call.
     */
    private int typeNumber;//用于记录当前传递的typeNumber传过来啥，就是啥
    public int watchFaceId;

    private int pictureTypeNumber = 2;
    private int apollo3pTypeNumber = 3;
    private int agpsTypeNumber = 1;

    public int getAgpsTypeNumber() {
        return agpsTypeNumber;
    }

    public int getApollo3pTypeNumber() {
        return apollo3pTypeNumber;
    }

    public String getDownload() {
        return download;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getMd5() {
        return md5;
    }

    public int getPictureTypeNumber() {
        return pictureTypeNumber;
    }

    public NorlaRo.OtaInfo.Type getType() {
        return type;
    }

    public int getTypeNumber() {
        return typeNumber;
    }

    public String getVersions() {
        return versions;
    }

    public int getWatchFaceId() {
        return watchFaceId;
    }

    public boolean isAGPS() {
        return isAGPS;
    }

    public void setAGPS(boolean AGPS) {
        isAGPS = AGPS;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setType(NorlaRo.OtaInfo.Type type) {
        this.type = type;
    }

    public void setTypeNumber(int typeNumber) {
        this.typeNumber = typeNumber;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public void setWatchFaceId(int watchFaceId) {
        this.watchFaceId = watchFaceId;
    }

    @Override
    public String toString() {
        // Prints only download, type, localPath, versions and md5. isAGPS, typeNumber, watchFaceId
        // and the three type numbers are left out, and a null field prints as the text null.
        return "OtaDownloadBean{" +
                "download='" + download + '\'' +
                ", type=" + type +
                ", localPath='" + localPath + '\'' +
                ", versions='" + versions + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
