// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// a line chart drawn as straight segments, filled down to the fill formatter's line when filling
// is on.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getLineData() {
        return mData;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        RectF content = getContentRect();
        float density = getResources().getDisplayMetrics().density;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            // Points are joined by straight lines whatever the set's mode, and no circles, values
            // or highlight lines are drawn.
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(xToPixel(e.getX(), content), yToPixel(e.getY(), content));
                } else {
                    line.lineTo(xToPixel(e.getX(), content), yToPixel(e.getY(), content));
                }
            }
            if (set.isDrawFilledEnabled()) {
                float fillY = set.getFillFormatter() == null ? getAxisLeft().getAxisMinimum()
                        : set.getFillFormatter().getFillLinePosition(set, this);
                Path fill = new Path(line);
                fill.lineTo(xToPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX(), content), yToPixel(fillY, content));
                fill.lineTo(xToPixel(set.getEntryForIndex(0).getX(), content), yToPixel(fillY, content));
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            // The whole line takes the set's first colour, while the library colours each segment
            // by its entry when a set has several colours.
            mPaint.setColor(set.getColor(0));
            mPaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, mPaint);
        }
    }
}
