// Stand-in for the xckj statistics SDK (an outside service): records the pages and events it is told.
package com.xckj.stat.sdk.agent;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class StatAgent {
    public static final List<String> RECORDED = new ArrayList<>();

    public static void onPageStart(String page) {
        RECORDED.add("start " + page);
    }

    public static void onPageEnd() {
        RECORDED.add("end");
    }

    public static void onEvent(Context context, String eventId, String label) {
        RECORDED.add("event " + eventId + " " + label);
    }
}
