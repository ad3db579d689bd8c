// Stand-in for the XPopup library (not served by the registry): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public Boolean isRequestFocus = true;
    public int offsetY = 0;
    // Kept as given: the stand-in shows and hides without animating.
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
