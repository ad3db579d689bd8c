/*
 * Centered XPopup dialog asking for confirmation before an account is deleted. After the library
 * inflates popupwindow_delete_account, onCreate finds the two buttons and wires them. Deleting is
 * entirely up to the listener the caller attaches with the chainable setter; the popup itself
 * performs no action.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

/**
 * Centered popup to confirm account deletion. The close button calls dismiss(), and the confirm button
 * hands the click to the listener.
 */
public class DeleteAccountPopWindow extends CenterPopupView {

    /**
     * Must be set before the confirm button is tapped; while it is null, a tap throws a
     * NullPointerException.
     */
    private OnConfirmListener listener;

    public DeleteAccountPopWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_delete_account;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        ImageView close = findViewById(R.id.btn_close);
        ImageView determine = findViewById(R.id.btn_determine);

        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        determine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    /**
     * Returns this for chaining; a later call replaces the earlier listener.
     */
    public DeleteAccountPopWindow setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public interface  OnConfirmListener {
        void onClick(View v);
    }

}
