/*
 * Shows a modal permission-explanation dialog whose list of titles and explanations depends on an
 * integer type given at construction. The constructor maps the type to one pair of string arrays.
 * onCreate inflates the layout, binds views, builds one row per pair, caps the list height and
 * wires the buttons. When the message text is non-empty, it also replaces the header text. Confirm
 * notifies the optional listener and then closes. Cancel and the back key only close the dialog,
 * and touches outside it are ignored.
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

public class MultiPermissionDialog extends AlertDialog {

    private Context context;
    private String[] titles;
    private String[] infos;
    private String message = "";
    private MultiPermissionListener listener;
    private TextView messageView;
    private ScrollView scrollView;
    private TextView cancelButton;
    private TextView confirmButton;
    private LinearLayout itemContainer;


    /**
     * These initializers run right after the super constructor, so getContext() is valid. Every
     * title array has a matching info array of equal length (4, 1, 2, 1, 1), which setupList
     * relies on when it indexes both arrays with the same i.
     */
    String[] allTitles = new String[]{
            getContext().getString(R.string.permission_phone),
            getContext().getString(R.string.permission_contact),
            getContext().getString(R.string.permission_call_history),
            getContext().getString(R.string.permission_device_info)
    };
    String[] allInfos = new String[]{
            getContext().getString(R.string.permission_phone_tips),
            getContext().getString(R.string.permission_contact_tips),
            getContext().getString(R.string.permission_call_history_tips),
            getContext().getString(R.string.permission_device_info_tips)
    };

    String[] cameraTitles = new String[]{getContext().getString(R.string.permission_camera)};
    String[] cameraInfos = new String[]{getContext().getString(R.string.permission_camera_tips)};
    String[] cameraStorageTitles = new String[]{getContext().getString(R.string.permission_camera), getContext().getString(R.string.permission_storage)};
    String[] cameraStorageInfos = new String[]{getContext().getString(R.string.permission_camera_tips), getContext().getString(R.string.permission_storage_tips)};
    String[] storageTitles = new String[]{getContext().getString(R.string.permission_storage)};
    String[] storageInfos = new String[]{getContext().getString(R.string.permission_storage_tips)};
    String[] locationTitles = new String[]{getContext().getString(R.string.permission_location)};
    String[] locationInfos = new String[]{getContext().getString(R.string.permission_location_tips)};

    /**
     * Holds different text for the same location title, so type 5 can reuse locationTitles with
     * this info array.
     */
    String[] locationRequestInfos = new String[]{getContext().getString(R.string.permission_location_request_tips)};




    /**
     * Type 1 selects camera plus storage, 2 storage, 3 camera, 4 location and 5 location with the
     * request wording. Any other value, including 0 or negative numbers, falls to the default and
     * shows all four entries.
     */
    public MultiPermissionDialog(Context context, int type) {
        super(context, R.style.style_permission_dialog);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(true);
        this.context = context;
        switch (type) {
            case 1:
                this.titles = cameraStorageTitles;
                this.infos = cameraStorageInfos;
                break;
            case 2:
                this.titles = storageTitles;
                this.infos = storageInfos;
                break;
            case 3:
                this.titles = cameraTitles;
                this.infos = cameraInfos;
                break;
            case 4:
                this.titles = locationTitles;
                this.infos = locationInfos;
                break;
            case 5:
                this.titles = locationTitles;
                this.infos = locationRequestInfos;
                break;
            default:
                this.titles = allTitles;
                this.infos = allInfos;
                break;
        }

    }

    /**
     * Rows are added in array order, so the dialog shows entries in the order the arrays list
     * them. The cast below requires the context to be an Activity.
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

        // Width is the screen width less twice the dip30 offset: for example, 1080 px minus 2 × 90
        // px gives 900 px. Height starts as wrap-content so the list can be measured at its
        // natural size.
        this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w - (this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Once measured, cap the list at half the screen height
        this.scrollView.post(new Runnable() {

            public void run() {
                int h1 = metrics.heightPixels;
                int w1 = metrics.widthPixels;
                // The check waits for the posted runnable because measured height exists only
                // after layout. With heightPixels 2000, the cap is 1000: a list measuring 1400 is
                // fixed at 1000 and scrolls, while one measuring 800 stays wrap-content.
                if (MultiPermissionDialog.this.scrollView.getMeasuredHeight() > h1 / 2) {
                    MultiPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (MultiPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), h1 / 2));
                    return;
                }
                MultiPermissionDialog.this.scrollView.setLayoutParams(new LinearLayout.LayoutParams(w1 - (MultiPermissionDialog.this.context.getResources().getDimensionPixelOffset(R.dimen.dip30) * 2), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    private void bindClickListeners() {
        this.confirmButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Skipped when no listener was set; the dialog still dismisses.
                if (MultiPermissionDialog.this.listener != null) {
                    MultiPermissionDialog.this.listener.onConfirm();
                }
                MultiPermissionDialog.this.dismiss();
            }
        });
        // Cancel closes without any callback, so callers learn only of confirmation.
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                MultiPermissionDialog.this.dismiss();
            }
        });
    }

    private void bindViews() {
        this.scrollView = (ScrollView) findViewById(R.id.permission_dialog_list_scroll);
        this.itemContainer = (LinearLayout) findViewById(R.id.layout_list);
        this.confirmButton = (TextView) findViewById(R.id.dialog_confirm_btn);
        this.cancelButton = (TextView) findViewById(R.id.dialog_cancel_btn);
        // The message view is looked up only here; onCreate writes to it after this call.
        this.messageView = (TextView) findViewById(R.id.permission_dialog_message);
    }

    public void dismiss() {
        super.dismiss();
    }

    public void setListener(MultiPermissionListener l) {
        this.listener = l;
    }

    /**
     * setContentView must come before bindViews, or findViewById would return null. setupList and
     * bindClickListeners then depend on the bound fields.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        bindViews();
        setupList();
        bindClickListeners();
        // TextUtils.isEmpty treats null and "" alike; in either case the layout's own text stays.
        if (!TextUtils.isEmpty(this.message)) {
            messageView.setText(this.message);
        }
    }

    public interface MultiPermissionListener {
        void onConfirm();
    }
}
