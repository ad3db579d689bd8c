/*
 * Fills each permission row with an icon, a name and a tips line taken from the matching
 * PermissionBean, all in one shared row layout.
 */
package com.norlaro.homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.api.entity.permission.PermissionBean;

public class PermissionAdapter extends BaseQuickAdapter<PermissionBean, BaseViewHolder> {

    /**
     * The no-argument constructor fixes the row layout, so the list data is supplied later through
     * the base adapter.
     */
    public PermissionAdapter() {
        super(R.layout.item_permission);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, PermissionBean permissionBean) {

        ImageView icon = viewHolder.getView(R.id.img_icon);
        TextView name = viewHolder.getView(R.id.tv_name);
        TextView tips = viewHolder.getView(R.id.tv_tips);

        // getIcon is used as a drawable resource id and set as the background, not as the image
        // source.
        icon.setBackgroundResource(permissionBean.getIcon());
        name.setText(permissionBean.getName());
        tips.setText(permissionBean.getTips());
    }

}
