// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// the description text of a chart.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
