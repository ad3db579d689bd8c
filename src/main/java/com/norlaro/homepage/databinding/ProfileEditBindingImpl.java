/*
 * Builds the profile editing binding. A table of view IDs tells mapBindings which slot each view
 * goes in, and the private constructor casts 23 slots into the parent's typed fields and keeps
 * slot 0 as the root. Because the screen has no variables or observed fields, the dirty flag only
 * records that a rebind was requested, and executeBindings clears it without touching any view.
 */
package com.norlaro.homepage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.R;

public class ProfileEditBindingImpl extends ProfileEditBinding {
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
    // Slots 1 to 23 are taken here, with slot 0 left for the root. A new view needs a fresh index,
    // a larger size in the mapBindings call and a matching cast in the constructor.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.view_state_bar, 1);
    viewsWithIds.put(R.id.btn_back, 2);
    viewsWithIds.put(R.id.btn_gotoupdate, 3);
    viewsWithIds.put(R.id.iv_userpic, 4);
    viewsWithIds.put(R.id.ll_sex, 5);
    viewsWithIds.put(R.id.btn_sex_man, 6);
    viewsWithIds.put(R.id.iv_male, 7);
    viewsWithIds.put(R.id.btn_woman, 8);
    viewsWithIds.put(R.id.iv_female, 9);
    viewsWithIds.put(R.id.edit_name, 10);
    viewsWithIds.put(R.id.rl_birthday, 11);
    viewsWithIds.put(R.id.tv_birthday, 12);
    viewsWithIds.put(R.id.rl_unit, 13);
    viewsWithIds.put(R.id.tv_unit, 14);
    viewsWithIds.put(R.id.rl_height, 15);
    viewsWithIds.put(R.id.tv_height, 16);
    viewsWithIds.put(R.id.rl_weight, 17);
    viewsWithIds.put(R.id.tv_weight, 18);
    viewsWithIds.put(R.id.btn_del, 19);
    viewsWithIds.put(R.id.iv_delaccount, 20);
    viewsWithIds.put(R.id.tv_btn_delaccount, 21);
    viewsWithIds.put(R.id.btn_done, 22);
    viewsWithIds.put(R.id.tv_btn_bindresults, 23);
  }

  public ProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots cover indexes 0 to 23. For example, R.id.btn_del lands in slot 19 and is passed as
    // btnDel, the second view argument.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewsWithIds));
  }
  private ProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, not slot order: btnDel takes slot 19 and btnDone
    // slot 22, while ivDelaccount comes from slot 20.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.view.View) bindings[1]
        );
    // The root LinearLayout in slot 0 has its layout tag cleared once it has been consumed.
    // setRootTag then stores this binding on root so it can be found from the view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the single flag bit and calling requestRebind schedules executeBindings, which
        // resets the flag to 0 so hasPendingBindings turns false.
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
