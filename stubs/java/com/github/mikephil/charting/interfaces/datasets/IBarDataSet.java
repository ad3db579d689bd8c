// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// a bar data set as BarData holds it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public interface IBarDataSet extends IDataSet<BarEntry> {
    List<Fill> getFills();
}
