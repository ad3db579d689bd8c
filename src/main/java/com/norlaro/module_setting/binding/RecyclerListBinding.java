/*
 * Abstract binding for a list page that exposes its back button, RecyclerView and status-bar view
 * as non-null public final fields.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStateBar;

  /**
   * Each field is set once here from views that a subclass has already found in the layout.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView recyclerView, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.viewStateBar = viewStateBar;
  }
}
