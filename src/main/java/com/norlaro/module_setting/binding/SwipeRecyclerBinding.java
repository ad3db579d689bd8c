/*
 * Exposes the add and back buttons, a RecyclerView, a SmartRefreshLayout and a status-bar view of
 * a pull-to-refresh list as public final fields. Each is assigned once in the protected
 * constructor, after ViewDataBinding's own constructor has run. SwipeRecyclerBindingImpl provides
 * the views.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View viewStateBar;

  /**
   * Views are matched by position, so the subclass's cast order must follow this parameter list
   * exactly.
   */
  protected SwipeRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, ImageView btnBack, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefreshLayout, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewStateBar = viewStateBar;
  }
}
