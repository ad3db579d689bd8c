// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): something drawn on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    int zIndex;

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }
}
