// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import java.util.Map;

/** Routes of the API stand-in (see ApiStub) for the home tab and the main screen. */
class HomeRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // home/hot-words: the hot words; the one with assign 1 is the search bar's word
        routes.put("home/hot-words", q -> ApiStub.list("hot_words"));
        // home/categories: the categories (cid, name), one home page each
        routes.put("home/categories", q -> ApiStub.list("categories"));
        // home/pick: the pick page, the valid goods by sales (most first), paged by page/size
        routes.put("home/pick", q -> ApiStub.page(ApiStub.sort(
                ApiStub.filter(ApiStub.list("goods"), "valid", "true"), "sales", true), q));
        // home/float-ad: the first float ad (pic, jump: title/type/url), none when the list is empty
        routes.put("home/float-ad", q -> first("float_ads"));
        // app/config: web page URLs, the latest version, the share text, the trade page URLs
        routes.put("app/config", q -> first("app_config"));
    }

    private static Object first(String name) {
        return ApiStub.list(name).isEmpty() ? null : ApiStub.list(name).get(0);
    }
}
