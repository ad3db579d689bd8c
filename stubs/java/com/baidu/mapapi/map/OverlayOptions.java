// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): the description of an overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay getOverlay();
}
