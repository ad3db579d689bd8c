/*
 * Builds a ScheduleEditBinding from an inflated view tree. The public constructor has
 * ViewDataBinding.mapBindings collect the views listed in sViewsWithIds into an array, and the
 * private constructor casts each array slot into a superclass field. The binding holds no
 * variables or observed fields, so its only state is mDirtyFlags. invalidateAll() sets it and
 * executeBindings() clears it under one lock, and hasPendingBindings() reads it under that same
 * lock.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.module_setting.R;

public class ScheduleEditBindingImpl extends ScheduleEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root
   * layout, so numbering starts at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * -1L starts every bit dirty, so hasPendingBindings() is true until executeBindings() clears it.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.recyclerview, 4);
    sViewsWithIds.put(R.id.edit_name, 5);
    sViewsWithIds.put(R.id.tv_time, 6);
    sViewsWithIds.put(R.id.activity_tb_sun, 7);
    sViewsWithIds.put(R.id.activity_tb_mon, 8);
    sViewsWithIds.put(R.id.activity_tb_tue, 9);
    sViewsWithIds.put(R.id.activity_tb_wed, 10);
    sViewsWithIds.put(R.id.activity_tb_thu, 11);
    sViewsWithIds.put(R.id.activity_tb_fri, 12);
    sViewsWithIds.put(R.id.activity_tb_sat, 13);
    sViewsWithIds.put(R.id.btn_save, 14);
    sViewsWithIds.put(R.id.done, 15);
  }

  public ScheduleEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // 16 is the array size: the root in slot 0 plus the 15 ids registered above. Adding an id to
    // the table means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The same lock as invalidateAll() and executeBindings() guards this read.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id and stores nothing, since the class has no variable fields to set.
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

  private ScheduleEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds. For example, R.id.activity_tb_fri maps to 12, so bindings[12]
    // becomes toggleFriday. A cast throws ClassCastException if the layout's view at that id has
    // another type.
    super(bindingComponent, root, 0
        , (ToggleButton) bindings[12]
        , (ToggleButton) bindings[8]
        , (ToggleButton) bindings[13]
        , (ToggleButton) bindings[7]
        , (ToggleButton) bindings[11]
        , (ToggleButton) bindings[9]
        , (ToggleButton) bindings[10]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[15]
        , (EditText) bindings[5]
        , (RecyclerView) bindings[4]
        , (ScrollView) bindings[2]
        , (TextView) bindings[6]
        , (View) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it. Then
    // invalidateAll() marks the binding dirty and requests the first rebind.
    setRootTag(root);
    invalidateAll();
  }
}
