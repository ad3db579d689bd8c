/*
 * Adapter for a list of product name strings that marks one row as selected. It shows that row's
 * name TextView and hides it on every other row. showSelect stores the chosen position and redraws
 * the whole list, and convert compares each row's layout position with it.
 */
package com.norlaro.module_bind.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.module_bind.R;

import java.util.List;

public class ChooseProductsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Defaults to 0, so the first row shows as selected before showSelect is ever called.
     */
    private int mCurSelectPosition=0;

    public ChooseProductsAdapter(@Nullable List<String> data) {
        super(R.layout.item_chooseproducts, data);
    }

    public void showSelect(int pos) {
        mCurSelectPosition = pos;
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
        TextView mTvProductsName = (TextView) baseViewHolder.getView(R.id.tv_productsname);

        int position = baseViewHolder.getLayoutPosition();
        // Both branches set visibility because recycled holders keep the previous row's state.
        if (mCurSelectPosition==position)
        {
            mTvProductsName.setVisibility(View.VISIBLE);
        }else {
            mTvProductsName.setVisibility(View.INVISIBLE);
        }
    }
}
