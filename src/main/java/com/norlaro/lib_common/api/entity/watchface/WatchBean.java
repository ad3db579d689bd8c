package com.norlaro.lib_common.api.entity.watchface;

import java.util.ArrayList;

/**
 * One group of the watch-face screen: title holds the group's type ("1" to "4"), watchfaces its
 * faces.
 */
public class WatchBean {
    public String title;
    public ArrayList<WatchfaceBean> watchfaces;
}
