/*
 * Converts dp to whole pixels, rounding to the nearest pixel, with or without a Context.
 */
package com.garrolor.shoppingguide.util.common;

import android.content.Context;
import android.content.res.Resources;

/** dp to pixels. */
public class DensityUtil {

    public static int dip2px(double dp) {
        // Uses the system display metrics, so no Context is needed. Adding 0.5 before truncating
        // rounds: at density 1.5, 15dp gives 22.5 + 0.5 = 23 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5);
    }

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
