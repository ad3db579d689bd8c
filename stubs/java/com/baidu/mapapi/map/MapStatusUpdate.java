// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): a change of map status: a new
// status (its centre kept when the new one has none) or a box to centre on.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus current) {
        if (bounds != null) {
            return new MapStatus(current.zoom, bounds.getCenter());
        }
        return new MapStatus(status.zoom, status.target != null ? status.target : current.target);
    }
}
