/*
 * Concrete binding for the device search layout. mapBindings collects nine views from the root,
 * and the private constructor casts eight of them into the base fields and keeps slot 0 as the
 * root RelativeLayout. The layout declares no variables, so setVariable stores nothing and
 * onFieldChange never reports a change. A binding pass only clears dirtyFlags, which
 * hasPendingBindings checks under the same lock.
 */
package com.norlaro.module_bind.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module_bind.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8 and slot 0 holds the root, which gives the 9 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.btn_toqrcode, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.ll_inbindtips, 6);
        sViewsWithIds.put(R.id.btn_done, 7);
        sViewsWithIds.put(R.id.done, 8);
    }
    /**
     * -1 means fully dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootView;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (View) bindings[1]
            );
        // The root RelativeLayout comes from slot 0; its tag is cleared and setRootTag then
        // records this binding on the root view.
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to bind, so it only marks the binding clean, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
