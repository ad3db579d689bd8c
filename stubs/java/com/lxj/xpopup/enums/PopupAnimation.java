// Stand-in for the XPopup library (not served by the registry): the popup animations the app names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromLeft
}
