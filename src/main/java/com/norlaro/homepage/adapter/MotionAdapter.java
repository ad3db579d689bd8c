/*
 * Fills the home-screen health cards (activity goals, heart rate, SpO2, stress, temperature and
 * sleep) from HomeItem objects. The constructor maps each item type to a layout. convert then
 * switches on the item's itemType, and for types 1 and 2 on count or name, to pick the metric. It
 * fills texts, backgrounds and goal icons from generic HomeItem fields such as state, level, mode,
 * progress, total and spanSize, and shows "--" for readings that are not positive. Two helpers set
 * up an MPAndroidChart PieChart and load four sleep-stage values into it, using the mContext
 * supplied by the base adapter.
 */
package com.norlaro.homepage.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.norlaro.homepage.R;
import com.norlaro.homepage.model.HomeItem;
import com.norlaro.lib_common.common.BaseApplication;
import com.norlaro.lib_common.common.util.DateUtil;
import com.norlaro.lib_common.common.util.DecimalUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MotionAdapter extends BaseMultiItemQuickAdapter<HomeItem, BaseViewHolder> {


    /**
     * Types 2 and 4 share one layout, so convert looks up the same view ids for both and differs
     * only in how it fills them.
     */
    public MotionAdapter(List<HomeItem> data) {
        super(data);
        // The contact card layout is registered only when the application does not hide contacts,
        // and the check runs once when the adapter is built, so a later change to that setting
        // needs a new adapter.
        if(!BaseApplication.getInstance().isContactHidden()){
            addItemType(6, R.layout.item_motion_contact);
        }
        addItemType(1, R.layout.item_motion);
        addItemType(2, R.layout.item_motion2);
        addItemType(3, R.layout.item_motion_sleep);
        addItemType(4, R.layout.item_motion2);
        addItemType(5, R.layout.item_menstrualperiod);
    }

    /**
     * Stage labels indexed in the order setData adds its entries: deep, light, REM, awake.
     */
    protected final String[] parties = new String[]{
            "Deep", "Light", "REM", "Awake"
    };

    /**
     * Configures a pie chart as a static ring. It has a large center hole, no description, no
     * rotation or tap highlighting, and a hidden legend, so it needs to be called before data is
     * set.
     */
    private void initPieChart(PieChart mChart){
        mChart.setUsePercentValues(true);//使用百分比显示
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);
        mChart.setExtraOffsets(5,2,5,2);
        mChart.setDrawHoleEnabled(true);
        // The hole and the transparent circle use the same color resource, so the ring sits on a
        // uniform background.
        mChart.setHoleColor(mContext.getResources().getColor(R.color.black_EEEEEE));

        mChart.setTransparentCircleColor(mContext.getResources().getColor(R.color.black_EEEEEE));
        mChart.setTransparentCircleAlpha(110);

        mChart.setHoleRadius(80f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        // With the start angle fixed at zero and touch rotation off, the first slice (deep sleep)
        // always begins at the same position.
        mChart.setRotationAngle(0);
        // 触摸旋转
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        // The legend is placed at the top right, stacked vertically outside the chart, and then
        // disabled, so none of this positioning shows unless it is re-enabled.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);

    }

    /**
     * The parameters arrive as light, deep, rem, awake, but the entries are added deep, light,
     * rem, awake to match parties, so callers must pass values in parameter order, not display
     * order.
     */
    private void setData(PieChart mChart, int light, int deep, int rem, int awake) {

        ArrayList<PieEntry> entries = new ArrayList<>();

        entries.add(new PieEntry(deep, parties[0]));
        entries.add(new PieEntry(light, parties[1]));
        entries.add(new PieEntry(rem, parties[2]));
        entries.add(new PieEntry(awake, parties[3]));

        PieDataSet dataSet = new PieDataSet(entries, "Election Results");

        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);

        // The colors pair with the entries by index: the first colors deep, the second light, the
        // third REM, and the yellow one awake.
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(mContext.getResources().getColor(R.color.red_8337E4));
        colors.add(mContext.getResources().getColor(R.color.red_B67DFF));
        colors.add(mContext.getResources().getColor(R.color.red_E681FF));
        colors.add(mContext.getResources().getColor(R.color.yellow_FFBD08));

        dataSet.setColors(colors);
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        // Slice values and entry labels are both turned off, so the chart shows only colored arcs
        // with no text.
        PieData data = new PieData(dataSet);
        data.setDrawValues(false);

        mChart.setData(data);
        // Clears any highlight left from earlier data before the chart redraws with the new set.
        mChart.highlightValues(null);

        mChart.setEntryLabelTextSize(8f);
        mChart.setDrawEntryLabels(false);

        mChart.invalidate();

    }


    @Override
    protected void convert(@NonNull BaseViewHolder viewHolder, HomeItem homeItem) {
        // The branch follows the item's own itemType field, which is the same type the base
        // adapter used to choose the layout.
        switch (homeItem.itemType) {

            // Goal cards: state is the measured amount, level the target, and description the time
            // text, and the icon switches to the achieved image once state reaches level.
            case 1:

                LinearLayout llMotionItem = viewHolder.getView(R.id.ll_motion_item);
                TextView tvTime = viewHolder.getView(R.id.tv_time);
                TextView tvType = viewHolder.getView(R.id.tv_type);
                TextView tvActualValue = viewHolder.getView(R.id.tv_actualValue);
                TextView tvActualValueUnit = viewHolder.getView(R.id.tv_actual_value_unit);
                TextView tvTargetValue = viewHolder.getView(R.id.tv_targetValue);
                ImageView ivGoals = viewHolder.getView(R.id.iv_goals);

                // count picks the metric: 11 steps, 12 calories, 13 distance, 14 duration.
                if (homeItem.count == 11) {


                    llMotionItem.setBackground(mContext.getResources().getDrawable(R.drawable.item_motion_step));
                    tvType.setText(R.string.motion_steps);

                    // The percent is state * 100 / level, for example 8000 steps against a 10000
                    // goal gives 80, which is below 100 and shows the not-achieved icon.
                    Double percent = DecimalUtil.divide(Double.valueOf(homeItem.state * 100.0d), Double.valueOf(Double.parseDouble(homeItem.level + "")));
                    if(percent >= 100){
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_act);
                    }else {
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_del);
                    }
                    tvActualValue.setText(homeItem.state + "");
                    tvTargetValue.setText(homeItem.level + "");
                    tvActualValueUnit.setText(mContext.getString(R.string.motion_unit_step));
                    tvTime.setText(homeItem.description);

                } else if (homeItem.count == 12) {

                    llMotionItem.setBackground(mContext.getResources().getDrawable(R.drawable.item_motion_calorie));
                    tvType.setText(R.string.motion_kcal);

                    // A calorie target of 0 is replaced by a divisor of 1, so any positive state
                    // gives at least 100 and shows the achieved icon.
                    Double percent = homeItem.level == 0 ? DecimalUtil.divide(Double.valueOf(homeItem.state * 100.0d), Double.valueOf(Double.parseDouble("1"))) : DecimalUtil.divide(Double.valueOf(homeItem.state * 100.0d), Double.valueOf(Double.parseDouble(homeItem.level + "")));
                    if(percent >= 100){
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_act);
                    }else {
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_del);
                    }
                    tvActualValue.setText(homeItem.state + "");
                    tvTargetValue.setText(homeItem.level + "");
                    tvActualValueUnit.setText(mContext.getString(R.string.motion_unit_calories));
                    tvTime.setText(homeItem.description);

                } else if (homeItem.count == 13) {

                    llMotionItem.setBackground(mContext.getResources().getDrawable(R.drawable.item_motion_distance));
                    tvType.setText(R.string.motion_km);

                    // The shown distance is state divided by 1000 and printed with two decimals,
                    // for example state 2500 is shown as "2.50".
                    double progress = DecimalUtil.divideValues(Double.parseDouble(homeItem.state+""), 1000.0d);
                    // The target is multiplied by 1000 so it is compared in the same unit as
                    // state, for example state 2500 against level 2 gives 250000 / 2000 = 125,
                    // which shows the achieved icon.
                    Double percent = DecimalUtil.divide(Double.valueOf(homeItem.state * 100.0d), Double.valueOf(Double.parseDouble("" + (homeItem.level * 1000))));
                    if(percent >= 100){
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_act);
                    }else {
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_del);
                    }
                    tvActualValue.setText(new DecimalFormat("0.00").format(progress) + "");
                    tvTargetValue.setText(homeItem.level + "");
                    tvActualValueUnit.setText(mContext.getString(R.string.motion_unit_distance));
                    tvTime.setText(homeItem.description);

                } else if (homeItem.count == 14) {

                    llMotionItem.setBackground(mContext.getResources().getDrawable(R.drawable.item_motion_duration));
                    tvType.setText(R.string.motion_min);

                    Double percent = DecimalUtil.divide(Double.valueOf(homeItem.state * 100.0d), Double.valueOf(Double.parseDouble(homeItem.level + "")));
                    if(percent >= 100){
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_act);
                    }else {
                        ivGoals.setBackgroundResource(R.mipmap.icon_goals_del);
                    }
                    tvActualValue.setText(homeItem.state + "");
                    tvTargetValue.setText(homeItem.level + "");
                    tvActualValueUnit.setText(mContext.getString(R.string.motion_unit_duration));
                    tvTime.setText(homeItem.description);
                }

                break;

            // Vital-sign cards: mode is the current reading, progress goes into the max field,
            // total into the min field, and timestamp gives the time of the reading.
            case 2:

                llMotionItem = viewHolder.getView(R.id.ll_motion_item);
                tvType = viewHolder.getView(R.id.tv_type);
                tvActualValue = viewHolder.getView(R.id.tv_actualValue);
                tvTime = viewHolder.getView(R.id.tv_time);
                TextView tvMax = viewHolder.getView(R.id.tv_max);
                TextView tvMin = viewHolder.getView(R.id.tv_min);
                tvActualValueUnit = viewHolder.getView(R.id.tv_actual_value_unit);
                // The unit text is cleared first because this layout is shared and holders are
                // reused, so a unit from an earlier bind could otherwise remain.
                tvActualValueUnit.setText("");
                if (homeItem.name == "Heart Rate") {

                    llMotionItem.setBackgroundResource(R.drawable.item_motion_heart_rate);
                    tvType.setText(mContext.getString(R.string.motion_heart_rate));

                    // A reading of zero or less shows "--" and also clears the unit so no stray
                    // unit follows the dashes.
                    if (homeItem.mode > 0) {
                        tvActualValue.setText(homeItem.mode + "");
                        tvActualValueUnit.setText(mContext.getString(R.string.motion_unit_heart_rate));
                    } else {
                        tvActualValue.setText("--");
                        tvActualValueUnit.setText("");
                    }

                    if (homeItem.timestamp > 0L) {
                        // timestamp is in seconds, and multiplying by 1000 turns it into the
                        // milliseconds that formatMillis takes, which it prints as hours and
                        // minutes.
                        tvTime.setText(DateUtil.formatMillis(homeItem.timestamp * 1000L, DateUtil.FormatType.HHmm));
                    } else {
                        tvTime.setText("--");
                    }

                    if (homeItem.progress > 0) {
                        tvMax.setText(homeItem.progress + "");
                    } else {
                        tvMax.setText("--");
                    }

                    if (homeItem.total > 0) {
                        tvMin.setText(homeItem.total + "");
                    } else {
                        tvMin.setText("--");
                    }

                } else if (homeItem.name == "SpO2") {

                    llMotionItem.setBackgroundResource(R.drawable.item_motion_spo2);
                    tvType.setText(mContext.getString(R.string.motion_spo2));

                    if (homeItem.mode > 0) {
                        // For SpO2 the unit string is appended to the value itself, while the
                        // separate unit view stays empty from the reset above.
                        tvActualValue.setText(homeItem.mode + mContext.getString(R.string.motion_unit_spo2));
                    } else {
                        tvActualValue.setText("--");
                    }
                    if (homeItem.timestamp > 0L) {
                        tvTime.setText(DateUtil.formatMillis(homeItem.timestamp * 1000, DateUtil.FormatType.HHmm));
                    } else {
                        tvTime.setText("--");
                    }
                    if (homeItem.progress > 0) {
                        tvMax.setText(homeItem.progress + "");
                    } else {
                        tvMax.setText("--");
                    }

                    if (homeItem.total > 0) {
                        tvMin.setText(homeItem.total + "");
                    } else {
                        tvMin.setText("--");
                    }

                } else if (homeItem.name == "Stress") {

                    // Stress readings show a bare number with no unit.
                    llMotionItem.setBackgroundResource(R.drawable.item_motion_pressure);
                    tvType.setText(mContext.getString(R.string.motion_pressure));
                    if (homeItem.mode > 0) {
                        tvActualValue.setText(homeItem.mode + "");
                    } else {
                        tvActualValue.setText("--");
                    }
                    if (homeItem.timestamp > 0L) {
                        tvTime.setText(DateUtil.formatMillis(homeItem.timestamp * 1000, DateUtil.FormatType.HHmm));
                    } else {
                        tvTime.setText("--");
                    }
                    if (homeItem.progress > 0) {
                        tvMax.setText(homeItem.progress + "");
                    } else {
                        tvMax.setText("--");
                    }
                    if (homeItem.total > 0) {
                        tvMin.setText(homeItem.total + "");
                    } else {
                        tvMin.setText("--");
                    }
                }
                break;
            // Temperature is stored in tenths of a degree, so the current value, max and min are
            // each divided by 10 before display, with "--" for readings of zero or less.
            case 4:

                llMotionItem = viewHolder.getView(R.id.ll_motion_item);
                tvType = viewHolder.getView(R.id.tv_type);
                tvActualValue = viewHolder.getView(R.id.tv_actualValue);
                tvTime = viewHolder.getView(R.id.tv_time);
                tvMax = viewHolder.getView(R.id.tv_max);
                tvMin = viewHolder.getView(R.id.tv_min);

                llMotionItem.setBackgroundResource(R.drawable.item_motion_temprature);
                tvType.setText(mContext.getString(R.string.motion_temprature));
                if (homeItem.mode > 0) {
                    // For example, mode 365 is divided by 10 and shown as "36.5".
                    tvActualValue.setText(DecimalUtil.divideRound(Double.valueOf(homeItem.mode), Double.valueOf(10.0d), 1, 2, RoundingMode.HALF_DOWN).doubleValue() + "");
                } else {
                    tvActualValue.setText("--");
                }
                if (homeItem.timestamp > 0L) {
                    tvTime.setText(DateUtil.formatMillis(homeItem.timestamp * 1000, DateUtil.FormatType.HHmm));
                } else {
                    tvTime.setText("--");
                }
                if (homeItem.progress > 0) {
                    // Max and min use the same divide-by-10 rounding as the current value, so all
                    // three display on the same scale.
                    tvMax.setText(DecimalUtil.divideRound(Double.valueOf(homeItem.progress), Double.valueOf(10.0d), 1, 2, RoundingMode.HALF_DOWN).doubleValue() + "");
                } else {
                    tvMax.setText("--");
                }
                if (homeItem.total > 0) {
                    tvMin.setText(DecimalUtil.divideRound(Double.valueOf(homeItem.total), Double.valueOf(10.0d), 1, 2, RoundingMode.HALF_DOWN).doubleValue() + "");
                } else {
                    tvMin.setText("--");
                }

                break;
            // Sleep card: spanSize holds total sleep seconds, while columns, marginTop, order and
            // marginBottom hold the light, deep, awake and REM seconds.
            case 3:

                tvType = viewHolder.getView(R.id.tv_type);
                tvTime = viewHolder.getView(R.id.tv_time);
                TextView tvLightSleepTotal = viewHolder.getView(R.id.tv_lightSleep_total);
                TextView tvDeepSleepTotal = viewHolder.getView(R.id.tv_deepSleep_total);
                TextView tvAwakeSleepTotal = viewHolder.getView(R.id.tv_awakeSleep_total);
                TextView tvRemSleepTotal = viewHolder.getView(R.id.tv_remSleep_total);
                tvActualValue = viewHolder.getView(R.id.tv_actual_value);
                TextView tvActualValue2 = viewHolder.getView(R.id.tv_actual_value2);
                tvActualValueUnit = viewHolder.getView(R.id.tv_actual_value_unit);
                TextView tvActualValueUnit2 = viewHolder.getView(R.id.tv_actual_value_unit2);
                tvType.setText(mContext.getString(R.string.motion_sleep));
                // TextUtils.isEmpty treats null and "" alike, so a missing subtitle shows "--".
                tvTime.setText(TextUtils.isEmpty(homeItem.subtitle) ? "--" : homeItem.subtitle);

                // total sleep seconds split into hours and minutes
                int h = homeItem.spanSize / 60 / 60;
                // For example, 27000 seconds gives h = 7 and m = 30, and 3660 seconds gives h = 1
                // and m = 1.
                int m = homeItem.spanSize / 60 % 60;
                // When both parts are zero, h * 1d prints as "0.0", the minutes field is blanked
                // and the hour unit is hidden.
                if (m == 0 && h == 0) {
                    tvActualValue.setText(h * 1d + "");
                    tvActualValue2.setText("");
                    tvActualValueUnit.setVisibility(View.GONE);
                } else {
                    // When only one part is zero, that part shows "--", for example 1800 seconds
                    // shows "--" hours and 30 minutes.
                    tvActualValue.setText(h == 0 ? "--" : h + "");
                    tvActualValue2.setText(m == 0 ? "--" : m + "");
                    tvActualValueUnit.setVisibility(View.VISIBLE);
                }
                // Each stage's seconds are divided by 3600 to give hours, for example 5400 seconds
                // of light sleep gives 1.5.
                tvLightSleepTotal.setText("" + DecimalUtil.divideRound(Double.valueOf(homeItem.columns), Double.valueOf(3600.0d), 1, 2, RoundingMode.HALF_DOWN));
                tvDeepSleepTotal.setText("" + DecimalUtil.divideRound(Double.valueOf(homeItem.marginTop), Double.valueOf(3600.0d), 1, 2, RoundingMode.HALF_DOWN));
                tvAwakeSleepTotal.setText("" + DecimalUtil.divideRound(Double.valueOf(homeItem.order), Double.valueOf(3600.0d), 1, 2, RoundingMode.HALF_DOWN));
                tvRemSleepTotal.setText("" + DecimalUtil.divideRound(Double.valueOf(homeItem.marginBottom), Double.valueOf(3600.0d), 1, 2, RoundingMode.HALF_DOWN));

                int scale = homeItem.spanSize / 100;

                Log.e(TAG, "convert totalscale : " + scale);


                break;
            default:
                break;
        }


    }
}
