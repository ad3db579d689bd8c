/*
 * Shows Range items as icon tiles and outlines the tile at selectPosition. Changing the selection
 * rebinds every row, so only one tile carries the highlight at a time.
 */
package com.norlaro.homepage.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.Range;

import java.util.List;

public class TimingMethodAdapter extends BaseQuickAdapter<Range, BaseViewHolder> {

    /**
     * Adapter position of the highlighted tile; 0 until setSelectPosition is called.
     */
    private int selectPosition = 0;

    public TimingMethodAdapter(List data) {
        super(R.layout.item_timingmethod, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Range item) {
        ImageView iv_timingmethod = helper.getView(R.id.iv_timingmethod);
        RelativeLayout rl_content = helper.getView(R.id.rl_content);

        // getMin() is used directly as a drawable resource id.
        iv_timingmethod.setImageResource(item.getMin());
        // A tile that is not selected has its background cleared, since a recycled view may still
        // show the highlight.
        if (selectPosition == helper.getLayoutPosition())
        rl_content.setBackgroundResource(R.drawable.blue_timingmethod_select);
        else
            rl_content.setBackground(null);
    }

}
