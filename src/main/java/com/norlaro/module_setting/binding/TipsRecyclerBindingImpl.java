/*
 * Binds a TipsRecyclerBinding to an inflated layout. ViewDataBinding.mapBindings fills a five-slot
 * array using the ids in sViewsWithIds, and the private constructor casts each slot into the
 * matching superclass field. The class has no variables, so invalidateAll(), executeBindings() and
 * hasPendingBindings() share only the mDirtyFlags field, guarded by the instance lock.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module_setting.R;

public class TipsRecyclerBindingImpl extends TipsRecyclerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1L sets every bit, so hasPendingBindings() reports pending work from construction until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
  }

  public TipsRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Five slots: the root LinearLayout in slot 0 and the four ids from sViewsWithIds in slots 1
    // to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // This is the same lock invalidateAll() and executeBindings() take, so a reset cannot interleave with this read.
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
    // Returning false means no observed field change triggers a rebind. The constructor passes a
    // local field count of 0, so nothing is observed.
    return false;
  }

  private TipsRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow sViewsWithIds. R.id.tv_tips maps to 3, so bindings[3] becomes tvTips,
    // and R.id.recyclerview maps to 4 for the list.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view, then requests the initial rebind through
    // invalidateAll().
    setRootTag(root);
    invalidateAll();
  }
}
