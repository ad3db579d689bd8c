/*
 * Builds a GoalsBinding from an inflated layout. mapBindings walks the view tree once and fills a
 * 20-slot array: slot 0 holds the root, and slots 1 to 19 hold the views whose ids sViewsWithIds
 * lists. The private constructor casts each slot and passes it to GoalsBinding in that class's
 * parameter order, then tags the root with this binding and marks everything dirty. The dirty
 * flag, read and written under the object's lock, is the only state, and executeBindings clears it
 * without touching any view.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class GoalsBindingImpl extends GoalsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids go in layout order, and each goal row takes three consecutive slots: its
        // RelativeLayout, its value TextView and its iv_more ImageView. For example, steps uses
        // slots 3, 4 and 5, and sleep uses 15, 16 and 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.btn_set_goals_step, 3);
        sViewsWithIds.put(R.id.tv_step_goals, 4);
        sViewsWithIds.put(R.id.iv_more_steps, 5);
        sViewsWithIds.put(R.id.btn_set_goals_kcal, 6);
        sViewsWithIds.put(R.id.tv_kcal_goals, 7);
        sViewsWithIds.put(R.id.iv_more_calorie, 8);
        sViewsWithIds.put(R.id.btn_set_goals_distance, 9);
        sViewsWithIds.put(R.id.tv_distance_goals, 10);
        sViewsWithIds.put(R.id.iv_more_distance, 11);
        sViewsWithIds.put(R.id.btn_set_goals_duration, 12);
        sViewsWithIds.put(R.id.tv_duration_goals, 13);
        sViewsWithIds.put(R.id.iv_more_duration, 14);
        sViewsWithIds.put(R.id.btn_set_goals_sleep, 15);
        sViewsWithIds.put(R.id.tv_sleep_goals, 16);
        sViewsWithIds.put(R.id.iv_more_sleep, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.btn_done, 19);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Field initializers run after the superclass constructor, so -1 is in place before
     * invalidateAll stores 1. Either nonzero value reads as pending.
     */
    private long mDirtyFlags = -1L;

    public GoalsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 20 covers slots 0 to 19, so any id given a slot of 20 or more would not fit
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GoalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from slot order. GoalsBinding lists the rows as distance, duration,
        // kcal, sleep, steps, so the row slots arrive as 9, 12, 6, 15, 3, and the steps row (slot
        // 3) is the last of the five.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 holds the root RelativeLayout. Its tag is cleared before setRootTag stores this
        // binding on it.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // dirty/invalidate all variables
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x1 is ever stored after construction; any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released and asks for executeBindings on a later frame.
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
