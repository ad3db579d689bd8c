/*
 * Defines the view binding for a weekly schedule screen. The protected constructor takes the
 * weekday toggles, back and done controls, a save row, a scroll view and a status-bar view in
 * fixed order. It keeps only viewStateBar as a field, once ViewDataBinding's constructor has run.
 * WeekScheduleBindingImpl supplies the views.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WeekScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View viewStateBar;

  /**
   * Toggles arrive in the order Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, so
   * a subclass must pass its views in that same positional order.
   */
  protected WeekScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleFriday, ToggleButton toggleMonday, ToggleButton toggleSaturday,
      ToggleButton toggleSunday, ToggleButton toggleThursday, ToggleButton toggleTuesday,
      ToggleButton toggleWednesday, ImageView btnBack, TextView tvDone, RelativeLayout rlSave,
      ScrollView scrollView, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStateBar = viewStateBar;
  }
}
