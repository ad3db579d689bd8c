/*
 * Builds a RecyclerImagePageBinding from an inflated layout. mapBindings fills a four-slot array:
 * the root LinearLayout goes in slot 0, and a status-bar view, a back ImageView and a RecyclerView
 * go in slots 1 to 3. The private constructor casts these slots and passes them to the parent. The
 * root is then tagged with this binding and marked dirty. A lock-guarded flag is the only state,
 * and a rebind clears it without changing any view.
 */
package com.norlaro.module_setting.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class RecyclerBindingImpl extends RecyclerImagePageBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        // The highest slot, 3, is why a count of 4 is passed to mapBindings.
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public RecyclerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the back ImageView, then the RecyclerView, then the status-bar view, so
        // the slots go in as 2, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // dirty/invalidate all variables
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The flag stays nonzero until executeBindings runs, which keeps hasPendingBindings
            // true meanwhile.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
