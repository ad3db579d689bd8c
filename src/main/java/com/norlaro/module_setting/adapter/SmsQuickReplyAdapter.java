/*
 * Shows a list of quick-reply messages, one row per string, writing each string unchanged into the
 * row's single text view. The adapter adds no state of its own beyond the list passed to its
 * constructor.
 */
package com.norlaro.module_setting.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;

import java.util.List;

public class SmsQuickReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SmsQuickReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_smsquickreply, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv_smsquickreply = helper.getView(R.id.tv_smsquickreply);
        tv_smsquickreply.setText(item);
    }
}
