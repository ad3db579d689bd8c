/*
 * Binds a settings menu laid out under a LinearLayout root to SettingsListBinding. The static
 * table pairs each row layout with its icon, giving 30 view ids slots 1 to 30. The public
 * constructor has mapBindings fill a 31-slot array from the view tree with the root in slot 0, and
 * the private constructor passes those slots in the parent's alphabetical parameter order. No
 * variables or observables are bound, so the binding cycle only sets, clears and reads one dirty
 * flag.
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

public class SettingsListBindingImpl extends SettingsListBinding  {

    /**
     * Null since the layout includes no other layouts; it is passed to mapBindings as the include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts mDirtyFlagsInc = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sIncludesArr = new SparseIntArray();

    static {
        sIncludesArr.put(R.id.view_state_bar, 1);
        sIncludesArr.put(R.id.btn_back, 2);
        sIncludesArr.put(R.id.iv_autosync, 3);
        sIncludesArr.put(R.id.switch_autosync, 4);
        // From here on, each row layout takes a slot and its icon takes the next one; for example,
        // btn_setting_unit is 5 and iv_unit is 6.
        sIncludesArr.put(R.id.btn_setting_unit, 5);
        sIncludesArr.put(R.id.iv_unit, 6);
        sIncludesArr.put(R.id.btn_setting_hrandpressure, 7);
        sIncludesArr.put(R.id.iv_heartrate, 8);
        sIncludesArr.put(R.id.btn_setting_inativityalert, 9);
        sIncludesArr.put(R.id.iv_inativityalert, 10);
        sIncludesArr.put(R.id.btn_setting_handwash, 11);
        sIncludesArr.put(R.id.iv_handwash, 12);
        sIncludesArr.put(R.id.btn_setting_temperature, 13);
        sIncludesArr.put(R.id.iv_temperature, 14);
        sIncludesArr.put(R.id.btn_camera, 15);
        sIncludesArr.put(R.id.iv_camera, 16);
        sIncludesArr.put(R.id.btn_setting_reminders, 17);
        sIncludesArr.put(R.id.iv_reminders, 18);
        sIncludesArr.put(R.id.btn_setting_notification, 19);
        sIncludesArr.put(R.id.iv_notification, 20);
        sIncludesArr.put(R.id.btn_setting_goals, 21);
        sIncludesArr.put(R.id.iv_goals, 22);
        sIncludesArr.put(R.id.btn_setting_smsquickyreply, 23);
        sIncludesArr.put(R.id.iv_smsquickyreply, 24);
        sIncludesArr.put(R.id.btn_setting_info, 25);
        sIncludesArr.put(R.id.iv_info, 26);
        sIncludesArr.put(R.id.btn_setting_resetpassword, 27);
        sIncludesArr.put(R.id.iv_resetpassword, 28);
        sIncludesArr.put(R.id.btn_setting_feedback, 29);
        sIncludesArr.put(R.id.iv_feedback, 30);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mRootView;

    public SettingsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is one more than the largest slot, 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, mDirtyFlagsInc, sIncludesArr));
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags change, as nothing is evaluated.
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

    private SettingsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by view name, not by position. btnCamera, first among the rows
        // alphabetically, gets bindings[15] (btn_camera), and btnSettingUnit, the last, gets
        // bindings[5]. Passing a RelativeLayout slot in the wrong place still compiles and casts,
        // but the field then holds another row.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Switch) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Slot 0 must be a LinearLayout or this cast fails.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRootView.setTag(null);
        // Stores this binding on root so it can be found from the view.
        setRootTag(root);
        // Runs after every field is set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}
