/*
 * Public-field holder for an offline package: an open flag, a minimum version string, a numeric
 * version code, a download url and an md5 string.
 */
package com.norlaro.lib_common.api.entity.common;

public class OfflinePackage {
    public boolean open;
    public String minVersion;
    public long versionCode;
    public String url;
    public String md5;

    @Override
    public String toString() {
        return "OfflinePackage{" +
                "open=" + open +
                ", minVersion='" + minVersion + '\'' +
                ", versionCode=" + versionCode +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                '}';
    }
}
