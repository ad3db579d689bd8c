/*
 * Serializable watch face record exposing public fields directly, with no accessors.
 */
package com.norlaro.lib_common.api.entity.watchface;

import java.io.Serializable;

public class WatchfaceBean implements Serializable {
    public int id;
    public String name;
    public String dail;
    public String downloadUrl;
}
