/*
 * Gives typed access to a back button, the user-agreement and privacy-agreement rows, and a
 * status-bar view of an agreement screen. The protected constructor assigns them once, after
 * ViewDataBinding's constructor has received the binding component, root and local field count.
 */
package com.norlaro.module_setting.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final View viewStateBar;

  /**
   * The two LinearLayout arguments are positional: the privacy row comes before the user row. A
   * caller that reverses them binds each field to the other row.
   */
  protected UserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout llPrivacyAgreement, LinearLayout llUserAgreement,
      TextView tvPrivacyAgreement, TextView tvUserAgreement, View viewStateBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.viewStateBar = viewStateBar;
  }
}
