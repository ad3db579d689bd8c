// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// a bar chart drawn as plain bars, the selected one in the data set's highlight colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This is only stored: this stub never draws the shadow that the library draws behind each bar
     * when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        RectF content = getContentRect();
        float halfBar = 0.85f * content.width() / (mData.getXMax() - mData.getXMin() + 1f) / 2f;
        float base = yToPixel(Math.max(0f, getAxisLeft().getAxisMinimum()), content);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (isHighlighted(e.getX(), s)) {
                    // The library lays the highlight colour over the bar at the set's highlight
                    // alpha, while this stub paints the whole bar in it.
                    mPaint.setColor(set.getHighLightColor());
                } else if (set.getFills() != null && !set.getFills().isEmpty()) {
                    mPaint.setColor(set.getFills().get(i % set.getFills().size()).getEndColor());
                } else {
                    mPaint.setColor(set.getColor(i));
                }
                float x = xToPixel(e.getX(), content);
                canvas.drawRect(x - halfBar, Math.min(base, yToPixel(e.getY(), content)),
                        x + halfBar, Math.max(base, yToPixel(e.getY(), content)), mPaint);
            }
        }
    }
}
