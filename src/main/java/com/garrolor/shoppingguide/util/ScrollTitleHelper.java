package com.garrolor.shoppingguide.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.dataoke.shoppingguide.app427272.R;

/** Fades a page's title bar in (from see-through to its colour) as the page scrolls down its first 100dp. */
public class ScrollTitleHelper {

    public static void handleTitleScroll(Context context, int y, int oldy, LinearLayout titleBase) {
        float fadeHeight = 100 * context.getResources().getDisplayMetrics().density;
        // For example, at density 2 fadeHeight is 200px: y 100 gives alpha 127, y 200 or more
        // gives 255, and negative y gives 0.
        int alpha = (int) (255 * Math.min(1f, Math.max(0, y) / fadeHeight));
        // Keeps the colour's RGB and replaces its alpha.
        titleBase.setBackgroundColor(alpha << 24 | ContextCompat.getColor(context, R.color.personal_title) & 0xFFFFFF);
    }
}
