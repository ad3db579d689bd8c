/*
 * Draws a ring progress indicator. setProgress clamps the value and invalidates the view. onDraw
 * recomputes the square drawing area from the current size on each pass, so a resize needs no
 * extra step.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * Ring progress from 0 to 100: a grey track with a blue arc starting at the top, clockwise.
 */
public class CircularProgressView extends View {
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();
    private int mProgress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both rings share one stroke width, so the arc lies exactly on the track.
        float width = DensityUtil.dp2px(6);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(width);
        mBackPaint.setColor(Color.LTGRAY);
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setStrokeWidth(width);
        mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgPaint.setColor(Color.parseColor("#388BEC"));
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Values outside 0..100 are clamped.
     */
    public void setProgress(int progress) {
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the view. For a 200×120
        // view with a 12px stroke, the inset is 6 and the diameter 108, which gives the square
        // from 46,6 to 154,114, centred in the view.
        float inset = mBackPaint.getStrokeWidth() / 2;
        float diameter = Math.min(getWidth(), getHeight()) - 2 * inset;
        mRectF.set((getWidth() - diameter) / 2, (getHeight() - diameter) / 2,
                (getWidth() + diameter) / 2, (getHeight() + diameter) / 2);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);
        // Angle 0 is three o'clock, so -90 starts the arc at the top. A progress of 25 sweeps 90
        // degrees, ending at three o'clock.
        canvas.drawArc(mRectF, -90, 360f * mProgress / 100, false, mProgPaint);
    }
}
