/*
 * A pull-to-refresh header for the smart refresh layout library that builds its own children in
 * the constructor: a 20dp progress image loaded through GlideUtils and a title text, on a gray
 * background. The refresh layout drives it through onStateChanged, onStartAnimator and onFinish.
 * These update the title text, rotate or hide the arrow, and start or stop a ProgressDrawable. The
 * title and arrow views start hidden, and nothing in this class makes them visible again.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ArrowDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.glide.GlideUtils;

public class ClassicsHeader extends ClassicsAbstract implements RefreshHeader {
    private TextView titleView;
    /**
     * Started in onStartAnimator and stopped in onFinish.
     */
    private ProgressDrawable progressAnimator;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        progressAnimator = new ProgressDrawable();
        // mArrowView and mProgressView are fields inherited from ClassicsAbstract; they are
        // assigned here rather than inflated from a layout.
        mArrowView = new ImageView(context);
        mProgressView = new ImageView(context);
        View headView = new View(context);
        // The progress image is a local drawable loaded through GlideUtils, so it can animate in
        // the progress view.
        GlideUtils.INSTANCE.glideLoadLocalIcon(getContext(), R.drawable.loading_v2, mProgressView);
        mArrowView.setImageDrawable(new ArrowDrawable());
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white_C1C1C1));
        this.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_F7F7F7));
        titleView.setVisibility(GONE);
        mArrowView.setVisibility(GONE);
        // Only the progress view, 20dp square, and the title are added as children; the arrow view
        // is not added.
        this.addView(mProgressView, net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0),
                net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 20.0));
        this.addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Keeps the header at least 50dp tall.
        this.setMinimumHeight(net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 50.0));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // The texts mean "pull down to start refreshing", "release to refresh now" and
        // "refreshing". States not listed leave the view unchanged.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                titleView.setText("下拉开始刷新");
                // Rotation 0 points the arrow back to its rest direction, and 180 flips it while
                // release will trigger a refresh.
                mArrowView.animate().rotation(0f);
                break;
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                mArrowView.animate().rotation(180f);
                break;
            case Refreshing:
                titleView.setText("正在刷新");
                mArrowView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stops the drawable and shows "refresh complete" or "refresh failed". The returned 500 is
        // the delay, in milliseconds, the layout waits before closing the header.
        progressAnimator.stop();
        if (success) {
            titleView.setText("刷新完成");
        } else {
            titleView.setText("刷新失败");
        }
        int delay = 500;
        return delay;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        progressAnimator.start();
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Scale style makes the header resize with the pull, not slide in at fixed size.
        return SpinnerStyle.Scale;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * Init, moving, release and color callbacks are left empty, so this header ignores them.
     */
    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Returning false declines horizontal drag, so onHorizontalDrag is left empty.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }
}
