/*
 * Wrapper carrying a list of integer watch face ids through one getter and setter pair; the list
 * is stored as given.
 */
package com.norlaro.lib_common.api.entity.watchface;

import java.util.List;

public class WatchFaceIdListBean {
    private List<Integer> watchFaceIdList;

    public List<Integer> getWatchFaceIdList() {
        return watchFaceIdList;
    }

    public void setWatchFaceIdList(List<Integer> watchFaceIdList) {
        this.watchFaceIdList = watchFaceIdList;
    }
}
