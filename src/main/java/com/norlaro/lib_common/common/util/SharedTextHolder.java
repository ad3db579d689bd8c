package com.norlaro.lib_common.common.util;

/**
 * Keeps the last text shared into the app until it is handled; reads back "" when none is held.
 */
public class SharedTextHolder {
    private static CharSequence text;

    public static CharSequence getText() {
        return text == null ? "" : text;
    }

    public static void setText(CharSequence sharedText) {
        text = sharedText;
    }
}
