// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): converts a point from another
// coordinate type into the map's. The stand-in map draws no tiles, so there is no datum to shift to:
// the point comes back as given.
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {

    private CoordType from;
    private LatLng coord;

    public CoordinateConverter from(CoordType from) {
        this.from = from;
        return this;
    }

    public CoordinateConverter coord(LatLng coord) {
        this.coord = coord;
        return this;
    }

    public LatLng convert() {
        return new LatLng(coord.latitude, coord.longitude);
    }

    public enum CoordType {
        GPS
    }
}
