/*
 * Declares the binding for the QR scan layout. It exposes the back and to-search buttons, the root
 * layout, the status-bar spacer and the ZXingView scanner as final fields.
 */
package com.norlaro.module_bind.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

public abstract class ActivityQrcodescanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnToSearch;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View viewStateBar;

  @NonNull
  public final ZXingView zxingView;

  /**
   * The content TextView is accepted as a parameter but not stored, so it has no field here.
   */
  protected ActivityQrcodescanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnToSearch, RelativeLayout rootLayout, TextView tvShowContent,
      View viewStateBar, ZXingView zxingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnToSearch = btnToSearch;
    this.rootLayout = rootLayout;
    this.viewStateBar = viewStateBar;
    this.zxingView = zxingView;
  }
}
