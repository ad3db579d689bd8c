/*
 * Gives typed access to the views of a settings screen: a header with icon and title, a radio
 * group, three switches, subtitle and summary texts, and a divider. The protected constructor
 * receives a longer positional list that also includes single radio buttons and extra image and
 * layout views. It keeps ten of those views as fields, once ViewDataBinding's constructor has run.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Switch switchFirst;

  @NonNull
  public final Switch switchSecond;

  @NonNull
  public final Switch switchThird;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView summary;

  @NonNull
  public final View divider;

  /**
   * Arguments are matched by position, not by name, so a subclass must pass all 21 views in
   * exactly this order.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radio1, RadioButton radio2, RadioButton radio3, RadioButton radio4,
      RadioButton radio5, ImageView icon, RelativeLayout layoutOne, RelativeLayout header,
      TextView title, ImageView switch1, ImageView switch2, ImageView switch3, ImageView switch4,
      RadioGroup radioGroup, RelativeLayout layoutTwo, Switch switchFirst, Switch switchSecond,
      Switch switchThird, TextView subtitle, TextView summary, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.header = header;
    this.title = title;
    this.radioGroup = radioGroup;
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.subtitle = subtitle;
    this.summary = summary;
    this.divider = divider;
  }
}
