/*
 * Builds the empty-state column in code, centred. A 16dp gap separates the text from the image,
 * and another separates the 48dp "+" button from the text. The children are public, so each screen
 * sets the image, the text and the button's click.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * Empty-list view: an image (hidden until a screen shows it), a text and an add button, centred.
 */
public class NoDataView extends LinearLayout {
    public final ImageView backView;
    public final TextView emptyView;
    public final TextView addBtn;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // These match-parent params fill the parent when the view is added without params of its
        // own. Params given by a layout or by addView replace them.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backView = new ImageView(context);
        // GONE takes no space, so the text and button stay centred while no image is set.
        backView.setVisibility(View.GONE);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        emptyView = new TextView(context);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = DensityUtil.dp2px(16);
        addView(emptyView, textParams);

        addBtn = new TextView(context);
        addBtn.setText("+");
        // The "+" is text, sized in sp, inside a fixed 48dp square.
        addBtn.setTextSize(30);
        addBtn.setGravity(Gravity.CENTER);
        addBtn.setTextColor(getResources().getColor(R.color.gray_4B4B4B));
        LayoutParams buttonParams = new LayoutParams(DensityUtil.dp2px(48), DensityUtil.dp2px(48));
        buttonParams.topMargin = DensityUtil.dp2px(16);
        addView(addBtn, buttonParams);
    }
}
