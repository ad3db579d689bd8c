/*
 * Draws one row per heart-rate zone. The line view's background is taken as a drawable resource id
 * from the item, and the zone name and time text are shown as given. Nothing is computed here;
 * every value comes prepared on each HeartRateZoneItem.
 */
package com.norlaro.module_setting.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_setting.R;
import com.norlaro.module_setting.bean.HeartRateZoneItem;

import java.util.List;

public class HeartRateZoneAdapter extends BaseQuickAdapter<HeartRateZoneItem, BaseViewHolder> {

    public HeartRateZoneAdapter(@Nullable List<HeartRateZoneItem> data) {
        super(R.layout.item_heart_rate_zone, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HeartRateZoneItem item) {
        View view_line = helper.getView(R.id.view_line);
        TextView tv_name = helper.<TextView>getView(R.id.tv_name);
        TextView tv_time = helper.<TextView>getView(R.id.tv_time);
        view_line.setBackgroundResource(item.getLineBackground());
        tv_name.setText(item.getName());
        tv_time.setText(item.getTime());
    }
}
