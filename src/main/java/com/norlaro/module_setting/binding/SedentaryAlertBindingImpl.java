/*
 * Binds the reminder settings form to SedentaryAlertBinding under a RelativeLayout root. The
 * static table assigns 22 view ids to slots 1 to 22 in layout order. mapBindings fills a 23-slot
 * array from the view tree with the root in slot 0, and the private constructor reorders the slots
 * into the parent's alphabetical parameter list. With no variables or observables, the binding
 * only keeps a dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class SedentaryAlertBindingImpl extends SedentaryAlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ll_content takes slot 1 and view_state_bar slot 2, so the status bar is bindings[2] here
        // rather than bindings[1].
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.view_state_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.switch_sedentary, 4);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_start, 5);
        sViewsWithIds.put(R.id.tv_starttime, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_end, 8);
        sViewsWithIds.put(R.id.tv_endtime, 9);
        sViewsWithIds.put(R.id.iv_inativityalert_end, 10);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_after, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.iv_inativityalert_after, 13);
        // Weekdays take slots 14 (sun) through 20 (sat) in week order. The parent lists them
        // alphabetically, so the constructor passes 19, 15, 20, 14, 18, 16, 17 for Fri, Mon, Sat,
        // Sun, Thu, Tue, Wed.
        sViewsWithIds.put(R.id.activity_tb_sun, 14);
        sViewsWithIds.put(R.id.activity_tb_mon, 15);
        sViewsWithIds.put(R.id.activity_tb_tue, 16);
        sViewsWithIds.put(R.id.activity_tb_wed, 17);
        sViewsWithIds.put(R.id.activity_tb_thu, 18);
        sViewsWithIds.put(R.id.activity_tb_fri, 19);
        sViewsWithIds.put(R.id.activity_tb_sat, 20);
        sViewsWithIds.put(R.id.btn_save, 21);
        sViewsWithIds.put(R.id.save, 22);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final RelativeLayout mRootView;

    public SedentaryAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the largest slot, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SedentaryAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot here casts the wrong view. Two slots of the same type, such as two
        // ToggleButtons, would be swapped without any error at runtime.
        super(bindingComponent, root, 0
            , (android.widget.ToggleButton) bindings[19]
            , (android.widget.ToggleButton) bindings[15]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ToggleButton) bindings[18]
            , (android.widget.ToggleButton) bindings[16]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Switch) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Requires a RelativeLayout at the layout root.
        this.mRootView = (android.widget.RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on root for lookup from the view.
        setRootTag(root);
        // Schedules the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change requests a rebind.
        return false;
    }
}
