package com.garrolor.shoppingguide.util.intent.jump;

import android.app.Activity;
import android.content.Intent;

import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.util.BrowserUtils;

/** Opens a jump target: type 1 a web page, type 2 the native page its url names. */
public class IntentJumpUtil {

    public static void jump(IntentDataBean data, Activity activity) {
        if (data.getType() == 1) {
            BrowserUtils.openUrl(activity, data.getUrl());
        } else if (data.getType() == 2) {
            switch (data.getUrl()) {
                // native pages, one case each ("ddq", "discount", "half_fare", "rank", "search"), e.g.
                // case "ddq": activity.startActivity(page(activity, DdqActivity.class, data)); break;
                // "search" also puts extra "intent_search_data_from" = data.getTitle()
                default:
                    break;
            }
        }
    }

    /** The intent of a native page, with its title as extra "intent_title". */
    private static Intent page(Activity activity, Class<?> page, IntentDataBean data) {
        return new Intent(activity, page).putExtra("intent_title", data.getTitle());
    }
}
