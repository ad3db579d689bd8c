/*
 * Keeps typed references to the views of a list screen. These are a back button and title row, an
 * icon and close button, two RecyclerViews, a content row with title and subtitle texts, and a
 * status-bar view. A subclass finds each view and passes it to the constructor.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View viewStateBar;

  /**
   * Arguments are matched by position. recyclerView and recyclerViewSecond share a type, so
   * swapping them would compile and put each list in the other's view.
   */
  protected RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout rlTitle, TextView tvExtra, ImageView ivIcon,
      ImageView ivClose, RecyclerView recyclerView, RecyclerView recyclerViewSecond,
      RelativeLayout rlContent, TextView tvTitle, TextView tvSubtitle, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.rlTitle = rlTitle;
    this.ivIcon = ivIcon;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.rlContent = rlContent;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.viewStateBar = viewStateBar;
  }
}
