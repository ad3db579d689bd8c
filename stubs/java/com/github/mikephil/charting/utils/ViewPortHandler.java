// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// the chart's zoom limits.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float maxScaleX = Float.MAX_VALUE;
    private float maxScaleY = Float.MAX_VALUE;

    public void setMaximumScaleX(float xScale) {
        maxScaleX = xScale;
    }

    public void setMaximumScaleY(float yScale) {
        maxScaleY = yScale;
    }

    public float getMaxScaleX() {
        return maxScaleX;
    }

    public float getMaxScaleY() {
        return maxScaleY;
    }
}
