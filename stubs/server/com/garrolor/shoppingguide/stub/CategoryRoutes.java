// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Routes of the API stand-in (see ApiStub) for the category tab. */
class CategoryRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // home/agg-class: the category tree, each category with its banner (class_banners) and sub-categories (sub_classes)
        routes.put("home/agg-class", q -> {
            List<JsonObject> tree = new ArrayList<>();
            for (JsonObject category : ApiStub.list("categories")) {
                String cid = category.get("cid").getAsString();
                JsonObject node = new JsonObject();
                node.add("cid", category.get("cid"));
                node.add("name", category.get("name"));
                for (JsonObject banner : ApiStub.filter(ApiStub.list("class_banners"), "cid", cid)) {
                    banner.entrySet().forEach(e -> node.add(e.getKey(), e.getValue()));
                }
                JsonArray subs = new JsonArray();
                ApiStub.filter(ApiStub.list("sub_classes"), "cid", cid).forEach(subs::add);
                node.add("sub_class", subs);
                tree.add(node);
            }
            return tree;
        });
    }
}
