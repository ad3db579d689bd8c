/*
 * Binds a layout with no data variables to the views DetailPageBinding takes. Ten ids get slots 1
 * to 10, mapBindings fills an 11-slot array with the RelativeLayout root in slot 0, and the
 * private constructor casts the slots into the superclass. Rebinding only works a dirty flag:
 * invalidateAll sets it and requests a pass, executeBindings clears it, and hasPendingBindings
 * tests it.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class WatchFaceBindingImpl extends DetailPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.iv_watchface, 3);
        sViewsWithIds.put(R.id.tv_watchfacename, 4);
        sViewsWithIds.put(R.id.btn_default, 5);
        sViewsWithIds.put(R.id.tv_default, 6);
        sViewsWithIds.put(R.id.btn_quench, 7);
        sViewsWithIds.put(R.id.tv_quench, 8);
        sViewsWithIds.put(R.id.btn_done, 9);
        sViewsWithIds.put(R.id.btn_download, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public WatchFaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest slot, btn_download at 10, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WatchFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot, not sequence: btn_back (2), btn_default (5), btn_done (9),
        // btn_download (10) as a TextView, btn_quench (7), iv_watchface (3), then the three text
        // views at 6, 8 and 4, and view_state_bar (1).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root after the root's own layout tag was cleared, so the
        // binding can be found from the view.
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
