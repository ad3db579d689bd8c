/*
 * Abstract base for a form layout binding that receives a RecyclerView, a back button, a title,
 * two edit texts, a row layout, a unit label and a status-bar view, and exposes the status-bar
 * view as a public field.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final View viewStateBar;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageView btnBack, TextView tvTitle, EditText heightEdt,
      EditText weightEdt, RelativeLayout rlWeight, TextView tv_unit, View viewStateBar) {
    // Must run first; the field count tells ViewDataBinding how many observables a subclass may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewStateBar = viewStateBar;
  }
}
