package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Placeholder shown over a list until its first data arrives.
 */
public class FirstLoadDataView extends LoadingInitView {

    public FirstLoadDataView(Context context) {
        this(context, null);
    }

    public FirstLoadDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLoading(true);
    }
}
