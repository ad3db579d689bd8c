/*
 * Turns an inflated weekly schedule layout into a WeekScheduleBinding. The public constructor has
 * ViewDataBinding.mapBindings collect the root and twelve id-tagged views into a thirteen-slot
 * array, and the private constructor casts each slot into the superclass constructor's parameters.
 * No variables or observables exist, so the only state is mDirtyFlags. invalidateAll() sets it and
 * executeBindings() clears it under one lock, and hasPendingBindings() reads it there.
 */
package com.norlaro.module_setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_setting.R;

public class WeekScheduleBindingImpl extends WeekScheduleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each view id maps to its array slot. Sunday to Saturday take slots 4 to 10 in calendar order,
   * while the constructor call below takes them in a different order.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * -1L marks all bits dirty, so hasPendingBindings() is true until executeBindings() clears them.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.btn_back, 3);
    sViewsWithIds.put(R.id.activity_tb_sun, 4);
    sViewsWithIds.put(R.id.activity_tb_mon, 5);
    sViewsWithIds.put(R.id.activity_tb_tue, 6);
    sViewsWithIds.put(R.id.activity_tb_wed, 7);
    sViewsWithIds.put(R.id.activity_tb_thu, 8);
    sViewsWithIds.put(R.id.activity_tb_fri, 9);
    sViewsWithIds.put(R.id.activity_tb_sat, 10);
    sViewsWithIds.put(R.id.rl_save, 11);
    sViewsWithIds.put(R.id.done, 12);
  }

  public WeekScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // The size 13 is the root in slot 0 plus the twelve ids registered above. Adding an id means
    // raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as invalidateAll() and executeBindings().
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

  private WeekScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices are matched through sViewsWithIds. The first toggle parameter is Friday, and
    // R.id.activity_tb_fri maps to 9, so bindings[9] comes first. Sunday maps to 4 and goes
    // fourth.
    super(bindingComponent, root, 0
        , (ToggleButton) bindings[9]
        , (ToggleButton) bindings[5]
        , (ToggleButton) bindings[10]
        , (ToggleButton) bindings[4]
        , (ToggleButton) bindings[8]
        , (ToggleButton) bindings[6]
        , (ToggleButton) bindings[7]
        , (ImageView) bindings[3]
        , (TextView) bindings[12]
        , (RelativeLayout) bindings[11]
        , (ScrollView) bindings[2]
        , (View) bindings[1]
        );
    // Slot 0 is the root, cast to RelativeLayout. A different root type in the layout would throw
    // ClassCastException here.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Stores the binding on the root view, then marks it dirty so the first binding pass is
    // requested.
    invalidateAll();
  }
}
