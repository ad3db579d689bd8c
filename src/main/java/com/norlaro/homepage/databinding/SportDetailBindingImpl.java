/*
 * Inflation-time binding for the sport detail layout. It declares no variables or expressions, so
 * its work is to find the 52 id-bearing views plus the root and hand them to the base constructor.
 * mapBindings uses the static id table to place each view in a 53-slot array, and the private
 * constructor casts the slots into the base class's parameter order. The rebind cycle is minimal:
 * invalidateAll sets 0x1, and executeBindings clears it and writes nothing.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norlaro.homepage.R;
import com.norlaro.lib_common.common.view.LockableNestedScrollView;

public class SportDetailBindingImpl extends SportDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included sub-layouts.
        sIncludes = null;
        // Id-to-slot table for slots 1 to 52; slot 0, the root, is found without an id. Slot
        // numbers rise in table order, and each must match the index the constructor casts, or a
        // view lands in the wrong field or fails its cast.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds stateBarView, slots 2 and 3 the back and share images, and slot 4 the
        // scroll view.
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.bmapView, 5);
        sViewsWithIds.put(R.id.ll_sport, 6);
        sViewsWithIds.put(R.id.ll_heartrate_content, 7);
        // Slot 8 fills heartRateTitle.
        sViewsWithIds.put(R.id.ll_eartrate_title, 8);
        sViewsWithIds.put(R.id.tv_tipsHeartrateavg, 9);
        sViewsWithIds.put(R.id.tv_Heartrateavg, 10);
        sViewsWithIds.put(R.id.tv_HeartrateMax, 11);
        sViewsWithIds.put(R.id.tv_HeartrateMin, 12);
        sViewsWithIds.put(R.id.heartrate_chart, 13);
        sViewsWithIds.put(R.id.heartrate_time, 14);
        sViewsWithIds.put(R.id.tv_heartrate_starttime, 15);
        sViewsWithIds.put(R.id.tv_heartrate_endtime, 16);
        sViewsWithIds.put(R.id.ll_speed_content, 17);
        sViewsWithIds.put(R.id.ll_speed_title, 18);
        sViewsWithIds.put(R.id.tv_speedavgtext, 19);
        sViewsWithIds.put(R.id.tv_speedavg, 20);
        sViewsWithIds.put(R.id.tv_speedMax, 21);
        sViewsWithIds.put(R.id.tv_speedMin, 22);
        sViewsWithIds.put(R.id.pace_chart, 23);
        sViewsWithIds.put(R.id.pace_time, 24);
        sViewsWithIds.put(R.id.tv_pace_starttime, 25);
        sViewsWithIds.put(R.id.tv_pace_endtime, 26);
        sViewsWithIds.put(R.id.ll_Frequency_content, 27);
        sViewsWithIds.put(R.id.ll_Frequency_title, 28);
        sViewsWithIds.put(R.id.tv_tipsFrequencyavg, 29);
        sViewsWithIds.put(R.id.tv_Frequencyavg, 30);
        sViewsWithIds.put(R.id.tv_FrequencyMax, 31);
        sViewsWithIds.put(R.id.tv_FrequencyMin, 32);
        // Slot 33, the bar chart, fills frequencyBarChart.
        sViewsWithIds.put(R.id.mFrequencyBarChart, 33);
        sViewsWithIds.put(R.id.Frequency_time, 34);
        sViewsWithIds.put(R.id.tv_Frequency_starttime, 35);
        sViewsWithIds.put(R.id.tv_Frequency_endtime, 36);
        sViewsWithIds.put(R.id.ll_content_pace, 37);
        sViewsWithIds.put(R.id.ll_pace_title, 38);
        sViewsWithIds.put(R.id.tv_cadenceavg, 39);
        sViewsWithIds.put(R.id.tv_paceDuration, 40);
        sViewsWithIds.put(R.id.tv_minDuration, 41);
        sViewsWithIds.put(R.id.tv_maxDuration, 42);
        sViewsWithIds.put(R.id.ll_pace_content, 43);
        // Slot 44 fills paceRecycler.
        sViewsWithIds.put(R.id.recyclerview_pace, 44);
        sViewsWithIds.put(R.id.ll_climbing_content, 45);
        sViewsWithIds.put(R.id.ll_climbing_title, 46);
        sViewsWithIds.put(R.id.tv_climbingavg, 47);
        sViewsWithIds.put(R.id.tv_ClimbAvg, 48);
        sViewsWithIds.put(R.id.climbing_chart, 49);
        sViewsWithIds.put(R.id.climbing_time, 50);
        sViewsWithIds.put(R.id.tv_climbing_starttime, 51);
        sViewsWithIds.put(R.id.tv_climbing_endtime, 52);
    }
    /**
     * Root LinearLayout from slot 0, whose tag the constructor clears.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set until the constructor's invalidateAll narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1L;
    public SportDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 is the slot count: the root plus ids 1 to 52.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private SportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is observed. The casts follow the base constructor's
        // parameter order, not slot order: slot 34 comes first for frequencyTimeLayout, and slot
        // 1, the status-bar view, comes last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[34]
            , (MapView) bindings[5]
            , (ImageView) bindings[2]
            , (LineChart) bindings[49]
            , (RelativeLayout) bindings[50]
            , (LineChart) bindings[13]
            , (RelativeLayout) bindings[14]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[46]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[38]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (BarChart) bindings[33]
            , (LineChart) bindings[23]
            , (RelativeLayout) bindings[24]
            , (RecyclerView) bindings[44]
            , (LockableNestedScrollView) bindings[4]
            , (TextView) bindings[39]
            , (TextView) bindings[48]
            , (TextView) bindings[52]
            , (TextView) bindings[51]
            , (TextView) bindings[47]
            , (TextView) bindings[36]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[30]
            , (TextView) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[9]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view. invalidateAll then leaves one pending pass, so
        // hasPendingBindings is true until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets rather than ORs 0x1, the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * True from construction until the scheduled pass clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so no slot ever reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    /**
     * Only clears the mask; every view keeps whatever the screen code set on it, since this
     * binding has no expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
