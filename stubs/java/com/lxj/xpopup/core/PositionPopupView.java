// Stand-in for the XPopup library (not served by the registry): a popup at the window's top left, moved down by offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context, Gravity.TOP | Gravity.START);
    }
}
