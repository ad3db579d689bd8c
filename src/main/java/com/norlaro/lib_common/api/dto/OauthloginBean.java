/*
 * Mutable pair of a source string and a uuid string with getters, setters and a toString that
 * prints both; values are stored as given, without validation.
 */
package com.norlaro.lib_common.api.dto;

public class OauthloginBean {



    private String source;
    private String uuid;

    public String getSource() {
        return source;
    }

    public String getUuid() {
        return uuid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        return "OauthloginBean{" +
                "source='" + source + '\'' +
                ", uuid='" + uuid + '\'' +
                '}';
    }
}
