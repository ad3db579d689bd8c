/*
 * Builds a toast with a custom layout; callers set its text through chained calls, and show()
 * displays it and cancels it after a fixed delay. The constructor creates the Toast and inflates
 * the layout on the application context. setMessage and its aliases write into the layout's title
 * view. show() sets the gravity, attaches the view, shows the toast and schedules hideRunnable on
 * handler.
 */
package com.norlaro.lib_common.common.util;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.BaseApplication;

import java.util.Objects;

public class ToastBuilder {

    private Toast toast;
    private int gravity = Gravity.CENTER;
    /**
     * Delay in milliseconds before hideRunnable cancels the toast; the Toast's own duration is not
     * set here.
     */
    private int duration = 2000;
    private View toastView;
    /**
     * A Handler built with no Looper binds to the creating thread's looper, so the builder must be
     * made on a thread that has one.
     */
    private Handler handler = new Handler();

    public ToastBuilder(Context context) {
        handler.removeCallbacks(hideRunnable);
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        if (toastView == null) {
            toastView = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.base_toast_layout_v2, null);
        }
    }

    public ToastBuilder setMessage(int resId) {
        TextView textView = toastView.findViewById(R.id.txt_toast_title);
        textView.setText(resId);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    public ToastBuilder setMessage(String msg) {
        TextView textView = toastView.findViewById(R.id.txt_toast_title);
        textView.setText(msg);
        textView.setVisibility(View.VISIBLE);
        return this;
    }

    // Other names callers use for setMessage
    public ToastBuilder setText(int resId) {
        return setMessage(resId);
    }

    public ToastBuilder setText(String msg) {
        return setMessage(msg);
    }

    public ToastBuilder setTextRes(int resId) {
        return setMessage(resId);
    }

    public ToastBuilder show() {
        if (toast != null) {
            handler.postDelayed(hideRunnable, duration);

            // Only BOTTOM gets a vertical offset, read from dimension dip76 through the
            // application instance; every other gravity uses zero offsets.
            if (gravity == Gravity.BOTTOM) {
                toast.setGravity(gravity, 0,
                                Objects.requireNonNull(BaseApplication.getInstance()).getResources().getDimensionPixelSize(R.dimen.dip76));
            } else {
                toast.setGravity(gravity, 0, 0);
            }
            toast.setView(toastView);
            toast.show();
        }
        return this;
    }

    // cancel the toast
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // Cancelling hides the toast even if it is still on screen, so at most duration
            // milliseconds pass between show() and removal.
            toast.cancel();
        }
    };
}
