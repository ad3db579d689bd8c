/*
 * Builds a title bar in code on a RelativeLayout: a 44dp left icon, a title centred in the whole
 * bar, a 44dp right icon, and a right text placed just left of that icon. Each child forwards its
 * click to the single OnTitleBarClickListener. The listener is read at click time, so it can be
 * set or replaced after construction, and clicks are ignored while it is null.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * Title bar with a back icon on the left, a centred title, and a text and an icon on the right.
 */
public class CustomTitleBar extends RelativeLayout {
    private final ImageView leftImg;
    private final TextView titleText;
    private final TextView rightText;
    private final ImageView rightImg;
    private OnTitleBarClickListener mListener;

    public CustomTitleBar(Context context) {
        this(context, null);
    }

    public CustomTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = DensityUtil.dp2px(44);
        leftImg = new ImageView(context);
        // The CENTER scale type shows the icon at its own size inside the 44dp square, without
        // scaling it.
        leftImg.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams leftParams = new LayoutParams(size, size);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftImg, leftParams);

        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        // The size is in sp, so it follows the user's font scale.
        titleText.setTextSize(17);
        titleText.setSingleLine(true);
        titleText.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the parent rather than between the side views, so it stays at
        // the bar's midpoint whatever the widths of the sides.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);

        rightImg = new ImageView(context);
        rightImg.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams rightImgParams = new LayoutParams(size, size);
        rightImgParams.addRule(ALIGN_PARENT_RIGHT);
        rightImgParams.addRule(CENTER_VERTICAL);
        addView(rightImg, rightImgParams);

        rightText = new TextView(context);
        rightText.setTextColor(Color.BLACK);
        LayoutParams rightTextParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightTextParams.addRule(CENTER_VERTICAL);
        // The right margin equals the icon size, which reserves the right icon's 44dp slot. The
        // text therefore never sits under that icon, even when the icon has no image.
        rightTextParams.rightMargin = size;
        rightTextParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightText, rightTextParams);

        leftImg.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onLeftClick();
            }
        });
        rightText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightClick();
            }
        });
        // The right icon maps to onRightSecondClick, while the right text maps to onRightClick.
        rightImg.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onRightSecondClick();
            }
        });
        titleText.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onTitleClick();
            }
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setLeftIcon(int resId) {
        leftImg.setImageResource(resId);
    }

    public void setOnTitleBarClickListener(OnTitleBarClickListener listener) {
        this.mListener = listener;
    }

    public interface OnTitleBarClickListener {
        void onLeftClick();

        void onRightClick();

        void onRightSecondClick();

        void onTitleClick();
    }
}
