/*
 * Binds an inflated OTA upgrade layout, rooted in a RelativeLayout, to the base class's typed
 * fields, including a CircularProgressView and a WaveView. mapBindings fills a 16-slot array from
 * the ids in sViewsWithIds, slot 0 being the root. The private constructor then casts each slot in
 * the base constructor's order. invalidateAll, executeBindings and hasPendingBindings share
 * dirtyFlags under this instance's lock: it is set to 1 to request a rebind, cleared to 0 when
 * bindings run, and any nonzero value is reported as pending. setVariable and onFieldChange have
 * nothing to bind.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.lib_common.common.view.CircularProgressView;
import com.norlaro.lib_common.common.view.WaveView;
import com.norlaro.module_setting.R;

public class OtaUpgradeBinding extends AbstractOtaUpgradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 to 15; R.id.btn is slot 14 and feeds btnContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_state_bar, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.ll_otaContent, 3);
        sViewsWithIds.put(R.id.wave, 4);
        sViewsWithIds.put(R.id.progress_circular, 5);
        sViewsWithIds.put(R.id.tv_ota_tips, 6);
        sViewsWithIds.put(R.id.ll_upgrading, 7);
        sViewsWithIds.put(R.id.rl_otaresult, 8);
        sViewsWithIds.put(R.id.iv_bindresults, 9);
        sViewsWithIds.put(R.id.tv_bindresults, 10);
        sViewsWithIds.put(R.id.tv_bindsuccee, 11);
        sViewsWithIds.put(R.id.btn_bindresults, 12);
        sViewsWithIds.put(R.id.tv_btn_bindresults, 13);
        sViewsWithIds.put(R.id.btn, 14);
        sViewsWithIds.put(R.id.btn_upgrade, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Nonzero from the start (-1), so a binding is pending before invalidateAll is ever called.
     */
    private long dirtyFlags = -1L;

    public OtaUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: indices 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; after construction, 1 is the only nonzero value
            // ever set.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; with no variables, no view is updated here.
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

    private OtaUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.progress_circular maps to 5, so bindings[5] is cast to CircularProgressView
        // and becomes progressCircular. A layout view of another type in that slot would throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[14]
                , (ImageView) bindings[2]
                , (RelativeLayout) bindings[12]
                , (TextView) bindings[15]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[7]
                , (CircularProgressView) bindings[5]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (View) bindings[1]
                , (WaveView) bindings[4]

        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
