/*
 * Builds an InactivityAlertBinding from an inflated layout. mapBindings walks the tree once and
 * fills a 23-slot array: slot 0 holds the root RelativeLayout, and slots 1 to 22 hold the views
 * whose ids sViewsWithIds lists. The private constructor casts each slot and passes it to the
 * parent in the parent's parameter order, then tags the root with this binding and marks it dirty.
 * A lock-guarded dirty flag is the only state, and a rebind clears it without changing any view.
 */
package com.norlaro.module_setting.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class InactivityAlertBindingImpl extends InactivityAlertBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, so the day toggles run Sun to Sat as 14 to 20 and the save
        // text takes the last slot, 22. Because 22 is the highest slot, 23 is passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.view_state_bar, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.switch_washHands, 4);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_start, 5);
        sViewsWithIds.put(R.id.tv_starttime, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_end, 8);
        sViewsWithIds.put(R.id.tv_endtime, 9);
        sViewsWithIds.put(R.id.iv_inativityalert_end, 10);
        sViewsWithIds.put(R.id.btn_select_time_inativityalert_after, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.iv_inativityalert_after, 13);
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
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public InactivityAlertBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private InactivityAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Day toggles are passed in the parent's alphabetical order, so the slots arrive as 19,
        // 15, 20, 14, 18, 16, 17 for Fri, Mon, Sat, Sun, Thu, Tue, Wed. A wrong slot here still
        // compiles, because all seven are ToggleButtons.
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
        // Slot 0 is the root; its layout tag is cleared so that setRootTag can store this binding
        // there instead.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // dirty/invalidate all variables
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The initial -1 is replaced by 1; either nonzero value makes hasPendingBindings
            // return true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
}
