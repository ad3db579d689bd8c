/*
 * Supplies rows inflated from the item_alarm layout for a list of strings; binding leaves each
 * row's views exactly as the layout defines them, without reading the string data.
 */
package com.norlaro.module_setting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AlarmAdapter(@Nullable List<String> data) {
        super(R.layout.item_alarm, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {

    }
}
