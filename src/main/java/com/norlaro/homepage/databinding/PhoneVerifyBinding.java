/*
 * Holds public references to a PhoneCodeView and the viewStateBar view of one layout.
 * PhoneVerifyBindingImpl passes four views into the protected constructor, which sets these two
 * fields once.
 */
package com.norlaro.homepage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneVerifyBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.norlaro.lib_common.common.view.PhoneCodeView phoneCodeView;
    @NonNull
    public final android.view.View viewStateBar;
    protected PhoneVerifyBinding(Object bindingComponent, View root_, int localFieldCount,android.widget.ImageView btnBack
        , android.widget.TextView btnResend
        , com.norlaro.lib_common.common.view.PhoneCodeView phoneCodeView
        , android.view.View viewStateBar
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.phoneCodeView = phoneCodeView;
        this.viewStateBar = viewStateBar;
    }

}
