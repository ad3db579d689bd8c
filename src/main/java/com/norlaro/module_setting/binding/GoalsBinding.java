/*
 * Holds final, non-null references to the views of a screen with five goal rows (steps, kcal,
 * distance, duration, sleep), plus back and done controls and a status-bar view. Each row is a
 * RelativeLayout with a TextView. A subclass finds the views and passes them all to the
 * constructor. The constructor stores the ones declared here and hands the binding component, root
 * and observed-field count to ViewDataBinding.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GoalsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RelativeLayout btnSetGoalsDistance;

  @NonNull
  public final RelativeLayout btnSetGoalsDuration;

  @NonNull
  public final RelativeLayout btnSetGoalsKcal;

  @NonNull
  public final RelativeLayout btnSetGoalsSleep;

  @NonNull
  public final RelativeLayout btnSetGoalsSteps;

  @NonNull
  public final TextView tvDistanceGoals;

  @NonNull
  public final TextView tvDurationGoals;

  @NonNull
  public final TextView tvKcalGoals;

  @NonNull
  public final TextView tvSleepGoals;

  @NonNull
  public final TextView tvStepGoals;

  @NonNull
  public final View viewStateBar;

  /**
   * Many parameters share a type, so a subclass that passes them out of order still compiles but
   * binds the wrong view. GoalsBindingImpl must follow this exact order.
   */
  protected GoalsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnDone, RelativeLayout btnSave, RelativeLayout btnSetGoalsDistance,
      RelativeLayout btnSetGoalsDuration, RelativeLayout btnSetGoalsKcal,
      RelativeLayout btnSetGoalsSleep, RelativeLayout btnSetGoalsSteps, ImageView ivMoreCalorie,
      ImageView ivMoreDistance, ImageView ivMoreDuration, ImageView ivMoreSleep,
      ImageView ivMoreSteps, TextView tvDistanceGoals, TextView tvDurationGoals,
      TextView tvKcalGoals, TextView tvSleepGoals, TextView tvStepGoals, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.btnSetGoalsDistance = btnSetGoalsDistance;
    this.btnSetGoalsDuration = btnSetGoalsDuration;
    this.btnSetGoalsKcal = btnSetGoalsKcal;
    this.btnSetGoalsSleep = btnSetGoalsSleep;
    this.btnSetGoalsSteps = btnSetGoalsSteps;
    this.tvDistanceGoals = tvDistanceGoals;
    this.tvDurationGoals = tvDurationGoals;
    this.tvKcalGoals = tvKcalGoals;
    this.tvSleepGoals = tvSleepGoals;
    this.tvStepGoals = tvStepGoals;
    this.viewStateBar = viewStateBar;
  }
}
