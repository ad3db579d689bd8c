/*
 * Holds final references to an add button, a RecyclerView, a SmartRefreshLayout and a status-bar
 * view for a pull-to-refresh list screen. SwipeListBindingImpl supplies them through the protected
 * constructor.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewStateBar;

  /**
   * The subclass passes views by position, so this parameter order must match its casts of the
   * bindings array.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnBack, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewStateBar = viewStateBar;
  }
}
