package com.garrolor.shoppingguide.util;

import android.content.Context;

import com.xckj.stat.sdk.agent.StatAgent;

/** The app's page-view tracking, recorded through the stat agent. */
public class TrackUtil {

    public static void trackPage(Context context, String pageName) {
        // Each page view is one "page_view" event carrying the page name.
        StatAgent.onEvent(context, "page_view", pageName);
    }
}
