/*
 * Draws one metric cell of a workout row from an Option: code selects the icon and how the label
 * string is formatted, and for the steps cell value holds the workout type. A code outside 1 to 4
 * leaves the cell's views as they were.
 */
package com.norlaro.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.Option;
import com.norlaro.lib_common.common.util.DecimalUtil;

import java.math.RoundingMode;
import java.util.List;

import sp.NorlaRo;

public class RecordTargetItemAdapter extends BaseQuickAdapter<Option, BaseViewHolder> {

    public RecordTargetItemAdapter(@Nullable List<Option> data) {
        super(R.layout.item_recordtarget, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Option item) {

        ImageView icon = helper.getView(R.id.iv_type);
        TextView data_text = helper.getView(R.id.tv_data);

        // Cells 1 to 3 are forced visible because a recycled view may have been hidden by a steps
        // cell for indoor swimming.
        if (item.code >= 1 && item.code <= 3) {
            icon.setVisibility(View.VISIBLE);
            data_text.setVisibility(View.VISIBLE);
        }

        if (item.code == 1) {
            icon.setImageResource(R.mipmap.icon_duration);

            // label holds total seconds and must parse as an integer. Example 3725: dividing by 60
            // gives about 62.08 minutes; hours is 62 / 60 = 1, an integer division because the int
            // cast applies before dividing; seconds is 3725 % 60 = 5; minutes is 62.08 % 60
            // truncated to 2; the text becomes "01:02:05".
            Double doubleDuration = DecimalUtil.divide(Double.parseDouble(item.label), new Double(60), 3, 2, RoundingMode.HALF_DOWN);
            int hoursDuration = (int) (double)doubleDuration / 60;
            int secondDuration = Integer.parseInt(item.label) % 60;
            int minuteDuration = 0;

            // minutes within the current hour
            if(doubleDuration >= 60){
                double mSecondDuration = doubleDuration%60;
                minuteDuration = (int) mSecondDuration;
            }else {
                minuteDuration = (int) (double) doubleDuration;
            }

            String hDuration = hoursDuration < 10 ? "0" + hoursDuration : hoursDuration + "";
            String mDuration = minuteDuration < 10 ? "0" + minuteDuration : minuteDuration + "";
            String sDuration = secondDuration < 10 ? "0" + secondDuration : secondDuration + "";

            data_text.setText(hDuration + ":" + mDuration + ":" + sDuration);
        } else if (item.code == 2) {
            icon.setImageResource(R.mipmap.icon_calorie);
            data_text.setText(item.label);
        } else if (item.code == 3) {
            icon.setImageResource(R.mipmap.icon_distance);
            // The distance label is divided by 1000 and shown with whatever scale and rounding
            // DecimalUtil applies.
            data_text.setText(DecimalUtil.divide(Double.parseDouble(item.label), new Double(1000), 3, 2, RoundingMode.HALF_DOWN) + "");
        } else if (item.code == 4) {
            icon.setImageResource(R.mipmap.icon_steps);
            // Steps are hidden for indoor swimming; value here is the workout type copied in by
            // the caller, not the step count.
            if (item.value == NorlaRo.WorkoutType.INDOOR_SWIMMING.getNumber()) {
                icon.setVisibility(View.GONE);
                data_text.setVisibility(View.GONE);
            } else {
                icon.setVisibility(View.VISIBLE);
                data_text.setVisibility(View.VISIBLE);
            }
            data_text.setText(item.label);
        }

    }
}
