/*
 * Keeps typed references to a contact screen's back button and status-bar view. A subclass finds
 * both in the layout and passes them, together with a content FrameLayout, to the constructor.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContactFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View viewStateBar;

  protected ContactFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, FrameLayout frameContent, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.viewStateBar = viewStateBar;
  }
}
