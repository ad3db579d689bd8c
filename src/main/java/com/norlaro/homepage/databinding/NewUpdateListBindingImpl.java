/*
 * Builds the update list binding. The id table places seven views in slots 1 to 7, mapBindings
 * fills an 8-slot array whose slot 0 is the FrameLayout root, and the private constructor casts
 * the slots into NewUpdateListBinding. With no variables, invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test a single dirty flag.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class NewUpdateListBindingImpl extends NewUpdateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ll_root takes slot 1 and reaches the llRoot field, so in this layout llRoot is a child
        // of the FrameLayout root rather than the root itself.
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.open_slide, 2);
        sViewsWithIds.put(R.id.tv_apgstime, 3);
        sViewsWithIds.put(R.id.rl_newupdate, 4);
        sViewsWithIds.put(R.id.btn_newupdate_close, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public NewUpdateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private NewUpdateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: btn_newupdate_close (5) first, then ll_root
        // (1), open_slide (2), recyclerView (7), rl_newupdate (4), swipeRefreshLayout (6) and
        // tv_apgstime (3).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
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
            // A pass has nothing to apply, so only the flag is reset.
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
