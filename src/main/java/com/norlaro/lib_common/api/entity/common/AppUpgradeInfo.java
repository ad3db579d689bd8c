/*
 * Holds app upgrade details as public fields: version code and name strings, upgrade link, upgrade
 * type and tip text. It is Serializable so it can be passed whole.
 */
package com.norlaro.lib_common.api.entity.common;

import java.io.Serializable;

public class AppUpgradeInfo implements Serializable {
    public String versionCode;
    public String versionName;
    public String upgradeUrl;
    public String upgradeType;
    public String upgradeTips;


    /**
     * Unlike the other strings, upgradeType is printed without quotes.
     */
    @Override
    public String toString() {
        return "AppUpgradeInfo{" +
                "versionCode='" + versionCode + '\'' +
                ", versionName='" + versionName + '\'' +
                ", upgradeUrl='" + upgradeUrl + '\'' +
                ", upgradeType=" + upgradeType +
                ", upgradeTips='" + upgradeTips + '\'' +
                '}';
    }
}
