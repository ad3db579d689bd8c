/*
 * Holds public final references to the views of one screen layout, including a LineChart and a
 * BarChart from the MPAndroidChart library and a set of TextViews. HeartRateBindingImpl casts each
 * view out of its bindings array and passes it to the protected constructor. That constructor
 * assigns the fields once, and they do not change afterwards.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeartRateBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.TextView btnDay;
    @NonNull
    public final android.widget.TextView btnMonth;
    @NonNull
    public final android.widget.TextView btnWeek;
    /**
     * MPAndroidChart LineChart, which HeartRateBindingImpl fills from the heartrate_chart slot,
     * 17.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart heartRateChart;
    @NonNull
    public final android.widget.LinearLayout llGoal;
    @NonNull
    public final android.widget.LinearLayout llLineAndTimeline;
    @NonNull
    public final android.widget.LinearLayout llMaxMin;
    @NonNull
    public final android.widget.LinearLayout llNoData;
    /**
     * BarChart taken from slot 16 (the mBarChart id), separate from heartRateChart, so the layout
     * holds both charts.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart mBarChart;
    @NonNull
    public final android.widget.ImageView selectDate;
    @NonNull
    public final android.widget.TextView tvCompany;
    @NonNull
    public final android.widget.TextView tvDeta;
    @NonNull
    public final android.widget.TextView tvGoal;
    @NonNull
    public final android.widget.TextView tvHr12;
    @NonNull
    public final android.widget.TextView tvHr18;
    /**
     * The parameters list these labels as 12, 18, 6, which follows name order rather than slot
     * order (slots 23, 24 and 25 hold 6, 12 and 18). The subclass must therefore pass them in
     * parameter order.
     */
    @NonNull
    public final android.widget.TextView tvHr6;
    @NonNull
    public final android.widget.TextView tvHrEndTime;
    @NonNull
    public final android.widget.TextView tvHrStartTime;
    @NonNull
    public final android.widget.TextView tvMax;
    @NonNull
    public final android.widget.TextView tvMin;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final android.view.View viewStateBar;
    /**
     * The parameters include runs of same-typed views, such as twelve TextViews in a row, so a
     * misplaced argument compiles and binds the wrong view without error. The order must match the
     * cast order in HeartRateBindingImpl.
     */
    protected HeartRateBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.ImageView btnBack
        , android.widget.TextView btnDay
        , android.widget.TextView btnMonth
        , android.widget.TextView btnWeek
        , com.github.mikephil.charting.charts.LineChart heartRateChart
        , android.widget.LinearLayout llContent
        , android.widget.LinearLayout llGoal
        , android.widget.LinearLayout llLine
        , android.widget.LinearLayout llLineAndTimeline
        , android.widget.LinearLayout llMaxMin
        , android.widget.LinearLayout llNoData
        , android.widget.LinearLayout llTimeline
        , com.github.mikephil.charting.charts.BarChart mBarChart
        , android.widget.ImageView selectDate
        , android.widget.TextView tvCompany
        , android.widget.TextView tvDeta
        , android.widget.TextView tvGoal
        , android.widget.TextView tvHr12
        , android.widget.TextView tvHr18
        , android.widget.TextView tvHr6
        , android.widget.TextView tvHrEndTime
        , android.widget.TextView tvHrStartTime
        , android.widget.TextView tvMax
        , android.widget.TextView tvMin
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTotal
        , android.view.View viewStateBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnBack = btnBack;
        this.btnDay = btnDay;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.heartRateChart = heartRateChart;
        this.llGoal = llGoal;
        this.llLineAndTimeline = llLineAndTimeline;
        this.llMaxMin = llMaxMin;
        this.llNoData = llNoData;
        this.mBarChart = mBarChart;
        this.selectDate = selectDate;
        this.tvCompany = tvCompany;
        this.tvDeta = tvDeta;
        this.tvGoal = tvGoal;
        this.tvHr12 = tvHr12;
        this.tvHr18 = tvHr18;
        this.tvHr6 = tvHr6;
        this.tvHrEndTime = tvHrEndTime;
        this.tvHrStartTime = tvHrStartTime;
        this.tvMax = tvMax;
        this.tvMin = tvMin;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.viewStateBar = viewStateBar;
    }

}
