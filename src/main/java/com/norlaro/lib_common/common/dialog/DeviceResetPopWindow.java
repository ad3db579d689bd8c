/*
 * Centered XPopup dialog with a single btn_connect control whose click goes to the listener set
 * through the chainable setListener. There is no close button and no dismiss call, so the listener
 * decides what happens next.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

public class DeviceResetPopWindow extends CenterPopupView {

    /**
     * Must be set before btn_connect is tapped; a null listener makes the click throw a
     * NullPointerException.
     */
    private OnConnectListener listener;

    public DeviceResetPopWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_devicereset;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        RelativeLayout btn_connect = findViewById(R.id.btn_connect);
        btn_connect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }

    public DeviceResetPopWindow setListener(OnConnectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface  OnConnectListener{
        void onClick(View v);
    }

}
