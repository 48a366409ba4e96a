// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import java.util.Map;

/** Routes of the API stand-in (see ApiStub) for the discount, half-fare and rank screens. */
class DiscountHalfFareRankRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // the tabs: discount and rank categories, half-fare rounds
        routes.put("discount/category", q -> ApiStub.page(ApiStub.list("categories"), q));
        routes.put("rank/category", q -> ApiStub.page(ApiStub.list("categories"), q));
        routes.put("half-fare/round", q -> ApiStub.page(ApiStub.list("rounds"), q));
        // their goods: a category's (cid), a category's by sales, descending (cid), a round's (round = its id)
        routes.put("discount/goods", q -> ApiStub.page(ApiStub.filter(ApiStub.list("goods"), "cid", q.get("cid")), q));
        routes.put("rank/goods", q -> ApiStub.page(ApiStub.sort(
                ApiStub.filter(ApiStub.list("goods"), "cid", q.get("cid")), "sales", true), q));
        routes.put("half-fare/goods", q -> ApiStub.page(ApiStub.filter(ApiStub.list("goods"), "round", q.get("round")), q));
    }
}
