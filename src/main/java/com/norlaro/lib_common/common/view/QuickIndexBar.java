/*
 * Draws a fixed column of 27 index labels in equal-height cells and turns touches on it into
 * letter callbacks. onSizeChanged derives the cell height from the view's height, and both onDraw
 * and onTouchEvent use that one value, so a drawn label and the touch area that reports it always
 * line up. The last reported index is shared state: it suppresses repeated callbacks during a drag
 * and is reset when the gesture ends, so the next touch on the same letter is reported again.
 * Without a listener, touches are still consumed but nothing is reported.
 */
package com.norlaro.lib_common.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norlaro.lib_common.common.util.DensityUtil;

/**
 * 快速索引条: the letters A-Z and # drawn top to bottom in equal cells; touching or dragging over
 * a cell reports its letter, lifting the finger reports the end.
 */
public class QuickIndexBar extends View {
    /**
     * The array order is the cell order from the top. getLetters hands out this same array, so a
     * caller that writes into it changes what is drawn and reported.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();
    private float mCellHeight;
    /**
     * Index of the cell last reported to the listener, or -1 when no gesture is in progress.
     */
    private int mTouchIndex = -1;
    private OnLetterUpdateListener mListener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setTextSize(DensityUtil.dp2px(12));
    }

    public static String[] getLetters() {
        return LETTERS;
    }

    public void setOnLetterUpdateListener(OnLetterUpdateListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With 27 labels, a 540 px tall view gives 20 px cells. The value stays 0 until the first
        // layout, and the touch handler checks for that.
        mCellHeight = h * 1f / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.getTextBounds(LETTERS[i], 0, 1, mBounds);
            float x = (getWidth() - mBounds.width()) / 2f;
            // Baseline for the label: the cell top plus half of the cell height and the glyph
            // height, so the glyph's box sits about centred in the cell. For example, with a cell
            // of 20, a glyph height of 12 and i = 2, the baseline is 40 + 16 = 56.
            float y = mCellHeight * i + (mCellHeight + mBounds.height()) / 2f;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Truncating division maps y to a cell: with 20 px cells, y = 130 gives index 6,
                // which is "G". A y past the bottom gives an index of 27 or more, which the range
                // check below ignores.
                int index = mCellHeight > 0 ? (int) (event.getY() / mCellHeight) : -1;
                // Only a change of cell is reported, so dragging inside one letter stays quiet.
                if (index >= 0 && index < LETTERS.length && index != mTouchIndex) {
                    mTouchIndex = index;
                    if (mListener != null) {
                        mListener.onLetterUpdate(LETTERS[index]);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchIndex = -1;
                if (mListener != null) {
                    mListener.onLetterCancel();
                }
                break;
        }
        // Every action returns true, including ones not handled, so this view keeps receiving the
        // gesture's later MOVE and UP events.
        return true;
    }

    public interface OnLetterUpdateListener {
        void onLetterUpdate(String letter);

        void onLetterCancel();
    }
}
