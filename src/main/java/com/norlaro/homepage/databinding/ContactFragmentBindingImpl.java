/*
 * Builds the contact screen binding. View IDs in a static table tell mapBindings which slot each
 * view fills, and the private constructor casts three slots into the parent's fields and keeps
 * slot 0 as the root LinearLayout. A dirty flag guarded by this object's lock records pending
 * rebinds, and setVariable routes only the viewModel id to setViewModel.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.BR;
import com.norlaro.homepage.R;

public class ContactFragmentBindingImpl extends ContactFragmentBinding {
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
    // There are four slots in total: the root at 0, then the status bar, back button and content
    // frame at 1 to 3.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_state_bar, 1);
    viewsWithIds.put(R.id.btn_back, 2);
    viewsWithIds.put(R.id.frame_content, 3);
  }

  public ContactFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  private ContactFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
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
        // This class sets bit 0x2 instead of 0x1. hasPendingBindings tests only for non-zero, so
        // either bit marks a rebind as pending.
        mDirtyFlags = 0x2L;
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
    // Any other id returns false. A value passed under BR.viewModel must be a ContactViewModel or
    // null, otherwise the cast throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.norlaro.homepage.mvvm.viewmodel.ContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.norlaro.homepage.mvvm.viewmodel.ContactViewModel ViewModel) {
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
