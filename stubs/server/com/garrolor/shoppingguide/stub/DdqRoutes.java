// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Routes of the API stand-in (see ApiStub) for the ddq (timed rush rounds) screens. */
class DdqRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // ddq/rounds: the rounds of the day; "current" marks the latest one started by now (the first one
        // before any has started). System property shop.api.now (HH:mm) fixes the clock.
        routes.put("ddq/rounds", q -> {
            LocalTime now = LocalTime.parse(System.getProperty("shop.api.now", LocalTime.now().toString()));
            List<JsonObject> rounds = new ArrayList<>();
            int current = 0;
            for (JsonObject o : ApiStub.list("rounds")) {
                if (!LocalTime.parse(o.get("round").getAsString()).isAfter(now)) current = rounds.size();
                rounds.add(o.deepCopy());
            }
            if (!rounds.isEmpty()) rounds.get(current).addProperty("current", true);
            return rounds;
        });
        // ddq/goods: the goods of the round whose id is the "round" parameter, paged by page/size
        routes.put("ddq/goods", q -> ApiStub.page(ApiStub.filter(ApiStub.list("goods"), "round", q.get("round")), q));
    }
}
