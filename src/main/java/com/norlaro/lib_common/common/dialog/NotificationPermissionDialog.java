/*
 * Shows a modal dialog explaining the notification permission, with one titled row and a header
 * message that names the app. The constructor fixes the arrays and formats the message. onCreate
 * inflates the layout, binds the views, builds and height-caps the list, wires the buttons and
 * shows the message. Confirm calls the optional listener and then dismisses. Cancel and the back
 * key only dismiss, and outside touches are ignored.
 */
package com.norlaro.lib_common.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlaro.lib_common.R;

public class NotificationPermissionDialog extends AlertDialog {

    private Context context;
    private String[] titles;
    /**
     * Initializers run right after the super constructor returns, so getContext() works. Both
     * arrays hold exactly one entry, keeping titles and infos the same length for setupList.
     */
    String[] notificationTitles = new String[]{getContext().getString(R.string.permission_notification)};
    String[] notificationInfos = new String[]{getContext().getString(R.string.permission_notification_tips)};


    private String[] infos;
    private String message = "";
    private NotificationDialogListener listener;
    private TextView messageView;
    private ScrollView scrollView;
    private TextView cancelButton;
    private TextView confirmButton;

    private LinearLayout itemContainer;


    public NotificationPermissionDialog(Context context) {
        super(context, R.style.style_permission_dialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.context = context;
        this.titles = notificationTitles;
        this.infos = notificationInfos;
        // The format string receives the app name as its single argument. The result is stored now
        // and only shown once onCreate has bound messageView.
        this.message = String.format(getContext().getString(R.string.permission_news_push_tips),getContext().getString(R.string.app_name));
    }

    /**
     * Pairs titles[i] with infos[i] for each index, adds one inflated row per pair, then sizes the
     * scroll view. The context must be an Activity for the window-manager cast below.
     */
    private void setupList() {

        int color = ContextCompat.getColor(this.context, R.color.color_white);
        int b = Color.blue(color);
        int g = Color.green(color);
        int r = Color.red(color);
        // Filter tinted with the white color; built but not applied
        float[] colorMatrixElements = new float[]{
                1.0f,
                0.0f,
                0.0f,
                0.0f,
                r,
                0.0f,
                1.0f,
                0.0f,
                0.0f,
                g,
                0.0f,
                0.0f,
                1.0f,
                0.0f,
                b,
                0.0f,
                0.0f,
                0.0f,
                1.0f,
                1.0f
        };
        ColorMatrixColorFilter csf = new ColorMatrixColorFilter(colorMatrixElements);


        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            String info = infos[i];
            View view = View.inflate(this.context, R.layout.permission_dialog_item, null);
            TextView itemTitle = (TextView) view.findViewById(R.id.item_title);
            TextView itemInfo = (TextView) view.findViewById(R.id.item_info);
            itemTitle.setText(title);
            itemInfo.setText(info);
            this.itemContainer.addView(view);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;

        // The list is the screen width minus twice the dip30 offset wide (1080 − 2 × 90 = 900 px
        // in one example), and wraps its content vertically until measured.
        this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w - (this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Once measured, cap the list at half the screen height
        this.scrollView.post(new Runnable() {

            public void run() {
                int h1 = metrics.heightPixels;
                int w1 = metrics.widthPixels;
                // Measurement is available only after layout, hence the posted runnable. With 2000
                // px of screen height, a list taller than 1000 px is set to 1000 and scrolls; a
                // shorter one keeps wrap-content.
                if (NotificationPermissionDialog.this.scrollView.getMeasuredHeight() > h1 / 2) {
                    NotificationPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (NotificationPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), h1 / 2));
                    return;
                }
                NotificationPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (NotificationPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    private void bindClickListeners() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A null listener is allowed; the dialog still closes.
                if (NotificationPermissionDialog.this.listener != null) {
                    NotificationPermissionDialog.this.listener.onConfirm();
                }
                NotificationPermissionDialog.this.dismiss();
            }
        });
        // Cancel dismisses without notifying the listener.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                NotificationPermissionDialog.this.dismiss();
            }
        });
    }

    private void bindViews() {
        this.scrollView = (ScrollView) findViewById(R.id.permission_dialog_list_scroll);
        this.itemContainer = (LinearLayout) findViewById(R.id.layout_list);
        this.confirmButton = (TextView) findViewById(R.id.dialog_confirm_btn);
        this.cancelButton = (TextView) findViewById(R.id.dialog_cancel_btn);
        this.messageView = (TextView) findViewById(R.id.permission_dialog_message);
    }

    public void dismiss() {
        super.dismiss();
    }

    public void setListener(NotificationDialogListener l) {
        this.listener = l;
    }

    /**
     * bindViews has to run after setContentView so the lookups succeed. setupList,
     * bindClickListeners and the message step all use the views it binds.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_notification);
        bindViews();
        setupList();
        bindClickListeners();
        // The constructor always formats a message, so the header text is replaced whenever that
        // result is non-empty.
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
    }

    public interface NotificationDialogListener {
        void onConfirm();
    }
}
