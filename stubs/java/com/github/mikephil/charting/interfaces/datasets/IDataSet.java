// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// what charts read from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    /** The colour of entry index; colours repeat when there are fewer colours than entries. */
    int getColor(int index);

    int getHighLightColor();

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();
}
