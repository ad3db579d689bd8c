/*
 * Abstract binding for a settings menu that exposes a back button, thirteen tappable row layouts,
 * one Switch and a status-bar view as public final fields. The constructor passes the root and
 * local field count to ViewDataBinding and then assigns each field once.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnCamera;

  @NonNull
  public final RelativeLayout btnSettingFeedback;

  @NonNull
  public final RelativeLayout btnSettingGoals;

  @NonNull
  public final RelativeLayout btnSettingHandwash;

  @NonNull
  public final RelativeLayout btnSettingHrandpressure;

  @NonNull
  public final RelativeLayout btnSettingInativityalert;

  @NonNull
  public final RelativeLayout btnSettingInfo;

  @NonNull
  public final RelativeLayout btnSettingNotification;

  @NonNull
  public final RelativeLayout btnSettingReminders;

  @NonNull
  public final RelativeLayout btnSettingResetpassword;

  @NonNull
  public final RelativeLayout btnSettingSmsquickyreply;

  @NonNull
  public final RelativeLayout btnSettingTemperature;

  @NonNull
  public final RelativeLayout btnSettingUnit;

  /**
   * The only Switch; it sits after all the row layouts in both field and parameter order.
   */
  @NonNull
  public final Switch switchAutosync;

  @NonNull
  public final View viewStateBar;

  /**
   * Parameters follow alphabetical name order: the back button, thirteen RelativeLayout rows from
   * btnCamera to btnSettingUnit, fourteen ImageViews from ivAutosync to ivUnit, then the switch
   * and status bar. A subclass must match this order exactly, since same-typed arguments can be
   * swapped without a compile error.
   */
  protected SettingsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnCamera, RelativeLayout btnSettingFeedback,
      RelativeLayout btnSettingGoals, RelativeLayout btnSettingHandwash,
      RelativeLayout btnSettingHrandpressure, RelativeLayout btnSettingInativityalert,
      RelativeLayout btnSettingInfo, RelativeLayout btnSettingNotification,
      RelativeLayout btnSettingReminders, RelativeLayout btnSettingResetpassword,
      RelativeLayout btnSettingSmsquickyreply, RelativeLayout btnSettingTemperature,
      RelativeLayout btnSettingUnit, ImageView ivAutosync, ImageView ivCamera, ImageView ivFeedback,
      ImageView ivGoals, ImageView ivHandwash, ImageView ivHeartrate, ImageView ivInativityalert,
      ImageView ivInfo, ImageView ivNotification, ImageView ivReminders,
      ImageView ivResetpassword, ImageView ivSmsquickyreply, ImageView ivTemperature,
      ImageView ivUnit, Switch switchAutosync, View viewStateBar) {
    // Must come first; the lines after it only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCamera = btnCamera;
    this.btnSettingFeedback = btnSettingFeedback;
    this.btnSettingGoals = btnSettingGoals;
    this.btnSettingHandwash = btnSettingHandwash;
    this.btnSettingHrandpressure = btnSettingHrandpressure;
    this.btnSettingInativityalert = btnSettingInativityalert;
    this.btnSettingInfo = btnSettingInfo;
    this.btnSettingNotification = btnSettingNotification;
    this.btnSettingReminders = btnSettingReminders;
    this.btnSettingResetpassword = btnSettingResetpassword;
    this.btnSettingSmsquickyreply = btnSettingSmsquickyreply;
    this.btnSettingTemperature = btnSettingTemperature;
    this.btnSettingUnit = btnSettingUnit;
    this.switchAutosync = switchAutosync;
    this.viewStateBar = viewStateBar;
  }
}
