package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * Loading view over the page: the same spinning image on a transparent background, so the
 * content stays visible below it.
 */
public class LoadingTransView extends LoadingInitView {

    public LoadingTransView(Context context) {
        this(context, null);
    }

    public LoadingTransView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        // Swallows touches so the page below can't be used while loading.
        setClickable(true);
    }
}
