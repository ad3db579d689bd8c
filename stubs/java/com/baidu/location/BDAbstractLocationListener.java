// Stand-in for the Baidu Location SDK (not served by the registry; it needs native code): receives location fixes.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
