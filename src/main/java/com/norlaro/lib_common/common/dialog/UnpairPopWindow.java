/*
 * The views are wired in onCreate, once popupwindow_unpair is inflated. The listener from
 * setOnUnpairListener must be set before the confirm icon is tapped. On confirm, this code hands
 * the tapped view to that listener and leaves the popup open.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

/**
 * Centered confirm popup. The close icon calls dismiss(); the confirm icon hands the click to the
 * listener.
 */
public class UnpairPopWindow extends CenterPopupView {
    private UnpairListener listener;

    public UnpairPopWindow(@NonNull Context context) {
        super(context);
    }

    private void setupUnpairViews(){
        ImageView btn_close = (ImageView)this.findViewById(R.id.btn_close);
        ImageView btn_determine = (ImageView)this.findViewById(R.id.btn_determine);

        btn_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_determine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped confirm icon itself to the listener.
                listener.onClick(v);
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public UnpairPopWindow setOnUnpairListener(UnpairListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_unpair;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupUnpairViews();
    }

    public interface UnpairListener{
        void onClick(View v);
    }
}
