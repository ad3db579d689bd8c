// Stand-in for the WheelView library (com.contrarywind:wheelview, not served by the registry):
// told the index of the item a WheelView settles on after the user scrolls or taps it.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
