// Stand-in for MPAndroidChart v3.1.0 (com.github.PhilJay, not served by the registry):
// the base of bar and line charts: x and y axes, the value-to-pixel mapping and tap selection.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private float[] mViewPortOffsets;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoomEnabled;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground;
    private int mMaxVisibleCount = 100;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData != null) {
            mXAxis.calculate(mData.getXMin(), mData.getXMax());
            mAxisLeft.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
            mAxisRight.calculate(Math.min(0f, mData.getYMin()), mData.getYMax());
        }
        super.notifyDataSetChanged();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    /** Fixes the offsets, in pixels, between the view's edges and the chart's content. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortOffsets = new float[]{left, top, right, bottom};
        invalidate();
    }

    /**
     * This and the scale, pinch and double-tap zoom settings are only stored, because this stub
     * has no panning or zooming.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** The area values are drawn in: the view less the fixed offsets (negative ones count as 0). */
    protected RectF getContentRect() {
        // Extra offsets are never added, and without fixed offsets the content fills the whole
        // view instead of leaving the room for axes and legend that the library computes.
        float[] o = mViewPortOffsets == null ? new float[4] : mViewPortOffsets;
        return new RectF(Math.max(0f, o[0]), Math.max(0f, o[1]),
                getWidth() - Math.max(0f, o[2]), getHeight() - Math.max(0f, o[3]));
    }

    /** x values are spread over the width, each in the middle of its own slot. */
    protected float xToPixel(float x, RectF content) {
        float slots = mData.getXMax() - mData.getXMin() + 1f;
        return content.left + (x - mData.getXMin() + 0.5f) * content.width() / slots;
    }

    protected float yToPixel(float y, RectF content) {
        // Every set is placed against the left axis, even one that depends on the right axis.
        float min = mAxisLeft.getAxisMinimum();
        float range = mAxisLeft.getAxisMaximum() - min;
        return content.bottom - (y - min) / (range == 0f ? 1f : range) * content.height();
    }

    /** A tap selects the entry of the first data set nearest to it; tapping it again clears it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getDataSetCount() == 0) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mHighLightPerTapEnabled) {
            // Only the first set is searched and the maximum highlight distance is ignored, while
            // the library looks at every set within that distance.
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(0);
            RectF content = getContentRect();
            Entry nearest = null;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (nearest == null || Math.abs(xToPixel(e.getX(), content) - event.getX())
                        < Math.abs(xToPixel(nearest.getX(), content) - event.getX())) {
                    nearest = e;
                }
            }
            if (nearest == null || isHighlighted(nearest.getX(), 0)) {
                highlightValue(Float.NaN, 0);
            } else {
                highlightValue(nearest.getX(), 0);
            }
        }
        return true;
    }
}
