package com.norlaro.lib_common.common.datautils;

/**
 * Outer class of the upload observer SleepDataParseUtils$1; it declares no members.
 */
public class SleepDataParseUtils {
}
