/*
 * Centered XPopup dialog showing an icon, a title and a message given at construction, with close
 * and confirm buttons. The values sit in final fields and are applied to the views only in
 * onCreate, after the library has inflated popupwindow_center. Both buttons forward to one
 * View.OnClickListener set through the chainable setClickListener. The receiver gets the clicked
 * view as its argument, and the popup does not dismiss itself.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

public class CenterPopupwindow extends CenterPopupView {

    /**
     * Starts null; setClickListener must be called before either button is tapped, or the click
     * throws a NullPointerException.
     */
    private OnClickListener clickListener = null;
    private final int iconRes;
    private final String title;
    private final String text;

    /**
     * iconRes is a drawable resource id passed to setImageResource; title and text are displayed
     * exactly as given.
     */
    public CenterPopupwindow(@NonNull Context context,int iconRes, String title, String text) {
        super(context);
        this.iconRes = iconRes;
        this.title = title;
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        ImageView icon = findViewById(R.id.tips_top_icon);
        TextView titleTv = findViewById(R.id.tips_title);
        TextView textTv = findViewById(R.id.tips_text);
        ImageView close = findViewById(R.id.btn_close);
        ImageView determine = findViewById(R.id.btn_determine);
         icon.setImageResource(iconRes);
         titleTv.setText(title);
         textTv.setText(text);

        // Closing does not call dismiss here; hiding the popup is left to the shared listener.
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        determine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
    }

    public CenterPopupwindow setClickListener(OnClickListener listener) {
        this.clickListener = listener;
        return this;
    }




}
