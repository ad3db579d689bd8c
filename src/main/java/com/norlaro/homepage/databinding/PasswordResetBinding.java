/*
 * Holds public references to the views of a form with two EditText fields, two matching
 * ImageViews, and back and send controls. PasswordResetBindingImpl casts the views from its
 * bindings array and hands them to the protected constructor, which assigns the fields once.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PasswordResetBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnBack;
    @NonNull
    public final android.widget.RelativeLayout btnSend;
    @NonNull
    public final android.widget.EditText editNew;
    @NonNull
    public final android.widget.EditText editNewReconfirm;
    @NonNull
    public final android.widget.ImageView ivSwitchNew;
    @NonNull
    public final android.widget.ImageView ivSwitchNewReconfirm;
    @NonNull
    public final android.view.View viewStateBar;
    /**
     * The two EditTexts are adjacent, as are the two ImageViews, so swapping either pair would
     * compile and bind the wrong view. The subclass passes slots 3, 5, 4 and 6 in that order.
     */
    protected PasswordResetBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.ImageView btnBack
        , android.widget.RelativeLayout btnSend
        , android.widget.EditText editNew
        , android.widget.EditText editNewReconfirm
        , android.widget.ImageView ivSwitchNew
        , android.widget.ImageView ivSwitchNewReconfirm
        , android.widget.TextView tvBtnLogin
        , android.view.View viewStateBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.editNew = editNew;
        this.editNewReconfirm = editNewReconfirm;
        this.ivSwitchNew = ivSwitchNew;
        this.ivSwitchNewReconfirm = ivSwitchNewReconfirm;
        this.viewStateBar = viewStateBar;
    }

}
