/*
 * Animates concentric expanding rings by storing only each ring's start time and recomputing every
 * ring from the clock on each draw. A self-reposting Runnable adds a start time every SPEED ms
 * while running. onDraw turns each ring's age into an interpolated fraction that sets both its
 * radius and its fade, drops rings at or past the duration, and schedules another frame about
 * every FRAME ms while any ring remains. Rings appear only after start is called; stop ends only
 * the creation loop, and drawing winds down on its own once the last ring expires.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 水波纹: while running, a new circle starts from the centre every SPEED ms, grows to the view's
 * radius over duration and fades out as it grows.
 */
public class WaveView extends View {
    private static final long SPEED = 500L;
    private static final long FRAME = 16L;
    /**
     * Circles start at this share of the maximum radius.
     */
    private static final float INITIAL_RADIUS_RATE = 0.3f;

    /**
     * Lifetime of one ring in ms. With a value of 0 or less, every ring is removed before it is
     * drawn, because its age is at least 0.
     */
    private long mDuration = 2000L;
    private Interpolator mInterpolator = new LinearInterpolator();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Wall-clock start times, oldest first since each is appended when created. A non-empty list
     * is also what keeps onDraw scheduling frames.
     */
    private final List<Long> mCircleStartTimes = new ArrayList<>();
    private boolean mIsRunning;

    /**
     * Reposts itself only while mIsRunning is true, so one call from start keeps the loop going
     * until stop clears the flag and removes the pending post.
     */
    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                mCircleStartTimes.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, SPEED);
            }
        }
    };

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(long duration) {
        this.mDuration = duration;
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setInterpolator(Interpolator interpolator) {
        this.mInterpolator = interpolator;
        // Lets circles already running pick up the new curve at once.
        invalidate();
    }

    public void start() {
        // The guard keeps a second start from launching a second loop, which would double the rate
        // at which rings appear.
        if (!mIsRunning) {
            mIsRunning = true;
            mCreateCircle.run();
        }
    }

    /**
     * Stops new circles; those already growing finish their run.
     */
    public void stop() {
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float initialRadius = maxRadius * INITIAL_RADIUS_RATE;
        // The paint's own alpha is saved here and restored after the loop, because each ring
        // overwrites it with a faded value.
        int alpha = mPaint.getAlpha();
        long now = System.currentTimeMillis();
        Iterator<Long> iterator = mCircleStartTimes.iterator();
        while (iterator.hasNext()) {
            long elapsed = now - iterator.next();
            if (elapsed >= mDuration) {
                iterator.remove();
                continue;
            }
            // Worked example with the default linear interpolator and 2000 ms: a ring 500 ms old
            // has fraction 0.25. On a 400 px wide view, maxRadius is 200 and initialRadius is 60,
            // so the radius is 60 + 140 × 0.25 = 95 and the alpha is 255 × 0.75 ≈ 191.
            float fraction = mInterpolator.getInterpolation(elapsed * 1f / mDuration);
            mPaint.setAlpha((int) (alpha * (1f - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    initialRadius + (maxRadius - initialRadius) * fraction, mPaint);
        }
        mPaint.setAlpha(alpha);
        if (!mCircleStartTimes.isEmpty()) {
            // Redraws about every 16 ms only while a ring is alive; once the list is empty, the
            // view stops invalidating itself.
            postInvalidateDelayed(FRAME);
        }
    }
}
