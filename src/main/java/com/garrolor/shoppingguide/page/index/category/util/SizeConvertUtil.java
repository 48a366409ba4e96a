/*
 * Converts dp to whole pixels with the system display density, rounding half up. For example, 10dp
 * at density 2.75 gives 27.5 + 0.5, which truncates to 28px.
 */
package com.garrolor.shoppingguide.page.index.category.util;

import android.content.res.Resources;

public class SizeConvertUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
