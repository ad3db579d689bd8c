// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): a marker image, kept as its
// resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    private int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public void recycle() {
        resourceId = 0;
    }
}
