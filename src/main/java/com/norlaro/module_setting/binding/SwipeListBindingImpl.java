/*
 * Wires a SwipeListBinding to an inflated view tree. The public constructor collects the five
 * id-tagged views plus the root into a six-slot array through ViewDataBinding.mapBindings, and the
 * private constructor casts the slots into the superclass fields. With no variables or observed
 * fields, the only state is mDirtyFlags: invalidateAll() sets it, executeBindings() clears it, and
 * hasPendingBindings() reads it, all under one lock.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.norlaro.module_setting.R;

public class SwipeListBindingImpl extends SwipeListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1L starts with all bits dirty, so hasPendingBindings() is true until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.btn_add, 3);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public SwipeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Six slots: slot 0 for the root LinearLayout and slots 1 to 5 for the ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Shares the lock with invalidateAll() and executeBindings().
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SwipeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index follows sViewsWithIds. R.id.btn_add maps to 3, so bindings[3] becomes btnAdd, and
    // R.id.swipeRefreshLayout maps to 4, which feeds the SmartRefreshLayout parameter.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, then invalidateAll() schedules the first rebind.
    setRootTag(root);
    invalidateAll();
  }
}
