// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// a bar fill running from startColor to endColor.
package com.github.mikephil.charting.utils;

public class Fill {
    private final int startColor;
    private final int endColor;

    public Fill(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
