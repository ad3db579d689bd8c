// Stand-in for the XPopup library (not served by the registry): the popup life-cycle callback.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    /**
     * Returns true when the back press is handled here, so the popup does not act on it.
     */
    boolean onBackPressed(BasePopupView popupView);
}
