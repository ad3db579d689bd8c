package com.norlaro.lib_common.common.util;

public class CoordinateUtil {
    /**
     * The watch sends degrees multiplied by 1,000,000; this gives the degrees back.
     */
    public static double convert(int value) {
        return value / 1000000.0;
    }
}
