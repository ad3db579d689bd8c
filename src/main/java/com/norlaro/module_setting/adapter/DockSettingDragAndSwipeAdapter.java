/*
 * Backs the draggable favorites list with one name per row and a delete icon whose clicks go to
 * the item-child click listener. bindData ignores null and replaces the backing list with a copy
 * of the given collection. updateData instead clears and refills the current list object, so
 * anyone sharing that list sees the new contents.
 */
package com.norlaro.module_setting.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DockSettingDragAndSwipeAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {

    public DockSettingDragAndSwipeAdapter(@Nullable List<String> data) {
        super(R.layout.item_docksettingdragandswipe, data);
    }

    public void bindData(Collection<String> list) {
        if (list != null) {
            mData = new ArrayList<>(list);
            notifyDataSetChanged();
        }
    }

    public void updateData(List<String> tempData) {
        mData.clear();
        mData.addAll(tempData);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.<TextView>getView(R.id.tv_name).setText(item);

    }
}
