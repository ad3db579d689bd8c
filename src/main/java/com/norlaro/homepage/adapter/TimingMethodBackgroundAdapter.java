/*
 * Shows background choices as circular thumbnails loaded from the list's strings; an empty string
 * at position 0 stands for an add-picture button instead of an image. convert registers child
 * click listeners for the add button, the tile and the delete icon, then either shows the add
 * button or hands off to setImgBg. setImgBg outlines the tile at selectPosition, and removeAddBtn
 * strips every empty entry from the data.
 */
package com.norlaro.homepage.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.common.glide.GlideUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TimingMethodBackgroundAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectPosition = 0;

    public TimingMethodBackgroundAdapter(@Nullable List<String> data) {
        super(R.layout.item_timingmethodbackground, data);
    }

    /**
     * Puts the holder in image mode; all three visibilities are set because a recycled holder may
     * have been showing the add button.
     */
    private void setImgBg(@NonNull BaseViewHolder helper, String item, ImageView iv_background, RelativeLayout btn_addpic, RelativeLayout rl_content) {
        btn_addpic.setVisibility(View.GONE);
        iv_background.setVisibility(View.VISIBLE);
        rl_content.setVisibility(View.VISIBLE);


        // 判断item是否处于选中状态
        if (selectPosition == helper.getLayoutPosition())
            rl_content.setBackgroundResource(R.drawable.blue_timingmethod_select);
        else
            rl_content.setBackground(null);

        // Loads the item string as a circular image, passing R.mipmap.ic_launcher for both
        // resource arguments.
        GlideUtils.INSTANCE.loadCircle(mContext, R.mipmap.ic_launcher,R.mipmap.ic_launcher,item,iv_background);

    }

    /**
     * Removes every empty entry. The i-- after remove keeps the index on the element that shifted
     * into slot i, so consecutive empties are all caught: ["", "", "a"] removes index 0 twice and
     * leaves ["a"].
     */
    public void removeAddBtn() {
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.isEmpty(getData().get(i)))
            {
                remove(i);
                i--;
                notifyDataSetChanged();
            }
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull @NotNull BaseViewHolder helper, String item) {
        ImageView iv_background = helper.getView(R.id.iv_background);
        RelativeLayout btn_addpic = helper.getView(R.id.btn_addpic);
        ImageView iv_del = helper.getView(R.id.iv_del);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);


        // Click listeners are registered on every bind so that recycled holders report clicks for
        // their current position.
        helper.addOnClickListener(R.id.btn_addpic);
        helper.addOnClickListener(R.id.rl_content);
        helper.addOnClickListener(R.id.iv_del);
        // Only an empty item at position 0 becomes the add button; an empty item anywhere else
        // goes through setImgBg as an image.
        if (helper.getLayoutPosition() == 0 && TextUtils.isEmpty(item)) {
            btn_addpic.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.GONE);
            iv_background.setVisibility(View.GONE);
        } else {
                        setImgBg(helper, item, iv_background,btn_addpic, rl_content);
        }
    }
}
