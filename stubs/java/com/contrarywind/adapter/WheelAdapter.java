// Stand-in for the WheelView library (com.contrarywind:wheelview, not served by the registry):
// the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
