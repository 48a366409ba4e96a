// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Routes of the API stand-in (see ApiStub) for the search screen. */
class SearchRoutes {
    /** The whole-web search page (a setting of this stand-in): the URL-encoded word is appended. */
    static final String WEB_SEARCH_URL = "https://s.shop.example/search?q=";

    static void register(Map<String, ApiStub.Route> routes) {
        // search/base: the hot words (hot_words), the category names and the whole-web search page
        routes.put("search/base", q -> {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("hot_words", names(ApiStub.list("hot_words"), "name"));
            out.put("categories", names(ApiStub.list("categories"), "name"));
            out.put("web_search_url", WEB_SEARCH_URL);
            return out;
        });
        // search/suggest: up to 10 hot words and goods titles that hold the word kw (ignoring case)
        routes.put("search/suggest", q -> {
            Set<String> all = new LinkedHashSet<>(names(ApiStub.list("hot_words"), "name"));
            all.addAll(names(ApiStub.list("goods"), "title"));
            List<String> words = new ArrayList<>();
            for (String w : all) if (words.size() < 10 && holds(w, q.get("kw"))) words.add(w);
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("words", words);
            return out;
        });
        // search/goods: the goods whose title or category name holds the word kw, paged by page/size
        routes.put("search/goods", q -> {
            Set<String> cids = new HashSet<>();
            for (JsonObject c : ApiStub.list("categories"))
                if (holds(c.get("name").getAsString(), q.get("kw"))) cids.add(c.get("cid").getAsString());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : ApiStub.list("goods"))
                if (holds(g.get("title").getAsString(), q.get("kw")) || cids.contains(g.get("cid").getAsString())) found.add(g);
            return ApiStub.page(found, q);
        });
    }

    private static List<String> names(List<JsonObject> in, String field) {
        List<String> out = new ArrayList<>();
        for (JsonObject o : in) out.add(o.get(field).getAsString());
        return out;
    }

    private static boolean holds(String text, String kw) {
        return kw != null && text.toLowerCase().contains(kw.toLowerCase());
    }
}
