/*
 * Builds a TemperatureBinding from an inflated layout. mapBindings walks the tree once and fills a
 * nine-slot array: slot 0 holds the root RelativeLayout, and slots 1 to 8 hold the views whose ids
 * sViewsWithIds lists. The private constructor casts the slots and passes them to the parent in
 * its parameter order, then tags the root with this binding and marks it dirty. The only state is
 * a dirty flag guarded by the object's lock, and a rebind clears it without touching any view.
 */
package com.norlaro.module_setting.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class TemperatureBindingImpl extends TemperatureBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order, from the status bar at 1 to the save text at 8. Because 8 is
        // the highest slot, 9 is passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.switch_temperature, 3);
        sViewsWithIds.put(R.id.btn_measurement_method, 4);
        sViewsWithIds.put(R.id.tv_measurement_method, 5);
        sViewsWithIds.put(R.id.iv_measurement_method_more, 6);
        sViewsWithIds.put(R.id.btn_save, 7);
        sViewsWithIds.put(R.id.save, 8);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public TemperatureBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemperatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order gives slots 2, 4, 7, 6, 8, 3, 5, 1. For example, the switch at slot 3
        // comes after the save text at slot 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared before this binding is stored on
        // it.
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // dirty/invalidate all variables
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock so that hasPendingBindings, which reads under the same lock, sees
            // it.
            mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings on a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id, storing nothing, since no variable fields exist.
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
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false
            // afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * The flag is read under the same lock invalidateAll writes under, so a value set on another
     * thread is seen here.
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
}
