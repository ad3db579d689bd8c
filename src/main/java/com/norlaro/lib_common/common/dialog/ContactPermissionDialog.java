/*
 * Shows a modal dialog that lists one contact-permission title with its explanation and reports
 * when the user confirms. The constructor picks the title and info arrays. onCreate then inflates
 * the layout, looks up the views, fills the scrollable list and attaches the button handlers, in
 * that order, because each later step uses views bound by an earlier one. Confirm calls the
 * optional listener and then dismisses. Cancel and the back key only dismiss, and touches outside
 * the dialog are ignored.
 */
package com.norlaro.lib_common.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlaro.lib_common.R;

@Deprecated
public class ContactPermissionDialog extends AlertDialog {

    private Context context;
    private String[] titles;

    /**
     * Instance initializers run right after the super constructor returns, so getContext() already
     * works here and both arrays exist before the constructor body reads them. Each holds one
     * entry, so titles and infos keep the same length.
     */
    String[] contactTitles = new String[]{getContext().getString(R.string.permission_contact)};
    String[] contactInfos = new String[]{getContext().getString(R.string.permission_contact_tips)};


    private String[] infos;
    private ContactDialogListener listener;
    private ScrollView scrollView;
    private LinearLayout itemContainer;
    private TextView cancelButton;
    private TextView confirmButton;


    public ContactPermissionDialog(Context context, int type) {
        super(context, R.style.style_permission_dialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.context = context;
        // Only type -1 selects the contact arrays; any other value leaves titles and infos unset.
        if (type == -1) {
            this.titles = contactTitles;
            this.infos = contactInfos;
        }

    }

    /**
     * Builds one row per title, pairing titles[i] with infos[i], so the two arrays must be the
     * same length, then sizes the scroll view. The context must be an Activity, since the screen
     * size is read through its window manager.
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


        // Item views are filled in and added to the layout
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            String info = infos[i];
            View view = View.inflate(this.context, R.layout.permission_dialog_item, null);
            TextView itemTitle = (TextView) view.findViewById(R.id.item_title);
            TextView itemInfo = (TextView) view.findViewById(R.id.item_info);
            itemTitle.setText(title);
            itemInfo.setText(info);
            itemContainer.addView(view);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int h = metrics.heightPixels;
        int w = metrics.widthPixels;

        // The list is as wide as the screen minus twice the dip30 offset: with a 1080 px screen
        // and a 90 px offset it is 900 px wide. Its height wraps its content at first.
        this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w - (this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Once measured, cap the list at half the screen height
        this.scrollView.post(new Runnable() {

            public void run() {
                int h1 = metrics.heightPixels;
                int w1 = metrics.widthPixels;
                // Measured height is only known after a layout pass, which is why this check runs
                // in a posted runnable. On a 2000 px tall screen the limit is 1000 px (integer
                // division, so 2001 also gives 1000). A list measured at 1200 px is clamped to
                // 1000 and scrolls, while one at 600 px keeps wrapping.
                if (ContactPermissionDialog.this.scrollView.getMeasuredHeight() > h1 / 2) {
                    ContactPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (ContactPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), h1 / 2));
                    return;
                }
                ContactPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (ContactPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    private void bindClickListeners() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is optional; when one is set it is told before the dialog closes.
                if (ContactPermissionDialog.this.listener != null) {
                    ContactPermissionDialog.this.listener.onConfirm();
                }
                ContactPermissionDialog.this.dismiss();
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ContactPermissionDialog.this.dismiss();
            }
        });
    }

    private void bindViews() {
        this.scrollView = (ScrollView) findViewById(R.id.permission_dialog_list_scroll);
        this.itemContainer = (LinearLayout) findViewById(R.id.layout_list);
        this.confirmButton = (TextView) findViewById(R.id.dialog_confirm_btn);
        this.cancelButton = (TextView) findViewById(R.id.dialog_cancel_btn);
    }

    public void dismiss() {
        super.dismiss();
    }

    public void setListener(ContactDialogListener l) {
        this.listener = l;
    }

    /**
     * bindViews must follow setContentView, because findViewById only finds views once the layout
     * is set. setupList and bindClickListeners both rely on the fields bindViews fills.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_contact);
        bindViews();
        setupList();
        bindClickListeners();
    }

    public interface ContactDialogListener {
        void onConfirm();
    }
}
