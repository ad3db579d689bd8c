/*
 * Declares the binding for the device search layout. It exposes the back and to-QR-code buttons,
 * the done button, the in-bind tips panel, the device RecyclerView and the status-bar spacer as
 * final fields.
 */
package com.norlaro.module_bind.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView btnToQrcode;

  @NonNull
  public final RelativeLayout llInBindTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStateBar;

  /**
   * The done TextView and the title layout are accepted but not stored, which leaves six fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnDone, ImageView btnToQrcode, TextView done,
      RelativeLayout llInBindTips, RecyclerView recyclerView, RelativeLayout rlTitle,
      View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnToQrcode = btnToQrcode;
    this.llInBindTips = llInBindTips;
    this.recyclerView = recyclerView;
    this.viewStateBar = viewStateBar;
  }
}
