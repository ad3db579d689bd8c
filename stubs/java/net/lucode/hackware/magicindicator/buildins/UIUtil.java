// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by the registry):
// only the dp-to-pixel helper the app uses.
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {

    private UIUtil() {
    }

    /** dpValue dp in whole pixels, rounded to the nearest. */
    public static int dip2px(Context context, double dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5);
    }
}
