/*
 * Holds non-null references to a back button, a status-bar view and thirteen Switches, one for
 * each named messaging or social service. A subclass passes the service icons and switches to the
 * constructor. The constructor stores the fields declared here and passes the binding component,
 * root and observed-field count to ViewDataBinding.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Switch switchFacebook;

  @NonNull
  public final Switch switchGoogle;

  @NonNull
  public final Switch switchIn;

  @NonNull
  public final Switch switchInstagram;

  @NonNull
  public final Switch switchLine;

  @NonNull
  public final Switch switchPinterest;

  @NonNull
  public final Switch switchQq;

  @NonNull
  public final Switch switchSkype;

  @NonNull
  public final Switch switchSnapchat;

  @NonNull
  public final Switch switchTumblr;

  @NonNull
  public final Switch switchTwitter;

  @NonNull
  public final Switch switchWechat;

  @NonNull
  public final Switch switchWhatsapp;

  @NonNull
  public final View viewStateBar;

  /**
   * Icons and switches each come as thirteen same-typed parameters in alphabetical order by
   * service. The subclass must pass both groups in exactly this order, because a swap compiles but
   * binds another service's view.
   */
  protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivFacebook, ImageView ivGoogle, ImageView ivIn,
      ImageView ivInstagram, ImageView ivLine, ImageView ivPinterest, ImageView ivQq,
      ImageView ivSkype, ImageView ivSnapchat, ImageView ivTumblr, ImageView ivTwitter,
      ImageView ivWechat, ImageView ivWhatsapp, Switch switchFacebook, Switch switchGoogle,
      Switch switchIn, Switch switchInstagram, Switch switchLine, Switch switchPinterest,
      Switch switchQq, Switch switchSkype, Switch switchSnapchat, Switch switchTumblr,
      Switch switchTwitter, Switch switchWechat, Switch switchWhatsapp, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.switchFacebook = switchFacebook;
    this.switchGoogle = switchGoogle;
    this.switchIn = switchIn;
    this.switchInstagram = switchInstagram;
    this.switchLine = switchLine;
    this.switchPinterest = switchPinterest;
    this.switchQq = switchQq;
    this.switchSkype = switchSkype;
    this.switchSnapchat = switchSnapchat;
    this.switchTumblr = switchTumblr;
    this.switchTwitter = switchTwitter;
    this.switchWechat = switchWechat;
    this.switchWhatsapp = switchWhatsapp;
    this.viewStateBar = viewStateBar;
  }
}
