// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// the bars of one data set, with optional gradient fills.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Fill;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private List<Fill> fills;

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setFills(List<Fill> fills) {
        this.fills = fills;
    }

    @Override
    public List<Fill> getFills() {
        return fills;
    }
}
