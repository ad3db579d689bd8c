/*
 * A full-size white panel with a centred network-error text. txtNetError is public, so screens can
 * change its text or style.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlaro.lib_common.R;

/**
 * Shown when loading failed for lack of network; a click on it retries.
 */
public class NetErrorView extends LinearLayout {
    public final TextView txtNetError;

    public NetErrorView(Context context) {
        this(context, null);
    }

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(getResources().getColor(R.color.color_white));
        txtNetError = new TextView(context);
        txtNetError.setText(R.string.network_error_tip);
        txtNetError.setGravity(Gravity.CENTER);
        addView(txtNetError, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Being clickable lets the panel take touches itself, which keeps them from the views
        // beneath and lets a click listener set on it receive them.
        setClickable(true);
    }
}
