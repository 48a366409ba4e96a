// Stand-in for the Baidu mobile statistics SDK (an outside service): records the page calls it is told.
package com.baidu.mobstat;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class StatService {
    /**
     * Kept here only, unlike the SDK, which reports them.
     */
    public static final List<String> RECORDED = new ArrayList<>();

    public static void onPageStart(Context context, String page) {
        RECORDED.add("start " + page);
    }

    public static void onPageEnd(Context context, String page) {
        RECORDED.add("end " + page);
    }
}
