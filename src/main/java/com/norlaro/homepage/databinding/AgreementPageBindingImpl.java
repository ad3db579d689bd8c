/*
 * Builds the agreement screen binding. A table from view IDs to slot numbers lets mapBindings
 * collect the views into an array, and the private constructor casts each slot to the type the
 * parent expects. With no variables or observed fields, a long dirty flag only records that a
 * rebind was requested, and executeBindings clears it without touching any view.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class AgreementPageBindingImpl extends AgreementPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // Static Initializers
  static  {
    includes = null;
    // Slot 0 is kept for the root view, so IDs start at 1. Each index must be unique and below the
    // size given to mapBindings.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_state_bar, 1);
    viewsWithIds.put(R.id.ll_title, 2);
    viewsWithIds.put(R.id.recyclerview, 3);
    viewsWithIds.put(R.id.ll_agree, 4);
    viewsWithIds.put(R.id.check_iagree, 5);
    viewsWithIds.put(R.id.btn_privacy, 6);
    viewsWithIds.put(R.id.btn_agree, 7);
    viewsWithIds.put(R.id.btn_dis_agree, 8);
  }

  public AgreementPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indexes 0 to 8. For example, the view with R.id.btn_agree lands in slot 7
    // and becomes btnAgree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  private AgreementPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameter order, not slot order: btnAgree is slot 7
    // while checkIAgree is slot 5.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
