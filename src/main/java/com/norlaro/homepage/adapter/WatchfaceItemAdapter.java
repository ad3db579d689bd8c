/*
 * Binds one watch face tile by loading its dial image from watchfaceBean.dail into iv_dial through
 * GlideUtils and setting the name text. WatchfaceAdapter uses it as the adapter of each group's
 * horizontal list.
 */
package com.norlaro.homepage.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.glide.GlideUtils;

import java.util.List;

public class WatchfaceItemAdapter extends BaseQuickAdapter<WatchfaceBean, BaseViewHolder> {

    public WatchfaceItemAdapter(@Nullable List<WatchfaceBean> data) {
        super(R.layout.item_watchfaceitem, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WatchfaceBean watchfaceBean) {
        ImageView iv_dial = helper.getView(R.id.iv_dial);
        TextView tv_dialname = helper.getView(R.id.tv_dialname);

        // Loads with the application context rather than the adapter's mContext, passing a bundled
        // dial drawable as the last argument.
        GlideUtils.INSTANCE.loadUrl(BaseApplication.getInstance(),watchfaceBean.dail,iv_dial,R.mipmap.watchface_interface_240x240_01);
        tv_dialname.setText(watchfaceBean.name);
    }
}
