/*
 * Binds a settings screen laid out under a LinearLayout root, with a back button, three switches,
 * a group of five radio buttons, several row layouts and text views. The static table gives each
 * of 21 view ids a slot number. The public constructor has ViewDataBinding walk the view tree into
 * a 22-slot array, and the private constructor hands those slots to the parent constructor in its
 * parameter order. No variables or observable fields are bound, so the only state is a dirty flag
 * that invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class DisplaySettingBindingImpl extends SettingsBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0.
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.tv_devicename, 3);
        sViewsWithIds.put(R.id.rl_24hourtime, 4);
        sViewsWithIds.put(R.id.iv_24hourtime, 5);
        sViewsWithIds.put(R.id.switch_hourtime, 6);
        sViewsWithIds.put(R.id.iv_liftwristawaken, 7);
        sViewsWithIds.put(R.id.switch_liftwristawaken, 8);
        sViewsWithIds.put(R.id.iv_screemtime, 9);
        sViewsWithIds.put(R.id.tv_alwayson, 10);
        sViewsWithIds.put(R.id.switch_alwayson, 11);
        sViewsWithIds.put(R.id.radiogroup, 12);
        sViewsWithIds.put(R.id.btn_0, 13);
        sViewsWithIds.put(R.id.btn_1, 14);
        sViewsWithIds.put(R.id.btn_2, 15);
        sViewsWithIds.put(R.id.btn_3, 16);
        sViewsWithIds.put(R.id.btn_4, 17);
        sViewsWithIds.put(R.id.btn_godocksort, 18);
        sViewsWithIds.put(R.id.iv_brightness, 19);
        sViewsWithIds.put(R.id.btn_bindresults, 20);
        sViewsWithIds.put(R.id.btn_unpair, 21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootView;

    public DisplaySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 must exceed the largest slot, 21, since mapBindings sizes its result array
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; bit 1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are read and written under the same lock in all three methods.
        synchronized(this) {
            // There is nothing to evaluate, so a pass only clears the flags, and
            // hasPendingBindings then returns false.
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

    private DisplaySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. Each cast slot must match the parent parameter at that position,
        // so slots 13 to 17 (btn_0 to btn_4) go first and slot 1 (view_state_bar) goes last.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[6]
            , (android.widget.Switch) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the root; this cast fails at runtime if the layout root is not a LinearLayout.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root.
        this.mRootView.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can trigger a rebind.
        return false;
    }
}
