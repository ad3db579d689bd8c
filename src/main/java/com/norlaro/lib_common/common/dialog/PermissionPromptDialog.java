/*
 * Shows a fixed-width, vertically centred modal dialog with a confirm button and a cancel button,
 * and reports either choice to an optional listener. onCreate inflates the layout, sizes the
 * window, then binds the buttons before attaching handlers, because the handlers are set on the
 * bound views. Unlike the other permission dialogs, cancel here also notifies the listener before
 * closing.
 */
package com.norlaro.lib_common.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norlaro.lib_common.R;

public class PermissionPromptDialog extends AlertDialog {

    private Context context;
    private PromptActionListener listener;

    private TextView cancelButton;
    private TextView confirmButton;


    /**
     * setCancelable(true) lets the back key close the dialog; that path calls neither listener
     * method.
     */
    public PermissionPromptDialog(Context context) {
        super(context, R.style.style_permission_dialog);
        this.setCancelable(true);
        this.init();
        this.context = context;
    }

    private void init() {
    }

    /**
     * Each button calls its listener method first and then dismisses; a null listener just skips
     * the callback.
     */
    private void bindClickListeners() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PermissionPromptDialog.this.listener != null) {
                    PermissionPromptDialog.this.listener.onConfirm();
                }
                PermissionPromptDialog.this.dismiss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (PermissionPromptDialog.this.listener != null) {
                    PermissionPromptDialog.this.listener.onCancel();
                }
                PermissionPromptDialog.this.dismiss();
            }
        });
    }

    private void bindViews() {
        ScrollView scrollView = (ScrollView) findViewById(R.id.permission_dialog_list_scroll);
        LinearLayout itemContainer = (LinearLayout) findViewById(R.id.layout_list);
        this.confirmButton = (TextView) findViewById(R.id.dialog_confirm_btn);
        this.cancelButton = (TextView) findViewById(R.id.dialog_cancel_btn);
    }

    public void dismiss() {
        super.dismiss();
    }

    public void setListener(PromptActionListener l) {
        this.listener = l;
    }

    /**
     * Window attributes are changed after setContentView and then written back with setAttributes.
     * Changes to the returned object alone are not applied to the window.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // The window is centered vertically and as tall as its content.
        params.gravity = Gravity.CENTER_VERTICAL;
        // getDimension returns a float, and the cast truncates it, so 900.6 px becomes a 900 px
        // window width.
        params.width = (int) this.context.getResources().getDimension(R.dimen.dip300);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(params);
        bindViews();
        init();
        bindClickListeners();
    }

    public interface PromptActionListener {
        void onConfirm();

        void onCancel();
    }
}
