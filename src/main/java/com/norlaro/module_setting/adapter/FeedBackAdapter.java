/*
 * Shows the picked pictures followed by one add tile. The last data entry is drawn as the
 * add-picture button, and every earlier entry as a rounded image with a delete icon. Clicks on the
 * add button and the delete icon go to the item-child click listener set by the caller.
 */
package com.norlaro.module_setting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.lib_common.common.glide.GlideUtils;
import com.norlaro.module_setting.R;

import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedBackAdapter(@Nullable List<String> data) {
        super(R.layout.item_feekback, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        RelativeLayout btn_addpic = helper.getView(R.id.btn_addpic);
        ImageView iv_del = helper.getView(R.id.iv_del);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);
        helper.addOnClickListener(R.id.btn_addpic);
        helper.addOnClickListener(R.id.iv_del);

        // Example: with three entries, positions 0 and 1 load their strings as images, and
        // position 2 shows only the add button. The value of the last entry is therefore never
        // displayed.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            btn_addpic.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.GONE);
            iv_pic.setVisibility(View.GONE);
        } else {
            btn_addpic.setVisibility(View.GONE);
            iv_pic.setVisibility(View.VISIBLE);
            rl_content.setVisibility(View.VISIBLE);
            GlideUtils.INSTANCE.loadRound(mContext, R.mipmap.ic_launcher, R.mipmap.ic_launcher, item, iv_pic, 20);
        }
    }
}
