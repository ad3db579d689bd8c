/*
 * Centered tip popup whose only control, an OK button, closes it.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

public class OpenBlueToothTipsPopupwindow extends CenterPopupView {

    public OpenBlueToothTipsPopupwindow(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_openbluetoothtips;
    }
    private void initViews(){

        ((TextView) findViewById(R.id.btn_ok)).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener is attached here, where the views of the layout from getImplLayoutId can be
        // found.
        initViews();
    }
}
