// Stand-in for the XPopup library (not served by the registry): the popup base view. show() lays the
// popup over the whole window of its activity (added to the decor view, so its views can be found
// and clicked there), inflates getImplLayoutId() on first show and then calls onCreate(). A tap on
// the shade outside the content and the back key dismiss it as PopupInfo allows.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private final int contentGravity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private boolean created;
    private boolean showing;

    protected BasePopupView(@NonNull Context context, int contentGravity) {
        super(context);
        this.contentGravity = contentGravity;
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        XPopupCallback callback = popupInfo.xPopupCallback;
        ((ViewGroup) activityOf(getContext()).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.gravity = contentGravity;
            params.topMargin = popupInfo.offsetY;
            // A tap on the content is not a tap outside.
            content.setClickable(true);
            addView(content, params);
            onCreate();
            if (callback != null) {
                callback.onCreated(this);
            }
        }
        if (callback != null) {
            callback.beforeShow(this);
        }
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        if (callback != null) {
            callback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        ((ViewGroup) getParent()).removeView(this);
        if (popupInfo.isDestroyOnDismiss) {
            // The next show() inflates the content and runs onCreate() again.
            removeAllViews();
            created = false;
        }
        if (callback != null) {
            callback.onDismiss(this);
        }
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public boolean isShow() {
        return showing;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if ((callback == null || !callback.onBackPressed(this)) && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
        }
        return true;
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
