/*
 * Holds typed references to the views of an email form (a back image, a send container, an email
 * field and a status bar view), so subclasses resolve the views once and screens read them as
 * final fields.
 */
package com.norlaro.homepage.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmailFormBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout sendButton;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final View statusBarView;

    protected AbstractEmailFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , RelativeLayout sendButton
        , EditText emailEdit
        , TextView tvBtnLogin
        , View viewStateBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.sendButton = sendButton;
        this.emailEdit = emailEdit;
        // The view received as viewStateBar is exposed under the name statusBarView.
        this.statusBarView = viewStateBar;
    }
}
