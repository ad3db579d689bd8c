/*
 * Binds an inflated notification settings layout, rooted in a LinearLayout, to the typed view
 * fields of its abstract base. The public constructor lets mapBindings collect the views listed in
 * sViewsWithIds into a 14-slot array with the root at slot 0. The private constructor casts each
 * slot and passes it on. dirtyFlags, read and written only under this instance's lock, marks a
 * pending rebind from construction until executeBindings clears it. The layout declares no
 * variables, so binding changes no views.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class NotificationSettingBinding extends AbstractNotificationSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Changing a number here moves that view to a different slot, and the private constructor's
     * casts must follow it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back,2);
        sViewsWithIds.put(R.id.switch_allnotifications,3);
        sViewsWithIds.put(R.id.ll_content,4);
        sViewsWithIds.put(R.id.switch_incomingcall,5);
        sViewsWithIds.put(R.id.switch_missedcall,6);
        sViewsWithIds.put(R.id.rl_socialmedia,7);
        sViewsWithIds.put(R.id.ll_moresocialmedia,8);
        sViewsWithIds.put(R.id.view_line,9);
        sViewsWithIds.put(R.id.switch_socialmedia,10);
        sViewsWithIds.put(R.id.switch_email,11);
        sViewsWithIds.put(R.id.switch_calender,12);
        sViewsWithIds.put(R.id.rl_shade,13);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public NotificationSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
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

    private NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.switch_email maps to 11, so bindings[11] becomes the base's switchEmail.
        // Slot 4 (ll_content) is cast to RelativeLayout for the base's second parameter.
        super(bindingComponent, root, 0
                ,(ImageView) bindings[2]
                ,(RelativeLayout) bindings[4]
                ,(LinearLayout) bindings[8]
                ,(View) bindings[13]
                ,(RelativeLayout) bindings[7]
                ,(Switch) bindings[3]
                ,(Switch) bindings[12]
                ,(Switch) bindings[11]
                ,(Switch) bindings[5]
                ,(Switch) bindings[6]
                ,(Switch) bindings[10]
                ,(View) bindings[9]
                ,(View) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so the first pass runs
        // executeBindings and clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
