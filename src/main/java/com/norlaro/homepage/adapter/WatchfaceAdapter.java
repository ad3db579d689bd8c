/*
 * Lists watch face groups. Each row shows a category title and a nested horizontal RecyclerView of
 * that group's faces. On every bind, convert builds a new WatchfaceItemAdapter from
 * watchBean.watchfaces and sends a tap on a face to its details screen through AppRouter.
 */
package com.norlaro.homepage.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.api.entity.watchface.WatchBean;
import com.norlaro.lib_common.api.entity.watchface.WatchfaceBean;
import com.norlaro.lib_common.common.intent.AppRouter;

import java.util.List;

public class WatchfaceAdapter extends BaseQuickAdapter<WatchBean, BaseViewHolder> {

    public WatchfaceAdapter(@Nullable List<WatchBean> data) {
        super(R.layout.item_watchface, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WatchBean watchBean) {
        LinearLayout ll_dividingLine = helper.getView(R.id.ll_dividingline);

        // The divider is hidden only above the first row.
        if (helper.getLayoutPosition() == 0)
            ll_dividingLine.setVisibility(View.GONE);
        else
            ll_dividingLine.setVisibility(View.VISIBLE);

        TextView tv_title = helper.getView(R.id.tv_title);
        // Title codes "1" to "4" map to string resources; any other title leaves the text the
        // recycled view already had.
        if (watchBean.title.equals("1"))
            tv_title.setText(R.string.watch_type_1);
        else if (watchBean.title.equals("2"))
            tv_title.setText(R.string.watch_type_2);
        else if (watchBean.title.equals("3"))
            tv_title.setText(R.string.watch_type_3);
        else if (watchBean.title.equals("4"))
            tv_title.setText(R.string.watch_type_4);

        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        // A new layout manager and adapter are made on every bind, so state of the nested list
        // such as scroll position is not kept when rows are recycled.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerview.setLayoutManager(manager);

        WatchfaceItemAdapter watchfaceItemAdapter = new WatchfaceItemAdapter(watchBean.watchfaces);
        watchfaceItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The inner adapter's position indexes the same watchfaces list that was passed to
                // WatchfaceItemAdapter.
                WatchfaceBean watchfaceBean = watchBean.watchfaces.get(position);
                AppRouter.INSTANCE.navigateToWatchFaceDetails(watchfaceBean);
            }
        });
        recyclerview.setAdapter(watchfaceItemAdapter);
    }
}
