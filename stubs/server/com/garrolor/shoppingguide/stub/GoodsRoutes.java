// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import java.util.Map;

/** Routes of the API stand-in (see ApiStub) that any goods list can use. */
class GoodsRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // goods/list: optional cid filter, sort=<numeric field> with order=asc|desc, page/size
        routes.put("goods/list", q -> ApiStub.page(ApiStub.sort(
                ApiStub.filter(ApiStub.list("goods"), "cid", q.get("cid")),
                q.get("sort"), !"asc".equals(q.get("order"))), q));
    }
}
