/*
 * Centered XPopup that adds no layout or behaviour; the constructor only passes the context to
 * CenterPopupView.
 */
package com.norlaro.lib_common.common.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;

public class LoadingPopupWindow extends CenterPopupView {

    public LoadingPopupWindow(@NonNull @NotNull Context context) {
        super(context);

    }
}
