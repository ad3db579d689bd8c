/*
 * Connects a SwipeRecyclerBinding to inflated views in two steps. The public constructor calls
 * ViewDataBinding.mapBindings to gather the root and five id-tagged views into an array, and the
 * private constructor casts those slots into the inherited fields. Pending-work state is the
 * single mDirtyFlags field, which invalidateAll(), executeBindings() and hasPendingBindings() all
 * access under the instance lock.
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

public class SwipeRecyclerBindingImpl extends SwipeRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Id-to-slot table read by mapBindings. Slot 0 is left for the root, so ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1L means every bit is dirty, so hasPendingBindings() is true until executeBindings() runs.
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

  public SwipeRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // The size 6 covers the root plus the five ids above. An id whose slot is 6 or higher would
    // not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        // Sets a nonzero flag before requestRebind(), so hasPendingBindings() reports work until
        // executeBindings() resets the flag to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Holds the same lock as invalidateAll() and executeBindings().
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

  private SwipeRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.btn_add is slot 3 and R.id.btn_back is slot 2, so bindings[3] becomes btnAdd and
    // bindings[2] becomes btnBack. Swapping these two indices would swap the buttons.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes the binding retrievable from its root view, then marks it dirty so the first binding
    // pass is requested.
    setRootTag(root);
    invalidateAll();
  }
}
