/*
 * Gives typed, non-null references to the views of a heart-rate settings layout as an abstract
 * data-binding base. A subclass builds the views and calls the protected constructor. That
 * constructor first hands the binding component, root and observable-field count to
 * ViewDataBinding, then copies the views into public final fields that callers read directly.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractHeartRateSettingBinding extends ViewDataBinding {

    /**
     * All twelve fields are final, set once in the constructor and marked non-null, so any caller
     * of the constructor must pass a real view for each.
     */
    @NonNull
    public final RelativeLayout btnAlertHigh;
    @NonNull
    public final RelativeLayout btnAlertLow;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final RelativeLayout btnMeasurementMethod;
    @NonNull
    public final RelativeLayout btnSave;
    @NonNull
    public final LinearLayout llHeartRateZone;
    @NonNull
    public final Switch switchHeartRateMonitor;
    @NonNull
    public final Switch switchStress;
    @NonNull
    public final TextView tvAlertHigh;
    @NonNull
    public final TextView tvAlertLow;
    @NonNull
    public final TextView tvMeasurementMethod;
    @NonNull
    public final View viewStateBar;

    /**
     * Parameters come in a fixed order that callers must match. Two parameters of the same type,
     * such as the four RelativeLayouts, can be swapped without a compile error and would then bind
     * the wrong view.
     */
    protected AbstractHeartRateSettingBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout btnAlertHigh
            , RelativeLayout btnAlertLow
            , ImageView btnBack
            , RelativeLayout btnMeasurementMethod
            , RelativeLayout btnSave
            , ImageView imgHeartRateZone
            , ImageView ivLowMore
            , ImageView ivMeasurementMethodMore
            , ImageView ivMore
            , LinearLayout llHeartRateZone
            , TextView save
            , Switch switchHeartRateMonitor
            , Switch switchStress
            , TextView tvAlertHigh
            , TextView tvAlertLow
            , TextView tvMeasurementMethod
            , View viewStateBar
    ) {
        // ViewDataBinding keeps root and sizes its observer slots from localFieldCount; the shown
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnAlertHigh = btnAlertHigh;
        this.btnAlertLow = btnAlertLow;
        this.btnBack = btnBack;
        this.btnMeasurementMethod = btnMeasurementMethod;
        this.btnSave = btnSave;
        this.llHeartRateZone = llHeartRateZone;
        this.switchHeartRateMonitor = switchHeartRateMonitor;
        this.switchStress = switchStress;
        this.tvAlertHigh = tvAlertHigh;
        this.tvAlertLow = tvAlertLow;
        this.tvMeasurementMethod = tvMeasurementMethod;
        this.viewStateBar = viewStateBar;
    }
}
