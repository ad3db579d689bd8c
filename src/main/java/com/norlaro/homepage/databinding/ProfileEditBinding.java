/*
 * Keeps typed references to the views of a profile editing screen. These are back, delete, done
 * and update controls, male and female choices with their icons, a name field, a user picture, and
 * rows with texts for birthday, unit, height and weight. A subclass finds each view and passes it
 * to the constructor, which stores it in a public final field.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnDel;

  @NonNull
  public final RelativeLayout btnDone;

  @NonNull
  public final ImageView btnGotoupdate;

  @NonNull
  public final RelativeLayout btnSexMan;

  @NonNull
  public final RelativeLayout btnWoman;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivUserpic;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlHeight;

  @NonNull
  public final RelativeLayout rlUnit;

  @NonNull
  public final RelativeLayout rlWeight;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final View viewStateBar;

  /**
   * The 23 views arrive in alphabetical order of parameter name and are matched by position.
   * Neighbours of one type, such as the four RelativeLayout rows, would compile yet bind wrongly
   * if swapped.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout btnDel, RelativeLayout btnDone, ImageView btnGotoupdate,
      RelativeLayout btnSexMan, RelativeLayout btnWoman, EditText editName, ImageView ivDelaccount,
      ImageView ivFemale, ImageView ivMale, ImageView ivUserpic, LinearLayout llSex, RelativeLayout rlBirthday,
      RelativeLayout rlHeight, RelativeLayout rlUnit, RelativeLayout rlWeight, TextView tvBirthday,
      TextView tvBtnBindresults, TextView tvBtnDelaccount, TextView tvHeight, TextView tvUnit,
      TextView tvWeight, View viewStateBar) {
    // ViewDataBinding must take the component, the root and the count of observed fields before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnDone = btnDone;
    this.btnGotoupdate = btnGotoupdate;
    this.btnSexMan = btnSexMan;
    this.btnWoman = btnWoman;
    this.editName = editName;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.ivUserpic = ivUserpic;
    this.rlBirthday = rlBirthday;
    this.rlHeight = rlHeight;
    this.rlUnit = rlUnit;
    this.rlWeight = rlWeight;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvUnit = tvUnit;
    this.tvWeight = tvWeight;
    this.viewStateBar = viewStateBar;
  }
}
