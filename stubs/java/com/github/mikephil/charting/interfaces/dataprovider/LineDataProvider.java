// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// the chart a fill formatter is asked about.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider {
    LineData getLineData();
}
