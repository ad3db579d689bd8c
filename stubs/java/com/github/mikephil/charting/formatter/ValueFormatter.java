// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// turns a chart value into the text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
