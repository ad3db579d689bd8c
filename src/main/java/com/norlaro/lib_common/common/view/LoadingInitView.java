/*
 * Shows a centred 30dp loading image on a white background and spins it on demand. The animation
 * is built once in the constructor and only runs after setLoading(true), which FirstLoadDataView
 * calls on itself.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * Full-screen first-load view: a spinning loading image on the page background.
 */
public class LoadingInitView extends FrameLayout {
    protected final ImageView imgLoading;
    private final RotateAnimation rotate;

    public LoadingInitView(Context context) {
        this(context, null);
    }

    public LoadingInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imgLoading = new ImageView(context);
        imgLoading.setImageResource(R.drawable.loading_v2);
        int size = DensityUtil.dp2px(30);
        addView(imgLoading, new LayoutParams(size, size, Gravity.CENTER));
        setBackgroundColor(getResources().getColor(R.color.color_white));
        // The pivot at half the image's own width and height turns it about its centre. Linear
        // timing at one turn per 1000 ms keeps the speed even, and the turn repeats without end.
        rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
    }

    /**
     * Starts or stops the spinning image.
     */
    public void setLoading(boolean loading) {
        if (loading) {
            // Starting again restarts the shared animation from angle 0.
            imgLoading.startAnimation(rotate);
        } else {
            imgLoading.clearAnimation();
        }
    }
}
