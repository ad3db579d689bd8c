package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

/**
 * Centered notice shown after a failed connection. Its only button, btn_ok, calls dismiss(), so no
 * listener has to be set.
 */
public class ConnectFailedTipsPopupwindow extends CenterPopupView {

    public ConnectFailedTipsPopupwindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_connectfailedtips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        TextView btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }



}
