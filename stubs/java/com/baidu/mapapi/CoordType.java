// Stand-in for the Baidu Map SDK (not served by the registry; it needs native code): the coordinate types.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
