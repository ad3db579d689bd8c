/*
 * Exposes typed references to the views of an agreement screen so callers can reach them without
 * view lookups. A subclass supplies the views from its own mapping, and this class only stores
 * them.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AgreementPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final TextView btnDisAgree;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final CheckBox checkIAgree;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewStateBar;

  /**
   * Views arrive already cast by the subclass. The first three arguments go to ViewDataBinding,
   * which keeps the binding component, the root view and the count of observable fields it will
   * track.
   */
  protected AgreementPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, TextView btnDisAgree, TextView btnPrivacy, CheckBox checkIAgree,
      LinearLayout llAgree, LinearLayout llTitle, RecyclerView recyclerView, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisAgree = btnDisAgree;
    this.btnPrivacy = btnPrivacy;
    this.checkIAgree = checkIAgree;
    this.recyclerView = recyclerView;
    this.viewStateBar = viewStateBar;
  }
}
