// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// one bar value at x.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
