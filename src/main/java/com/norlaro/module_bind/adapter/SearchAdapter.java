/*
 * Adapter for BleDevice2 entries that shows each device name and highlights one selected row with
 * a check image and a distinct background drawable. showSelect records the position and starts a
 * full rebind. After that, convert styles every visible row by comparing its layout position with
 * the stored one.
 */
package com.norlaro.module_bind.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_bind.R;
import com.norlaro.module_bind.bean.BleDevice2;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<BleDevice2, BaseViewHolder> {
    /**
     * Starts at 0, so the first device is highlighted until showSelect moves the selection.
     */
    private int mCurSelectPosition=0;

    public SearchAdapter(@Nullable List<BleDevice2> data) {
        super(R.layout.item_search, data);
    }

    public void showSelect(int pos) {
        mCurSelectPosition = pos;
        // A full refresh is used because both the old and the new selected rows must be rebound;
        // for example, moving from 0 to 2 changes two rows.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BleDevice2 device) {
        TextView mTvName = (TextView) baseViewHolder.getView(R.id.tv_bledevice_name);
        mTvName.setText(device.getName());
        ImageView mIvSelected = (ImageView) baseViewHolder.getView(R.id.iv_selected);
        RelativeLayout mRlContent = (RelativeLayout) baseViewHolder.getView(R.id.rl_content);

        int position = baseViewHolder.getLayoutPosition();
        // Each branch sets both the check visibility and the background, since a recycled holder
        // would otherwise keep the look of the row it last showed.
        if (mCurSelectPosition==position)
        {
            mIvSelected.setVisibility(View.VISIBLE);
            mRlContent.setBackground(mContext.getResources().getDrawable(R.drawable.search_item_select_background));
        }else {
            mIvSelected.setVisibility(View.INVISIBLE);
            mRlContent.setBackground(mContext.getResources().getDrawable(R.drawable.search_item_background));

        }
    }
}
