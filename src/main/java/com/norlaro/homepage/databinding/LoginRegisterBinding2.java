/*
 * Abstract binding for the login/register layout. It holds final references to a check box, a back
 * image, three edit fields with their surrounding layouts, a done text and a status-bar view, plus
 * one bindable view-model field. A generated subclass finds the views in the inflated layout and
 * passes them up through the constructor, then reads viewModel whenever it binds.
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

public abstract class LoginRegisterBinding2 extends ViewDataBinding {
    @Bindable
    protected LoginRegisterViewModel viewModel;
    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EditText confirmPasswordEdit;
    @NonNull
    public final RelativeLayout confirmPasswordLayout;
    @NonNull
    public final TextView doneText;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final RelativeLayout emailLayout;
    @NonNull
    public final TextView goPolicyText;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final View stateBarView;
    /**
     * _localFieldCount sizes the observer slots ViewDataBinding keeps for updateRegistration. The
     * subclass passes 4, one slot for each observable field it watches.
     */
    protected LoginRegisterBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backButton, TextView goPolicyText, RelativeLayout loginButtonLayout, CheckBox agreeCheckBox, EditText confirmPasswordEdit, EditText emailEdit, EditText passwordEdit, RelativeLayout confirmPasswordLayout, RelativeLayout emailLayout, RelativeLayout passwordLayout, TextView doneText, View stateBarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.goPolicyText = goPolicyText;
        this.agreeCheckBox = agreeCheckBox;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.doneText = doneText;
        this.stateBarView = stateBarView;
    }

}
