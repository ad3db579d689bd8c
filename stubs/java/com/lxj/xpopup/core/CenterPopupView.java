// Stand-in for the XPopup library (not served by the registry): a popup centred over the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context, Gravity.CENTER);
    }
}
