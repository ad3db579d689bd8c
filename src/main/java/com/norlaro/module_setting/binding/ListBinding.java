/*
 * Holds non-null references to a back ImageView, a RecyclerView and a status-bar View. A subclass
 * sets them once through the constructor, which passes the binding component, root and
 * observed-field count to ViewDataBinding.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStateBar;

  /**
   * The subclass must pass arguments in exactly this order, with the LinearLayout second.
   */
  protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout linearLayout, RecyclerView recyclerView, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.viewStateBar = viewStateBar;
  }
}
