/*
 * Holds typed, final references to the views of a form screen (a left image, a container, three
 * text inputs, three icons and a root-level view), so callers reach them without findViewById. A
 * subclass supplies the views through the protected constructor, which runs ViewDataBinding's
 * constructor with the binding component, root and local field count before any field is assigned.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText addressInput;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final View rootView;

  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, RelativeLayout container, EditText editOne, EditText editTwo,
      EditText editThree, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      TextView saveButton, View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.container = container;
    // The inputs are matched by position: the first, second and third EditText arguments become
    // nameInput, phoneInput and addressInput, so the caller's argument order alone decides which
    // view lands in which field.
    this.nameInput = editOne;
    this.phoneInput = editTwo;
    this.addressInput = editThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rootView = rootView;
  }
}
