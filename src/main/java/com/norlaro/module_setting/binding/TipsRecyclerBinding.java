/*
 * Holds a back button, a RecyclerView, a tips text view and a status-bar view of a tips list
 * screen as public final fields. They are set once by the protected constructor, which
 * TipsRecyclerBindingImpl calls with views it has looked up.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TipsRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewStateBar;

  /**
   * Parameter order is the contract with the subclass: views are passed positionally, not by name.
   */
  protected TipsRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, TextView tvTips, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
    this.viewStateBar = viewStateBar;
  }
}
