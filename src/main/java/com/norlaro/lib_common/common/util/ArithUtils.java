package com.norlaro.lib_common.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ArithUtils {
    /**
     * v1 / v2 rounded half up to scale decimals, e.g. divide(1, 3, 3) gives 0.333.
     */
    public static double divide(double v1, double v2, int scale) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
    }
}
