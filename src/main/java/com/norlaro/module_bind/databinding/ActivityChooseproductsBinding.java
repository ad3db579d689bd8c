/*
 * Declares the binding for the product-choice layout. It exposes the next button, the circle page
 * indicator, the product RecyclerView and the status-bar spacer view as final fields, which the
 * subclass constructor sets once.
 */
package com.norlaro.module_bind.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norlaro.lib_common.common.view.MyCircleIndicator;

public abstract class ActivityChooseproductsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnNext;

  @NonNull
  public final MyCircleIndicator indicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStateBar;

  /**
   * Views arrive in the order the subclass unpacks them from its bindings array; four of them are
   * kept as fields.
   */
  protected ActivityChooseproductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnNext, MyCircleIndicator indicator, LinearLayout llTitle,
      RecyclerView recyclerView, TextView tvBtnBindresults, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.indicator = indicator;
    this.recyclerView = recyclerView;
    this.viewStateBar = viewStateBar;
  }
}
