/*
 * Renders one row per pace segment: a 1-based index, the segment duration as minutes and seconds,
 * and a progress bar whose length is that duration against a shared maximum. The host sets the
 * maximum with setMax and picks one highlighted row with setRedProgressPosition; both values apply
 * to every row bound afterwards.
 */
package com.norlaro.homepage.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.PaceRecord;
import com.norlaro.lib_common.common.util.DecimalUtil;
import com.norlaro.lib_common.common.util.DensityUtil;

import java.math.RoundingMode;
import java.util.List;

public class RecordPaceAdapter extends BaseQuickAdapter<PaceRecord, BaseViewHolder> {

    /**
     * Common scale for every bar; a duration at or above it fills the bar completely.
     */
    private int progressMax = 100;
    /**
     * Layout position of the row drawn in the highlight style; at the default 0 the first row is
     * highlighted.
     */
    private int redProgressPosition = 0;

    public RecordPaceAdapter(@Nullable List<PaceRecord> data) {
        super(R.layout.item_record_pace, data);
    }

    public void setMax(int max) {
        progressMax = max;
    }

    public void setRedProgressPosition(int position) {
        redProgressPosition = position;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PaceRecord item) {
        TextView positionTv = helper.getView(R.id.tv_position);
        positionTv.setText((helper.getLayoutPosition() + 1) + "");

        TextView durationTv = helper.getView(R.id.tv_duration);

        DecimalUtil.divide(Double.parseDouble(item.getValue() + ""), Double.parseDouble(item.getDistance() + ""), 3, 2, RoundingMode.DOWN).doubleValue();
        // Duration is in seconds and is split into zero-padded minutes and seconds, e.g. 305 gives
        // "05’05”"; minutes are not capped at 59.
        int timeDurationM = item.getDuration() / 60;
        int timeDurationS = item.getDuration() % 60;
        String m = timeDurationM < 10 ? "0" + timeDurationM : timeDurationM + "";
        String s = timeDurationS < 10 ? "0" + timeDurationS : timeDurationS + "";
        durationTv.setText(m + "\u2019" + s + "\u201D");

        ProgressBar progressBar = helper.getView(R.id.progress);
        progressBar.setMax(progressMax);
        progressBar.setProgress(item.getDuration());
        // The last row, when its distance is under 1000, gets a 150dp right margin that shortens
        // its bar; every other row resets the margin to 0 because row views are recycled.
        if (item.getDistance() < 1000 && helper.getLayoutPosition() == mData.size() - 1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            params.rightMargin = DensityUtil.dp2px(150);
            progressBar.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
            params.rightMargin = DensityUtil.dp2px(0);
            progressBar.setLayoutParams(params);
        }
        // Both branches set the drawable and the text colour, so a recycled row never keeps the
        // highlight from another position.
        if (helper.getLayoutPosition() == redProgressPosition) {
            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.progressbar_color));
            durationTv.setTextColor(Color.parseColor("#FB212F"));
        } else {
            progressBar.setProgressDrawable(mContext.getDrawable(R.drawable.progressbar_color_green));
            durationTv.setTextColor(Color.parseColor("#4B4B4B"));
        }
    }
}
