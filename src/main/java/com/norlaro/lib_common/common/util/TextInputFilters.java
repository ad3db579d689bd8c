package com.norlaro.lib_common.common.util;

import android.text.InputFilter;

public class TextInputFilters {
    /**
     * Filters for password fields: only visible ASCII characters are kept, so spaces, Chinese
     * characters and emoji cannot be typed.
     */
    public static InputFilter[] getInputFilters() {
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (c > ' ' && c < 127) {
                    kept.append(c);
                }
            }
            // null keeps the input unchanged.
            return kept.length() == end - start ? null : kept.toString();
        };
        return new InputFilter[]{filter};
    }
}
