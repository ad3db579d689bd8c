// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// a pie data set as PieData holds it.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
}
