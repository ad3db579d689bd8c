package com.norlaro.lib_common.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils2 {
    private static final RegexUtils2 instance = new RegexUtils2();

    public static RegexUtils2 getInstance() {
        return instance;
    }

    /**
     * First group of the first match of regex in text, or "" when nothing matches.
     */
    public String extract(String text, String regex) {
        Matcher matcher = Pattern.compile(regex).matcher(text);
        if (matcher.find()) {
            return matcher.groupCount() > 0 ? matcher.group(1) : matcher.group();
        }
        return "";
    }
}
