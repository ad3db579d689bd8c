/*
 * Concrete binding for the QR scan layout, built in two steps. First mapBindings fills a 6-slot
 * array from the root, then the private constructor casts the slots into the base class fields and
 * starts a binding pass. With no variables to bind, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports true until that happens.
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

import com.norlaro.module_bind.R;

public class ActivityQrcodescanBindingImpl extends ActivityQrcodescanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 1 to 5 of the bindings array; slot 0 is the root view itself, which this
        // class passes on as rootLayout.
        sViewsWithIds.put(R.id.zxingview, 1);
        sViewsWithIds.put(R.id.tv_show_content, 2);
        sViewsWithIds.put(R.id.view_state_bar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.btn_tosearch, 5);
    }
    /**
     * -1 marks all bits dirty until invalidateAll sets the single 0x1 bit.
     */
    private long dirtyFlags = -1L;

    public ActivityQrcodescanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQrcodescanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[1]
            );
        // Here the root is reached through the inherited rootLayout field, so its tag is cleared
        // there before setRootTag records this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        // The lock guards dirtyFlags against a binding pass running on another thread;
        // requestRebind is called after the lock is released.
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
