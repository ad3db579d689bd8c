/*
 * Holds typed references to the login screen views (the email and password fields, the remember-me
 * check box, and the login, signup, forgot-password and social sign-in controls), plus the
 * LoginRegisterViewModel bound to them. LoginRegisterBinding resolves the views, passes them to
 * the protected constructor and manages viewModel through its setter and two-way listeners.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norlaro.homepage.mvvm.viewmodel.LoginRegisterViewModel;

public abstract class AbstractLoginRegisterBinding extends ViewDataBinding {
    @NonNull
    public final TextView forgotPasswordButton;
    @NonNull
    public final RelativeLayout facebookLoginButton;
    @NonNull
    public final RelativeLayout googleLoginButton;
    @NonNull
    public final RelativeLayout loginInButton;
    @NonNull
    public final RelativeLayout wechatLoginButton;
    @NonNull
    public final TextView signupButton;
    /**
     * This check box and the two edit fields below are the views LoginRegisterBinding keeps in
     * sync with the view model; the other fields are plain view handles.
     */
    @NonNull
    public final CheckBox rememberMeCheckBox;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final TextView loginTextView;
    /**
     * Written by LoginRegisterBinding.setViewModel and may be null; in that case its listeners
     * drop user edits, and executeBindings leaves the check box unchecked and passes null text.
     */
    @Bindable
    protected LoginRegisterViewModel viewModel;

    /**
     * Subclasses must pass the views in exactly this positional order, since several neighbouring
     * parameters share the RelativeLayout type.
     */
    protected AbstractLoginRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView forgotPasswordButton
        , RelativeLayout loginButton
        , RelativeLayout facebookLoginButton
        , RelativeLayout googleLoginButton
        , RelativeLayout loginInButton
        , RelativeLayout twitterLoginButton
        , RelativeLayout wechatLoginButton
        , TextView signupButton
        , CheckBox rememberMeCheckBox
        , EditText emailEdit
        , EditText passwordEdit
        , ImageView appIconView
        , RelativeLayout emailLayout
        , RelativeLayout passwordLayout
        , RelativeLayout rememberMeLayout
        , TextView appNameText
        , TextView loginTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotPasswordButton = forgotPasswordButton;
        this.facebookLoginButton = facebookLoginButton;
        this.googleLoginButton = googleLoginButton;
        this.loginInButton = loginInButton;
        this.wechatLoginButton = wechatLoginButton;
        this.signupButton = signupButton;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.loginTextView = loginTextView;
    }
}
