/*
 * Keeps typed references to a detail screen's views: a title row with a back arrow, a content row
 * with icon, title, subtitle and value texts, an extra text and a divider.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvExtra;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View vDivider;

  /**
   * Views are matched by position, so a subclass must pass them in exactly this order. Swapping
   * two TextViews would compile yet bind the wrong text to each field.
   */
  protected DetailPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, RelativeLayout rlExtra, TextView tvExtra,
      RelativeLayout rlContent, ImageView ivIcon, TextView tvSubtitle, TextView tvTitle,
      TextView tvValue, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvExtra = tvExtra;
    this.rlContent = rlContent;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.vDivider = vDivider;
  }
}
