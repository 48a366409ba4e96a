// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import java.util.LinkedHashMap;
import java.util.Map;

/** Routes of the API stand-in (see ApiStub) for the 9.9 tab. */
class NineRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // home/nine-point-nine: the navigation tiles and the 9.9 categories
        routes.put("home/nine-point-nine", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("navigation", ApiStub.list("nine_navigation"));
            out.put("category", ApiStub.list("nine"));
            return out;
        });
        // nine/goods: the goods of 9.9 category id, paged by page/size
        routes.put("nine/goods", q -> ApiStub.page(ApiStub.filter(ApiStub.list("goods"), "nine", q.get("id")), q));
    }
}
