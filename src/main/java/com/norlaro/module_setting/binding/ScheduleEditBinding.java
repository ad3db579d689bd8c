/*
 * Exposes the views of a schedule-editing screen as public final fields: one ToggleButton per
 * weekday, back and save controls, a name input, a list, a time label and a status-bar view. The
 * protected constructor takes the views in a fixed positional order and assigns them only after
 * ViewDataBinding's constructor has run. ScheduleEditBindingImpl looks the views up and passes
 * them in.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScheduleEditBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggleFriday;

  @NonNull
  public final ToggleButton toggleMonday;

  @NonNull
  public final ToggleButton toggleSaturday;

  @NonNull
  public final ToggleButton toggleSunday;

  @NonNull
  public final ToggleButton toggleThursday;

  @NonNull
  public final ToggleButton toggleTuesday;

  @NonNull
  public final ToggleButton toggleWednesday;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnSave;

  @NonNull
  public final EditText editName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewStateBar;

  /**
   * Arguments are positional, and the toggles come in the order Friday, Monday, Saturday, Sunday,
   * Thursday, Tuesday, Wednesday, not calendar order. If a caller swaps two toggle arguments, the
   * wrong day is bound with no error.
   */
  protected ScheduleEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleFriday, ToggleButton toggleMonday, ToggleButton toggleSaturday,
      ToggleButton toggleSunday, ToggleButton toggleThursday, ToggleButton toggleTuesday,
      ToggleButton toggleWednesday, ImageView btnBack, RelativeLayout btnSave,
      TextView repeatBackground, EditText editName, RecyclerView recyclerView, ScrollView scrollView,
      TextView tvTime, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleFriday = toggleFriday;
    this.toggleMonday = toggleMonday;
    this.toggleSaturday = toggleSaturday;
    this.toggleSunday = toggleSunday;
    this.toggleThursday = toggleThursday;
    this.toggleTuesday = toggleTuesday;
    this.toggleWednesday = toggleWednesday;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.editName = editName;
    this.recyclerView = recyclerView;
    this.tvTime = tvTime;
    this.viewStateBar = viewStateBar;
  }
}
