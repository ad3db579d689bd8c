/*
 * Builds a UserAgreementBinding from an inflated view tree. ViewDataBinding.mapBindings places the
 * root and six id-tagged views into a seven-slot array, and the private constructor casts each
 * slot to the type the superclass constructor expects. The only mutable state is mDirtyFlags,
 * which invalidateAll() sets, executeBindings() clears and hasPendingBindings() reads, all under
 * the instance lock.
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

import com.norlaro.module_setting.R;

public class UserAgreementBindingImpl extends UserAgreementBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * -1L marks every bit dirty, so hasPendingBindings() is true until executeBindings() runs.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_state_bar, 1);
    sViewsWithIds.put(R.id.btn_back, 2);
    sViewsWithIds.put(R.id.ll_user_agreement, 3);
    sViewsWithIds.put(R.id.tv_user_agreement, 4);
    sViewsWithIds.put(R.id.ll_privacy_agreement, 5);
    sViewsWithIds.put(R.id.tv_privacy_agreement, 6);
  }

  public UserAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
      View root) {
    // 7 slots: the root in slot 0 plus the six ids registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the lock that invalidateAll() and executeBindings() also hold.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id without storing it, because the class keeps no variable
    // fields.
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

  private UserAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // R.id.ll_privacy_agreement is slot 5 and R.id.ll_user_agreement is slot 3. So bindings[5]
    // fills the privacy parameter and bindings[3] fills the user parameter, matching the
    // superclass's parameter order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (View) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches the binding to its root view, then invalidateAll() marks it dirty and requests the
    // first rebind.
    setRootTag(root);
    invalidateAll();
  }
}
