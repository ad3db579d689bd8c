/*
 * Shows reminder type icons: the item at the selected index uses its selected icon, and every
 * other item uses its unselected icon.
 */
package com.norlaro.module_setting.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.ReminderTypeItem;

import java.util.List;

public class ReminderTypeAdapter extends BaseQuickAdapter<ReminderTypeItem, BaseViewHolder> {

    public int getSelect() {
        return mCurIndex;
    }

    /**
     * Only stores the index; the caller must refresh the list for the icons to change.
     */
    public void setSelect(int pos) {
        mCurIndex = pos;
    }

    /**
     * Defaults to 0, so the first type is highlighted until setSelect is called.
     */
    private int mCurIndex;

    public ReminderTypeAdapter(@Nullable List<ReminderTypeItem> data) {
        super(R.layout.item_remindertype, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ReminderTypeItem item) {
        ImageView iv_type = helper.getView(R.id.iv_type);
        if (helper.getLayoutPosition() == mCurIndex) {
            iv_type.setImageResource(item.selectedIcon);
        } else {
            iv_type.setImageResource(item.unselectedIcon);
        }
    }
}
