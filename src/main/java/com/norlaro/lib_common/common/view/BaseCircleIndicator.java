/*
 * A LinearLayout that shows a row or column of small indicator views and marks one of them as
 * selected. Each constructor reads the styled attributes into an IndicatorConfig, and applyConfig
 * turns that config into sizes, drawables, orientation, gravity and four animators. reset(count,
 * selected) then grows or trims the children to count and snaps each one to its state with the
 * zero-duration animators. setCurrentItem later moves the selection with the timed animators.
 * applyConfig must run before reset or setCurrentItem, because both use the animators it loads,
 * and both read and write currentPosition.
 */
package com.norlaro.lib_common.common.view;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.norlaro.lib_common.common.util.DensityUtil;

import me.relex.circleindicator.R;

class BaseCircleIndicator extends LinearLayout {

    /**
     * 4dp converted to pixels once, when the class loads; applyConfig uses it as the fallback
     * width, height and margin.
     */
    private static final int DEFAULT_MARGIN = DensityUtil.dp2px(4.0F);
    /* default, indicator width and height in dp*/
    @Nullable
    private OnIndicatorCreatedListener indicatorCreatedListener;
    /**
     * -1 means unset until applyConfig replaces it with a configured or default pixel value.
     */
    protected int indicatorMargin = -1;
    protected int indicatorWidth = -1;
    protected int indicatorHeight = -1;
    /**
     * -1 means no indicator is selected yet, so setCurrentItem skips the unselect step on its
     * first real change.
     */
    protected int currentPosition = -1;
    /**
     * The timed pair animates selection changes in setCurrentItem; the instant pair gets duration
     * 0 in applyConfig and is used by reset.
     */
    protected Animator selectedAnimator;
    protected Animator selectedInstantAnimator;
    protected Animator unselectedAnimator;
    protected Animator unselectedInstantAnimator;
    /**
     * Background drawable resource ids for the selected and unselected indicators.
     */
    protected int selectedDrawable;
    protected int unselectedDrawable;

    public BaseCircleIndicator(Context context) {
        super(context);
        init(context, null);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseCircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * With null attrs, the config is returned as IndicatorConfig builds it. Otherwise, sizes and
     * orientation or gravity read as -1 when the attribute is absent, and applyConfig later treats
     * that as "use the default".
     */
    private IndicatorConfig createConfig(Context context, AttributeSet attrs) {
        IndicatorConfig config = new IndicatorConfig();
        if (attrs == null) {
            return config;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseCircleIndicator);

        config.width = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_width, -1);
        config.height = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_height, -1);

        config.margin = typedArray.getDimensionPixelSize(R.styleable.BaseCircleIndicator_ci_margin, -1);

        config.animatorResId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator,
                R.animator.scale_with_alpha);
        // 0 means no reverse animator was given, so loadReverseAnimator plays the main animator
        // backwards instead.
        config.animatorReverseResId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_animator_reverse, 0);

        config.drawableResId = typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable, R.drawable.white_radius);
        // When no unselected drawable is set, it falls back to the selected one.
        config.unselectedDrawableResId =
                typedArray.getResourceId(R.styleable.BaseCircleIndicator_ci_drawable_unselected, config.drawableResId);

        config.orientation = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_orientation, -1);
        config.gravity = typedArray.getInt(R.styleable.BaseCircleIndicator_ci_gravity, -1);

        // The TypedArray is returned to the pool and must not be read after this.
        typedArray.recycle();

        return config;
    }

    private void init(Context context, AttributeSet attrs) {
        IndicatorConfig config = createConfig(context, attrs);

        applyConfig(config);

        // In the layout editor, three indicators with the second one selected are drawn so the
        // view has a preview.
        if (isInEditMode()) {
            this.reset(3, 1);
        }
    }

    /**
     * Each new indicator is a plain View sized from the current indicatorWidth and
     * indicatorHeight. The margin goes on both sides along the layout axis, so the gap between two
     * neighbours is twice the margin: a 4px margin gives an 8px gap.
     */
    protected void addIndicatorView(int orientation) {
        // Adding margin between the indicators.
        View indicator = new View(getContext());
        LinearLayout.LayoutParams params = generateDefaultLayoutParams();

        params.width = indicatorWidth;
        params.height = indicatorHeight;

        if (orientation == LinearLayout.HORIZONTAL) {
            params.rightMargin = params.leftMargin = indicatorMargin;
        } else {
            params.bottomMargin = params.topMargin = indicatorMargin;
        }

        addView(indicator, params);
    }

    /**
     * The same position returns early. A position with no child at it still gets stored, but no
     * indicator is highlighted.
     */
    public void setCurrentItem(int position) {
        if (currentPosition == position) {
            return;
        }

        // end() jumps a running animation to its final values before cancel. This is needed
        // because the same animator object is retargeted below, so the previous indicator is not
        // left half-animated.
        if (unselectedAnimator.isRunning()) {
            unselectedAnimator.end();
            unselectedAnimator.cancel();
        }

        if (selectedAnimator.isRunning()) {
            selectedAnimator.end();
            selectedAnimator.cancel();
        }

        View currentIndicator;
        // The currentPosition check skips the initial -1. getChildAt returns null when the old
        // index is no longer a child, for example after reset removed it.
        if (currentPosition >= 0 && (currentIndicator = getChildAt(currentPosition)) != null) {

            currentIndicator.setBackgroundResource(unselectedDrawable);
            unselectedAnimator.setTarget(currentIndicator);
            unselectedAnimator.start();
        }

        View selectedIndicator = getChildAt(position);
        if (selectedIndicator != null) {
            selectedIndicator.setBackgroundResource(selectedDrawable);
            selectedAnimator.setTarget(selectedIndicator);
            selectedAnimator.start();
        }
        currentPosition = position;
    }

    /**
     * Without a reverse resource, the main animator is inflated again and given
     * ReverseInterpolator, so it runs from its end values back to its start. Otherwise, the
     * reverse resource is inflated as is.
     */
    protected Animator loadReverseAnimator(IndicatorConfig config) {
        Animator unselectedAnimator;
        if (config.animatorReverseResId == 0) {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorResId);
            unselectedAnimator.setInterpolator(new ReverseInterpolator());
        } else {
            unselectedAnimator = AnimatorInflater.loadAnimator(getContext(), config.animatorReverseResId);
        }
        return unselectedAnimator;
    }

    /**
     * Each call inflates a new Animator instance, so the timed and instant animators never share
     * state.
     */
    protected Animator loadAnimator(IndicatorConfig config) {
        return AnimatorInflater.loadAnimator(getContext(), config.animatorResId);
    }

    /**
     * Create and configure new indicators.
     *
     * @param count Count of indicators.
     */
    public void reset(int count, int selectedPosition) {
        // Running instant animators are ended and cancelled before they are retargeted in the loop
        // below.
        if (selectedInstantAnimator.isRunning()) {
            selectedInstantAnimator.end();
            selectedInstantAnimator.cancel();
        }

        if (unselectedInstantAnimator.isRunning()) {
            unselectedInstantAnimator.end();
            unselectedInstantAnimator.cancel();
        }

        // Existing children are kept and reused. Only the difference is removed from the end or
        // appended.
        int indicatorCount = getChildCount();

        if (count < indicatorCount) {
            // For example, 5 children and count 3 gives removeViews(3, 2), which removes indices 3
            // and 4.
            removeViews(count, indicatorCount - count);
        } else if (count > indicatorCount) {
            int addCount = count - indicatorCount;
            // New indicators take their margin side from the current orientation.
            int orientation = getOrientation();

            for (int i = 0; i < addCount; i++) {
                addIndicatorView(orientation);
            }
        }

        // Calling start then end on a zero-duration animator applies its final values at once, so
        // every indicator snaps to its state with no visible animation. The listener is called for
        // reused indicators as well as new ones.
        for (int i = 0; i < count; i++) {
            View indicator = getChildAt(i);

            if (selectedPosition == i) {
                indicator.setBackgroundResource(selectedDrawable);
                selectedInstantAnimator.setTarget(indicator);
                selectedInstantAnimator.start();
                selectedInstantAnimator.end();
            } else {
                indicator.setBackgroundResource(unselectedDrawable);
                unselectedInstantAnimator.setTarget(indicator);
                unselectedInstantAnimator.start();
                unselectedInstantAnimator.end();
            }

            if (indicatorCreatedListener != null) {
                indicatorCreatedListener.onIndicatorCreated(indicator, i);
            }
        }

        // If selectedPosition is outside 0..count-1, no indicator gets the selected drawable, but
        // the value is still stored.
        currentPosition = selectedPosition; // Selection is reset to initial setup
    }

    /**
     * Apply configuration to created indicators.
     */
    public void applyConfig(IndicatorConfig config) {
        // DEFAULT_MARGIN is already in pixels. The same value serves as the
        // default width, height and margin.
        int defaultIndicatorSize = DEFAULT_MARGIN;

        // A negative value means unset, so config.width -1 gives DEFAULT_MARGIN pixels. Only
        // fields change here; existing children keep their old layout params and margins.
        indicatorWidth = config.width < 0 ? defaultIndicatorSize : config.width;
        indicatorHeight = config.height < 0 ? defaultIndicatorSize : config.height;
        indicatorMargin = config.margin < 0 ? defaultIndicatorSize : config.margin;

        // The timed and instant animators are inflated separately, so changing one does not affect
        // the other.
        selectedAnimator = loadAnimator(config);
        selectedInstantAnimator = loadAnimator(config);
        selectedInstantAnimator.setDuration(0);

        unselectedAnimator = loadReverseAnimator(config);
        unselectedInstantAnimator = loadReverseAnimator(config);
        unselectedInstantAnimator.setDuration(0);

        // A selected drawable of 0 falls back to the white_radius default. A 0 unselected id falls
        // back to config.drawableResId.
        selectedDrawable =
                config.drawableResId == 0 ? R.drawable.white_radius : config.drawableResId;
        unselectedDrawable = config.unselectedDrawableResId == 0 ? config.drawableResId : config.unselectedDrawableResId;

        // Only the value 1 selects vertical; any other value, including the -1 default, gives
        // horizontal.
        setOrientation(config.orientation == 1 ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // A negative gravity, including the -1 default, centers the indicators.
        int gravity = config.gravity < 0 ? Gravity.CENTER : config.gravity;
        setGravity(gravity);
    }

    /**
     * Set a listener which is triggered when the view is created.
     */
    public void setIndicatorCreatedListener(@Nullable OnIndicatorCreatedListener listener) {
        // Passing null stops the callbacks that reset makes.
        this.indicatorCreatedListener = listener;
    }


    /**
     * this interface is used to tell listener the created indicator view. With this, you could
     * update the view, such as add content description
     */
    public interface OnIndicatorCreatedListener {
        /**
         * Called by reset for each indicator with its index, after its drawable and instant
         * animator have been applied.
         */
        void onIndicatorCreated(View indicator, int position);
    }

    /**
     * <p>An interpolator that plays an animation in reverse
     */
    protected class ReverseInterpolator implements Interpolator {

        /**
         * Map a value representing the elapsed fraction of an animation to a value that represents
         * the interpolated fraction. This interpolated value is then multiplied by the change in
         * value of an animation to derive the corresponding value at the current point in the
         * animation. by ReverseInterpolator always return Math.abs(1f - input)
         *
         * @param input A value between 0 and 1.0 indicating our current point in the animation where
         *              0 represents the start and 1.0 represents the end
         * @return The interpolated value as a float value. In this case, it always return Math.abs(1f
         * - input)
         */
        @Override
        public float getInterpolation(float input) {
            // Worked values: 0 maps to 1, 0.25 to 0.75, and 1 to 0, so values move from the
            // animation's end state back to its start.
            return Math.abs(1.0f - input);
        }
    }
}
