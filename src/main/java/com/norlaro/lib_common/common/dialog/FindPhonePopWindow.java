/*
 * Full-screen XPopup shown while the phone is being located. Once the layout is inflated, onCreate
 * configures and starts a filled wave animation, then routes the done button to the listener. The
 * listener comes from setListener, which returns this for chaining. The popup does not dismiss
 * itself when done is tapped.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.norlaro.lib_common.R;
import com.norlaro.lib_common.common.view.WaveView;

public class FindPhonePopWindow extends FullScreenPopupView {

    /**
     * Must be set before the done button is tapped, otherwise the click throws a
     * NullPointerException.
     */
    private OnDoneListener listener;

    public FindPhonePopWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_findphone;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    private void initViews() {
        WaveView waveView = findViewById(R.id.wave);
        // Duration, fill style, color and interpolator are all applied before start() is called on
        // the wave view.
        waveView.setDuration(5000);
        waveView.setStyle(Paint.Style.FILL);
        waveView.setColor(Color.parseColor("#388BEC"));
        waveView.setInterpolator(new androidx.interpolator.view.animation.LinearOutSlowInInterpolator());
        waveView.start();

        RelativeLayout btnDone = findViewById(R.id.btn_done);
        btnDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });

    }

    public FindPhonePopWindow setListener(OnDoneListener listener) {
        this.listener = listener;
        return this;
    }

    public interface  OnDoneListener {
        void onClick(View v);
    }

}
