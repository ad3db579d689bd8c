/*
 * Links the AppBarLayout children of a CoordinatorLayout to a callback. When content is a
 * CoordinatorLayout, a calls setEnableNestedScroll(false) on kernel.d() and registers an offset
 * listener on each AppBarLayout child. That listener reports whether the bar is fully expanded or
 * fully collapsed. Other content is left untouched.
 */
package com.scwang.smart.refresh.layout.c;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.a.e;

public class a {

    /**
     * 对 CoordinatorLayout 内的 AppBarLayout 监听偏移并回调
     */
    public static void a(final View content, final e kernel, final com.scwang.smart.refresh.layout.b.a callback) {
        // Any Throwable raised during setup is printed and swallowed, so the caller carries on
        // even if registration fails.
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.d().setEnableNestedScroll(false);
                ViewGroup group = (ViewGroup) content;
                // Children are scanned from last to first, and every AppBarLayout found gets its
                // own listener, not only the first one.
                for (int i = group.getChildCount() - 1;i >= 0; i--) {
                    View child = group.getChildAt(i);
                    if (child instanceof AppBarLayout) {
                        AppBarLayout appbar = ((AppBarLayout) child);
                        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // With a total scroll range of 200, offset 0 gives (true, false),
                                // offset -200 gives (false, true) and offset -100 gives (false,
                                // false); callback.i receives both flags on every offset change.
                                boolean isDragUp = verticalOffset >= 0;
                                boolean isDragDown = appBarLayout.getTotalScrollRange() + verticalOffset <= 0;
                                callback.i(isDragUp, isDragDown);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
