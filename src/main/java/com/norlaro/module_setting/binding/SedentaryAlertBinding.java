/*
 * Abstract binding for a reminder settings form: seven weekday ToggleButtons, an on/off Switch,
 * three selectable time rows with text views, a back button, a save row and a status-bar view. The
 * constructor hands the root and field count to ViewDataBinding, then stores the views in public
 * final fields that callers use directly.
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

public abstract class SedentaryAlertBinding extends ViewDataBinding {
  /**
   * The seven weekday toggles are declared alphabetically (Fri to Wed), not in week order.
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
  public final RelativeLayout btnSelectTimeInativityalertAfter;

  @NonNull
  public final RelativeLayout btnSelectTimeInativityalertEnd;

  @NonNull
  public final RelativeLayout btnSelectTimeInativityalertStart;

  @NonNull
  public final Switch switchSedentary;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final View viewStateBar;

  /**
   * Parameters are sorted by name, not by screen position. A subclass must pass each view at its
   * exact position, because swapping two arguments of the same type, such as two ToggleButtons,
   * still compiles but binds the wrong day.
   */
  protected SedentaryAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton activityTbFri, ToggleButton activityTbMon, ToggleButton activityTbSat,
      ToggleButton activityTbSun, ToggleButton activityTbThu, ToggleButton activityTbTue,
      ToggleButton activityTbWed, ImageView btnBack, RelativeLayout btnSave,
      RelativeLayout btnSelectTimeInativityalertAfter,
      RelativeLayout btnSelectTimeInativityalertEnd, RelativeLayout btnSelectTimeInativityalertStart,
      ImageView ivInativityalertAfter, ImageView ivInativityalertEnd, ImageView ivMore, LinearLayout llContent,
      TextView save, Switch switchSedentary, TextView tvDuration, TextView tvEndtime, TextView tvStarttime,
      View viewStateBar) {
    // Runs before the assignments, as Java requires.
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
    this.btnSelectTimeInativityalertAfter = btnSelectTimeInativityalertAfter;
    this.btnSelectTimeInativityalertEnd = btnSelectTimeInativityalertEnd;
    this.btnSelectTimeInativityalertStart = btnSelectTimeInativityalertStart;
    this.switchSedentary = switchSedentary;
    this.tvDuration = tvDuration;
    this.tvEndtime = tvEndtime;
    this.tvStarttime = tvStarttime;
    this.viewStateBar = viewStateBar;
  }
}
