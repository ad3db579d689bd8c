package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * SlidingPaneLayout whose side pane can't be dragged open while side sliding is prohibited;
 * openPane() and closePane() still work.
 */
public class PageEnabledSlidingPaneLayout extends SlidingPaneLayout {
    private boolean mProhibitSideslip;

    public PageEnabledSlidingPaneLayout(Context context) {
        super(context);
    }

    public PageEnabledSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageEnabledSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setProhibitSideslip(boolean prohibitSideslip) {
        mProhibitSideslip = prohibitSideslip;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Closed and prohibited: the touch belongs to the content, not to a slide.
        if (mProhibitSideslip && !isOpen()) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mProhibitSideslip && !isOpen()) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
