/*
 * Runs one arithmetic operation on two doubles through BigDecimal, with BigDecimal.valueOf so the
 * operands keep their short decimal form. The result is rounded to the requested scale and mode.
 * The named wrappers all forward to calculate, so only their type argument selects the operation.
 * The two-argument divide and divideValues fix it to division at two decimals, rounding half up.
 */
package com.norlaro.lib_common.common.util;

import com.norlaro.lib_common.common.util.reminder.DisplayFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic through BigDecimal. The type argument picks the operation:
 * 1 multiply, 2 divide, 3 subtract, anything else add; the result is rounded to scale decimals.
 */
public class DecimalUtil {
    public static final int MULTIPLY = 1;
    public static final int DIVIDE = 2;
    public static final int SUBTRACT = 3;

    /**
     * Example: calculate(1.005, 2, 2, MULTIPLY, HALF_UP) computes 2.010, which stays 2.01 at scale
     * 2.
     */
    public static Double calculate(double v1, double v2, int scale, int type, RoundingMode mode) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        BigDecimal result;
        switch (type) {
            case MULTIPLY:
                result = b1.multiply(b2).setScale(scale, mode);
                break;
            case DIVIDE:
                // Division by zero throws ArithmeticException; there is no fallback value.
                result = b1.divide(b2, scale, mode);
                break;
            case SUBTRACT:
                result = b1.subtract(b2).setScale(scale, mode);
                break;
            // Any type other than 1, 2 or 3, including 0, adds.
            default:
                result = b1.add(b2).setScale(scale, mode);
                break;
        }
        // Converting back to double can bring binary rounding into the printed value again.
        return result.doubleValue();
    }

    /**
     * The name does not pick the operation; divide(1, 3, 2, MULTIPLY, mode) multiplies and gives
     * 3.0.
     */
    public static Double divide(double v1, double v2, int scale, int type, RoundingMode mode) {
        return calculate(v1, v2, scale, type, mode);
    }

    public static Double divideRound(double v1, double v2, int scale, int type, RoundingMode mode) {
        return calculate(v1, v2, scale, type, mode);
    }

    public static double subtract(double v1, double v2, int scale, int type, RoundingMode mode) {
        return calculate(v1, v2, scale, type, mode);
    }

    /**
     * The floats are widened to double first, so 0.1f enters as 0.10000000149011612 rather than
     * 0.1.
     */
    public static float divideFloat(float v1, float v2, int scale, int type, RoundingMode mode) {
        return calculate(v1, v2, scale, type, mode).floatValue();
    }

    public static float divideToFloat(float v1, float v2, int scale, int type, RoundingMode mode) {
        return calculate(v1, v2, scale, type, mode).floatValue();
    }

    /**
     * v1 / v2 to two decimals, rounded half up.
     */
    public static Double divide(Double v1, Double v2) {
        // Example: divide(2.0, 3.0) gives 0.67; a null argument throws when it is unboxed.
        return calculate(v1, v2, 2, DIVIDE, RoundingMode.HALF_UP);
    }

    public static double divideValues(double v1, double v2) {
        return divide(v1, v2);
    }

    public static String formatPercentDefault(double current, double total) {
        return DisplayFormatter.INSTANCE.formatPercentDefault(current, total);
    }
}
