/*
 * Reads an IntentDataBean. Type 1 opens its url in the browser; type 2 matches the url against
 * fixed page names and starts that activity, with the title as extra. Any other type, or an
 * unknown name, does nothing.
 */
package com.garrolor.shoppingguide.util.intent.jump;

import android.app.Activity;
import android.content.Intent;

import com.garrolor.shoppingguide.aapush.bean.IntentDataBean;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.ddq.DdqActivity;
import com.garrolor.shoppingguide.page.discount.DiscountActivity;
import com.garrolor.shoppingguide.page.halffare.HalfFareNewActivity;
import com.garrolor.shoppingguide.page.rank.SnapUpNewActivity;
import com.garrolor.shoppingguide.page.search.GoodsSearchProActivity;
import com.garrolor.shoppingguide.util.BrowserUtils;

/** Opens a jump target: type 1 a web page, type 2 the native page its url names. */
public class IntentJumpUtil {

    public static void jump(IntentDataBean data, Activity activity) {
        // Types other than 1 and 2 fall through both branches and do nothing.
        if (data.getType() == 1) {
            BrowserUtils.openUrl(activity, data.getUrl());
        } else if (data.getType() == 2) {
            // A switch on a String throws NullPointerException when getUrl returns null.
            switch (data.getUrl()) {
                case "search": // the word as a Goods_Search_Hot_New, marked searched (act 1): the search screen searches it
                    Goods_Search_Hot_New word = new Goods_Search_Hot_New();
                    word.setAct(1);
                    word.setName(data.getTitle());
                    // Name and describe both get the title, so the word shows the same text in
                    // either field.
                    word.setDescribe(data.getTitle());
                    activity.startActivity(page(activity, GoodsSearchProActivity.class, data).putExtra("intent_search_data_from", word));
                    break;
                case "ddq":
                    activity.startActivity(page(activity, DdqActivity.class, data));
                    break;
                case "discount":
                    activity.startActivity(page(activity, DiscountActivity.class, data));
                    break;
                case "half_fare":
                    activity.startActivity(page(activity, HalfFareNewActivity.class, data));
                    break;
                case "rank":
                    activity.startActivity(page(activity, SnapUpNewActivity.class, data));
                    break;
                // Unknown page names are ignored without an error.
                default:
                    break;
            }
        }
    }

    /** The intent of a native page, with its title as extra "intent_title". */
    private static Intent page(Activity activity, Class<?> page, IntentDataBean data) {
        // Every native page gets the jump's title under the same extra name.
        return new Intent(activity, page).putExtra("intent_title", data.getTitle());
    }
}
