/*
 * Concrete binding for a layout whose root is a LinearLayout. A static table gives each view id a
 * slot from 1 to 17, and ViewDataBinding.mapBindings fills an 18-entry array with the views it
 * finds, with the root at slot 0. The private constructor casts each slot and hands it to
 * BaseLayoutBinding. It declares no variables and observes no fields, so its only state is
 * mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

/**
 * 个人信息页面DataBinding
 */
public class PersonalInfoBinding extends BaseLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its index in the bindings array, and these indices must agree with
     * the casts in the private constructor. For example, R.id.iv_userpic at 2 becomes the
     * ivUserpic argument via bindings[2].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.iv_userpic, 2);
        sViewsWithIds.put(R.id.btn_sex_man, 3);
        sViewsWithIds.put(R.id.iv_male, 4);
        sViewsWithIds.put(R.id.btn_woman, 5);
        sViewsWithIds.put(R.id.iv_female, 6);
        sViewsWithIds.put(R.id.edit_name, 7);
        sViewsWithIds.put(R.id.rl_birthday, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.rl_unit, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.rl_height, 12);
        sViewsWithIds.put(R.id.tv_height, 13);
        sViewsWithIds.put(R.id.rl_weight, 14);
        sViewsWithIds.put(R.id.tv_weight, 15);
        sViewsWithIds.put(R.id.btn_done, 16);
        sViewsWithIds.put(R.id.tv_btn_bindresults, 17);
    }

    /**
     * Zero means there is nothing to rebind, and any non-zero value means a rebind is pending. The
     * methods below read and write it inside synchronized(this).
     */
    private long mDirtyFlags;
    // views
    @NonNull
    private final LinearLayout mRootView;

    public PersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: index 0 for the root plus the 17 indices listed in
        // sViewsWithIds. An id mapped to 18 or above would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Sets the dirty flags to 1 under the lock, then calls requestRebind() after the lock is released.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Clears the flags under the same lock that invalidateAll and hasPendingBindings use.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because nothing else sets the flags, this returns true from construction, or from
            // any invalidateAll call, until executeBindings runs.
            return this.mDirtyFlags != 0L;
        }
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout)bindings[16], (RelativeLayout)bindings[3], (RelativeLayout)bindings[5], (EditText)bindings[7], (ImageView)bindings[6], (ImageView)bindings[4], (ImageView)bindings[2], (RelativeLayout)bindings[8], (RelativeLayout)bindings[12], (RelativeLayout)bindings[10], (RelativeLayout)bindings[14], (TextView)bindings[9], (TextView)bindings[17], (TextView)bindings[13], (TextView)bindings[11], (TextView)bindings[15], (View)bindings[1]);
        // Starts with every bit set. The invalidateAll call below then narrows it to 1, which
        // still counts as pending.
        this.mDirtyFlags = -1L;
        this.mRootView = (LinearLayout)bindings[0];
        // Clears the root's own tag, then setRootTag lets ViewDataBinding tag the root view so the
        // binding can later be found from it.
        this.mRootView.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and ignores the value, because this binding declares no variables to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers no observable fields, since its local field count is 0, so a
        // change never triggers a rebind here.
        return false;
    }
}
