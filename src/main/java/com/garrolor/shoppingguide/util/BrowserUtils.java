package com.garrolor.shoppingguide.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens web pages (coupon, trade and help pages) in the browser. */
public class BrowserUtils {

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Needed when context is not an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
