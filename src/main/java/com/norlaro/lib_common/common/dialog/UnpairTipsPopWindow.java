/*
 * Shows a centered popup from popupwindow_unpair_tips with a single text button. onCreate wires
 * that button so a tap is forwarded, along with the tapped view, to the listener from
 * setOnUnpairTipsListener. That listener has to be set first, and this code does not dismiss the
 * popup itself.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.norlaro.lib_common.R;

public class UnpairTipsPopWindow extends CenterPopupView {
    private UnpairTipsListener listener;

    public UnpairTipsPopWindow(@NonNull Context context) {
        super(context);
    }

    private void setupUnpairTipsViews(){
        TextView btn_know = (TextView)this.findViewById(R.id.btn_know);

        btn_know.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the btn_know view that was tapped.
                listener.onClick(v);
            }
        });
    }

    /**
     * Returns this, so the setter can be chained after the constructor.
     */
    public UnpairTipsPopWindow setOnUnpairTipsListener(UnpairTipsListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupwindow_unpair_tips;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setupUnpairTipsViews();
    }

    public interface UnpairTipsListener{
        void onClick(View v);
    }
}
