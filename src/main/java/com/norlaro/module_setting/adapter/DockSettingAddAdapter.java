/*
 * Backs the others list with one name per row and an add icon. Clicks on the icon are reported
 * through the item-child click listener, which the dock settings adapter uses to move the name
 * into favorites.
 */
package com.norlaro.module_setting.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;

import java.util.List;

public class DockSettingAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DockSettingAddAdapter(@Nullable List<String> data) {
        super(R.layout.item_docksettingadd, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        helper.addOnClickListener(R.id.iv_add);
        helper.<TextView>getView(R.id.tv_name).setText(item);

    }
}
