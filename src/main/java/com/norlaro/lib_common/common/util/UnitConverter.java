/*
 * Converts between kilograms and pounds, rounded to one decimal place, and converts centimeters to
 * feet without rounding.
 */
package com.norlaro.lib_common.common.util;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class UnitConverter {
    public static  float kilogramsToPounds(float kilograms) {
        float pounds = kilograms * 2.2046225f;

        // Locale.US keeps '.' as separator so Float.parseFloat can read the result
        DecimalFormat df = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
        // The pattern rounds to one decimal place, e.g. 70 kg gives 154.32358 lb and then "154.3";
        // values below 1 format with no leading zero, such as ".5", which Float.parseFloat still
        // reads.
        String p = df.format(pounds);
        pounds = Float.parseFloat(p);
        return pounds;
    }

    public static  float poundsToKilograms(float pounds) {
        float kilogram = pounds * 0.4535924f;

        DecimalFormat df = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
        String p = df.format(kilogram);
        kilogram = Float.parseFloat(p);
        return kilogram;
    }

    public static  float centimetersToFeet(int centimeters) {
        // Example: 180 cm gives about 5.905512 feet, returned as is.
        float feet = centimeters * 0.0328084f;

        return feet;
    }

}
