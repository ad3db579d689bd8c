/*
 * Builds the password reset binding. Eight ids take slots 1 to 8, mapBindings fills a 9-slot array
 * with the LinearLayout root at slot 0, and the private constructor casts the slots into
 * PasswordResetBinding. After construction the root carries this binding as its tag and a first
 * rebind is queued; with no variables, rebinding only clears a dirty flag.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class PasswordResetBindingImpl extends PasswordResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.edit_new, 3);
        sViewsWithIds.put(R.id.iv_switch_new, 4);
        sViewsWithIds.put(R.id.edit_new_reconfirm, 5);
        sViewsWithIds.put(R.id.iv_switch_new_reconfirm, 6);
        sViewsWithIds.put(R.id.btn_send, 7);
        sViewsWithIds.put(R.id.tv_btn_login, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 equals the highest slot, 8 for tv_btn_login, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id-table order to match the superclass parameters: btn_back (2),
        // btn_send (7), edit_new (3), edit_new_reconfirm (5), then the two switch images (4, 6).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so it
        // sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
