/*
 * Wraps an inflated heart-rate settings layout in a concrete binding. The public constructor has
 * ViewDataBinding.mapBindings walk the root and place each view whose id appears in sViewsWithIds
 * at the slot given there, with the root at slot 0. The private constructor then casts each slot
 * to the type the base class expects and hands them over. A dirtyFlags field, guarded by this
 * instance's lock, tracks whether a rebind is pending: invalidateAll sets it and requests one, and
 * executeBindings clears it. No variables or observable fields exist, so setVariable and
 * onFieldChange do no work.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class HeartRateSettingBinding extends AbstractHeartRateSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots run 1 to 17 because slot 0 holds
     * the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();


    static {
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back,2);
        sViewsWithIds.put(R.id.switch_heartratemonitor,3);
        sViewsWithIds.put(R.id.btn_alert_high,4);
        sViewsWithIds.put(R.id.tv_alert_high,5);
        sViewsWithIds.put(R.id.iv_more,6);
        sViewsWithIds.put(R.id.btn_alert_low,7);
        sViewsWithIds.put(R.id.tv_alert_low,8);
        sViewsWithIds.put(R.id.iv_low_more,9);
        sViewsWithIds.put(R.id.btn_measurement_method,10);
        sViewsWithIds.put(R.id.tv_measurement_method,11);
        sViewsWithIds.put(R.id.iv_measurement_method_more,12);
        sViewsWithIds.put(R.id.switch_stress,13);
        sViewsWithIds.put(R.id.ll_heart_rate_zone,14);
        sViewsWithIds.put(R.id.img_heart_rate_zone,15);
        sViewsWithIds.put(R.id.btn_save,16);
        sViewsWithIds.put(R.id.save,17);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public HeartRateSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the highest slot, 17, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private HeartRateSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.btn_alert_high maps to 4, so bindings[4] is cast to RelativeLayout and
        // becomes btnAlertHigh. The order must match the base constructor's parameters.
        super(bindingComponent, root, 0
            ,(RelativeLayout) bindings[4]
            ,(RelativeLayout) bindings[7]
            ,(ImageView) bindings[2]
            ,(RelativeLayout) bindings[10]
            ,(RelativeLayout) bindings[16]
            ,(ImageView) bindings[15]
            ,(ImageView) bindings[9]
            ,(ImageView) bindings[12]
            ,(ImageView) bindings[6]
            ,(LinearLayout) bindings[14]
            ,(TextView) bindings[17]
            ,(Switch) bindings[3]
            ,(Switch) bindings[13]
            ,(TextView) bindings[5]
            ,(TextView) bindings[8]
            ,(TextView) bindings[11]
            ,(View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
