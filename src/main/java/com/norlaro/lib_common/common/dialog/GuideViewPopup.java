package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.a;
import com.bumptech.glide.load.engine.c_2;
import com.lxj.xpopup.core.PositionPopupView;
import com.norlaro.lib_common.R;

/**
 * Position popup that loads the guide_veiw drawable into img_arrow. The load happens in onCreate,
 * after the layout is inflated.
 */
public class GuideViewPopup extends PositionPopupView {

    public GuideViewPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_guide_view;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView arrowImg = findViewById(R.id.img_arrow);
        a.u(getContext()).load(R.drawable.guide_veiw).diskCacheStrategy(c_2.a).into(arrowImg);

    }


}
