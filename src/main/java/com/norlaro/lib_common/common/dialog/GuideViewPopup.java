/*
 * Positioned XPopup that shows a guide arrow image. After inflation, onCreate loads the guide_veiw
 * drawable into img_arrow through Glide. DiskCacheStrategy.ALL keeps both the source and
 * transformed data on disk, so the image can be reused when the popup is opened again.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.core.PositionPopupView;
import com.norlaro.lib_common.R;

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
        Glide.with(getContext()).load(R.drawable.guide_veiw).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrowImg);

    }


}
