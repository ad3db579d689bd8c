/*
 * Abstract binding that gives typed, final access to the views of the sport detail layout. These
 * include a map view, a lockable nested scroll view, a RecyclerView, several line charts and one
 * bar chart, LinearLayout title and content containers, RelativeLayout rows, and many TextViews.
 * No bindable variables exist, so the fields are only view handles for screen code to fill. The
 * generated subclass resolves each view by its layout id and passes it through the constructor,
 * which assigns each field once.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norlaro.lib_common.common.view.LockableNestedScrollView;

public abstract class SportDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout frequencyTimeLayout;
    /**
     * Filled from R.id.bmapView.
     */
    @NonNull
    public final MapView bmapView;
    @NonNull
    public final ImageView backButton;
    /**
     * Filled from R.id.climbing_chart; climbingTime below comes from R.id.climbing_time.
     */
    @NonNull
    public final LineChart climbingChart;
    @NonNull
    public final RelativeLayout climbingTime;
    /**
     * Filled from R.id.heartrate_chart; heartRateTime below comes from R.id.heartrate_time.
     */
    @NonNull
    public final LineChart heartRateChart;
    @NonNull
    public final RelativeLayout heartRateTime;
    /**
     * Filled from R.id.iv_share.
     */
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final LinearLayout climbingContent;
    @NonNull
    public final LinearLayout climbingTitle;
    /**
     * Filled from R.id.ll_content_pace, a different container from paceContent, which comes from
     * R.id.ll_pace_content.
     */
    @NonNull
    public final LinearLayout contentPace;
    /**
     * Filled from R.id.ll_eartrate_title.
     */
    @NonNull
    public final LinearLayout heartRateTitle;
    @NonNull
    public final LinearLayout frequencyContent;
    @NonNull
    public final LinearLayout frequencyTitle;
    @NonNull
    public final LinearLayout heartRateContent;
    @NonNull
    public final LinearLayout paceContent;
    @NonNull
    public final LinearLayout paceTitle;
    @NonNull
    public final LinearLayout speedContent;
    @NonNull
    public final LinearLayout speedTitle;
    /**
     * Filled from R.id.ll_sport.
     */
    @NonNull
    public final LinearLayout sportLayout;
    /**
     * The only bar chart here, filled from R.id.mFrequencyBarChart; the other charts are
     * LineCharts.
     */
    @NonNull
    public final BarChart frequencyBarChart;
    /**
     * Filled from R.id.pace_chart. paceTime comes from R.id.pace_time, and the pace start and end
     * texts come from R.id.tv_pace_starttime and R.id.tv_pace_endtime.
     */
    @NonNull
    public final LineChart paceChart;
    @NonNull
    public final RelativeLayout paceTime;
    /**
     * Filled from R.id.recyclerview_pace; the binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView paceRecycler;
    /**
     * A LockableNestedScrollView from the common library, filled from R.id.scrollView.
     */
    @NonNull
    public final LockableNestedScrollView scrollView;
    /**
     * Filled from R.id.tv_ClimbAvg.
     */
    @NonNull
    public final TextView climbAvgText;
    @NonNull
    public final TextView climbingEndText;
    @NonNull
    public final TextView climbingStartText;
    /**
     * Filled from R.id.tv_Frequency_endtime. The max, start and average texts below come from
     * R.id.tv_FrequencyMax, R.id.tv_Frequency_starttime and R.id.tv_Frequencyavg.
     */
    @NonNull
    public final TextView frequencyEndText;
    @NonNull
    public final TextView frequencyMaxText;
    @NonNull
    public final TextView frequencyStartText;
    @NonNull
    public final TextView frequencyAvgText;
    @NonNull
    public final TextView heartRateEndText;
    @NonNull
    public final TextView heartRateMaxText;
    @NonNull
    public final TextView heartRateMinText;
    @NonNull
    public final TextView heartRateStartText;
    @NonNull
    public final TextView heartRateAvgText;
    /**
     * Filled from R.id.tv_maxDuration.
     */
    @NonNull
    public final TextView paceMaxDurationText;
    /**
     * Filled from R.id.tv_minDuration.
     */
    @NonNull
    public final TextView paceMinDurationText;
    /**
     * Filled from R.id.tv_paceDuration.
     */
    @NonNull
    public final TextView paceDurationText;
    @NonNull
    public final TextView paceEndText;
    @NonNull
    public final TextView paceStartText;
    /**
     * Filled from R.id.tv_speedMax. The min and average texts below come from R.id.tv_speedMin and
     * R.id.tv_speedavg.
     */
    @NonNull
    public final TextView speedMaxText;
    @NonNull
    public final TextView speedMinText;
    @NonNull
    public final TextView speedAvgText;
    /**
     * Filled from R.id.view_state_bar.
     */
    @NonNull
    public final View stateBarView;
    /**
     * Each parameter position must line up with the bindings slot the subclass casts for it. The
     * subclass pairs positions with slots by order alone, so inserting or moving a parameter here
     * shifts every later view unless the subclass call changes too. The types are checked only by
     * the casts there, at construction.
     */
    protected SportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RelativeLayout frequencyTimeLayout, MapView bmapView, ImageView backButton, LineChart climbingChart, RelativeLayout climbingTime, LineChart heartRateChart, RelativeLayout heartRateTime, ImageView shareButton, LinearLayout climbingContent, LinearLayout climbingTitle, LinearLayout contentPace, LinearLayout heartRateTitle, LinearLayout frequencyContent, LinearLayout frequencyTitle, LinearLayout heartRateContent, LinearLayout paceContent, LinearLayout paceTitle, LinearLayout speedContent, LinearLayout speedTitle, LinearLayout sportLayout, BarChart frequencyBarChart, LineChart paceChart, RelativeLayout paceTime, RecyclerView paceRecycler, LockableNestedScrollView scrollView, TextView cadenceAvgText, TextView climbAvgText, TextView climbingEndText, TextView climbingStartText, TextView climbingAvgText, TextView frequencyEndText, TextView frequencyMaxText, TextView frequencyMinText, TextView frequencyStartText, TextView frequencyAvgText, TextView heartRateEndText, TextView heartRateMaxText, TextView heartRateMinText, TextView heartRateStartText, TextView heartRateAvgText, TextView paceMaxDurationText, TextView paceMinDurationText, TextView paceDurationText, TextView paceEndText, TextView paceStartText, TextView speedMaxText, TextView speedMinText, TextView speedAvgText, TextView speedAvgLabel, TextView frequencyTipsText, TextView heartRateTipsText, View stateBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frequencyTimeLayout = frequencyTimeLayout;
        this.bmapView = bmapView;
        this.backButton = backButton;
        this.climbingChart = climbingChart;
        this.climbingTime = climbingTime;
        this.heartRateChart = heartRateChart;
        this.heartRateTime = heartRateTime;
        this.shareButton = shareButton;
        this.climbingContent = climbingContent;
        this.climbingTitle = climbingTitle;
        this.contentPace = contentPace;
        this.heartRateTitle = heartRateTitle;
        this.frequencyContent = frequencyContent;
        this.frequencyTitle = frequencyTitle;
        this.heartRateContent = heartRateContent;
        this.paceContent = paceContent;
        this.paceTitle = paceTitle;
        this.speedContent = speedContent;
        this.speedTitle = speedTitle;
        this.sportLayout = sportLayout;
        this.frequencyBarChart = frequencyBarChart;
        this.paceChart = paceChart;
        this.paceTime = paceTime;
        this.paceRecycler = paceRecycler;
        this.scrollView = scrollView;
        this.climbAvgText = climbAvgText;
        this.climbingEndText = climbingEndText;
        this.climbingStartText = climbingStartText;
        this.frequencyEndText = frequencyEndText;
        this.frequencyMaxText = frequencyMaxText;
        this.frequencyStartText = frequencyStartText;
        this.frequencyAvgText = frequencyAvgText;
        this.heartRateEndText = heartRateEndText;
        this.heartRateMaxText = heartRateMaxText;
        this.heartRateMinText = heartRateMinText;
        this.heartRateStartText = heartRateStartText;
        this.heartRateAvgText = heartRateAvgText;
        this.paceMaxDurationText = paceMaxDurationText;
        this.paceMinDurationText = paceMinDurationText;
        this.paceDurationText = paceDurationText;
        this.paceEndText = paceEndText;
        this.paceStartText = paceStartText;
        this.speedMaxText = speedMaxText;
        this.speedMinText = speedMinText;
        this.speedAvgText = speedAvgText;
        this.stateBarView = stateBarView;
    }

}
