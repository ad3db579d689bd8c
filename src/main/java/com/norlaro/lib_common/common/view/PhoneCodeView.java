/*
 * Collects a six-digit code through one EditText and mirrors it into six boxes. After each change
 * the watcher redraws all the boxes, and it reports completion when the length reaches six.
 * getPhoneCode reads the field itself, so it may return fewer than six digits.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * Entry for a 6-digit verification code: six boxes show the digits of a transparent input field
 * laid over them. Typing the sixth digit calls the input-finished listener.
 */
public class PhoneCodeView extends FrameLayout {
    private static final int CODE_LENGTH = 6;

    private final EditText etCode;
    private final TextView[] tvCodes = new TextView[CODE_LENGTH];
    private OnInputFinishedListener mListener;

    public PhoneCodeView(Context context) {
        this(context, null);
    }

    public PhoneCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout llCode = new LinearLayout(context);
        llCode.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView tvCode = new TextView(context);
            tvCode.setGravity(Gravity.CENTER);
            tvCode.setTextSize(22);
            tvCode.setTextColor(Color.BLACK);
            // Zero width with weight 1 splits the row evenly among the six boxes, each with 4dp on
            // both sides.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, DensityUtil.dp2px(48), 1f);
            params.leftMargin = params.rightMargin = DensityUtil.dp2px(4);
            llCode.addView(tvCode, params);
            tvCodes[i] = tvCode;
        }
        // The boxes are added before the EditText. FrameLayout draws later children on top and
        // offers touches to them first, so the transparent field lies over the boxes and receives
        // taps and focus.
        addView(llCode, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        etCode = new EditText(context);
        etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at six characters, so the boxes never need more than six slots.
        etCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        etCode.setTextColor(Color.TRANSPARENT);
        etCode.setBackgroundColor(Color.TRANSPARENT);
        // Transparent text and background, plus a hidden cursor, leave only the boxes visible.
        etCode.setCursorVisible(false);
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
                // This fires on any change that leaves six digits, so deleting the last digit and
                // typing another fires it again. With no listener set, the code is only shown.
                if (s.length() == CODE_LENGTH && mListener != null) {
                    mListener.onInputFinished();
                }
            }
        });
        addView(etCode, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(48)));
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // Boxes past the end of the text are cleared. "123" shows 1, 2 and 3 in the first
            // three boxes and blanks the other three, so deleting a digit empties its box.
            tvCodes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    public String getPhoneCode() {
        return etCode.getText().toString();
    }

    public void setVerifyCodeInputFinishedListener(OnInputFinishedListener listener) {
        this.mListener = listener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished();
    }
}
