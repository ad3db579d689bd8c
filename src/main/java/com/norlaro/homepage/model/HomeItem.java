/*
 * Holds one entry of a BaseRecyclerViewAdapterHelper multi-type list. getItemType returns
 * itemType, which picks the item's layout, and the other public fields carry display and sizing
 * values.
 */
package com.norlaro.homepage.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeItem implements MultiItemEntity {
    public int itemType;
    public String name;
    public String subtitle;
    public int count;
    public int order;
    public int spanSize;
    public int columns;

    public int marginTop;
    public int marginBottom;
    public int level = 0;
    public int state = 0;
    public int mode = 0;
    public long timestamp = 0;
    public String description = "";
    public int progress = 0;
    public int total = 0;

    @Override
    public int getItemType() {
       return itemType;
    }

}
