/*
 * Holds non-null references to the views of a form with a switch, three time-selection rows
 * showing start, end and duration text, seven day ToggleButtons, and back and save controls. A
 * subclass finds the views and passes them all to the constructor. The constructor keeps those
 * declared as fields here and passes the binding component, root and observed-field count to
 * ViewDataBinding.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InactivityAlertBinding extends ViewDataBinding {

  /**
   * The day toggles are declared alphabetically (Fri, Mon, Sat, Sun, Thu, Tue, Wed), not in week
   * order, so field order says nothing about which day comes first.
   */
  @NonNull
  public final ToggleButton activityTbFri;

  @NonNull
  public final ToggleButton activityTbMon;

  @NonNull
  public final ToggleButton activityTbSat;

  @NonNull
  public final ToggleButton activityTbSun;

  @NonNull
  public final ToggleButton activityTbThu;

  @NonNull
  public final ToggleButton activityTbTue;

  @NonNull
  public final ToggleButton activityTbWed;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final RelativeLayout btnSelectTimeInactivityAfter;

  @NonNull
  public final RelativeLayout btnSelectTimeInactivityEnd;

  @NonNull
  public final RelativeLayout btnSelectTimeInactivityStart;

  @NonNull
  public final Switch switchWashHands;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View viewStateBar;

  /**
   * Seven ToggleButtons and several RelativeLayouts, ImageViews and TextViews sit side by side
   * here. Arguments passed in the wrong order compile but attach the wrong view, so the subclass
   * call must match this order exactly.
   */
  protected InactivityAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton activityTbFri, ToggleButton activityTbMon, ToggleButton activityTbSat,
      ToggleButton activityTbSun, ToggleButton activityTbThu, ToggleButton activityTbTue,
      ToggleButton activityTbWed, ImageView btnBack, RelativeLayout btnSave,
      RelativeLayout btnSelectTimeInactivityAfter, RelativeLayout btnSelectTimeInactivityEnd,
      RelativeLayout btnSelectTimeInactivityStart, ImageView ivInactivityAfter,
      ImageView ivInactivityEnd, ImageView ivMore, LinearLayout llContent, TextView tvSave,
      Switch switchWashHands, TextView tvDuration, TextView tvEndTime, TextView tvStartTime,
      View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTbFri = activityTbFri;
    this.activityTbMon = activityTbMon;
    this.activityTbSat = activityTbSat;
    this.activityTbSun = activityTbSun;
    this.activityTbThu = activityTbThu;
    this.activityTbTue = activityTbTue;
    this.activityTbWed = activityTbWed;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnSelectTimeInactivityAfter = btnSelectTimeInactivityAfter;
    this.btnSelectTimeInactivityEnd = btnSelectTimeInactivityEnd;
    this.btnSelectTimeInactivityStart = btnSelectTimeInactivityStart;
    this.switchWashHands = switchWashHands;
    this.tvDuration = tvDuration;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.viewStateBar = viewStateBar;
  }
}
