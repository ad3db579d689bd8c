/*
 * Holds non-null references to a back button, a switch, a measurement-method row with its value
 * text, a save row and a status-bar view. The subclass passes these, along with an icon and a save
 * label, to the constructor. The constructor stores the declared fields and passes the binding
 * component, root and observed-field count to ViewDataBinding.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TemperatureBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnMeasurementMethod;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final Switch switchTemperature;

  @NonNull
  public final TextView tvMeasurementMethod;

  @NonNull
  public final View viewStateBar;

  /**
   * Two RelativeLayouts, two ImageViews and two TextViews share types here, so swapped arguments
   * compile but bind the wrong view.
   */
  protected TemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnMeasurementMethod, RelativeLayout btnSave,
      ImageView ivMeasurementMethodMore, TextView tvSave, Switch switchTemperature,
      TextView tvMeasurementMethod, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMeasurementMethod = btnMeasurementMethod;
    this.btnSave = btnSave;
    this.switchTemperature = switchTemperature;
    this.tvMeasurementMethod = tvMeasurementMethod;
    this.viewStateBar = viewStateBar;
  }
}
