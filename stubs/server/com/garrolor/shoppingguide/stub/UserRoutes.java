// Stand-in for the app's shopping API (the real one can't be had): routes of ApiStub.
package com.garrolor.shoppingguide.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Routes of the API stand-in (see ApiStub) for the outside sign-in service and the user's favourites
 * (data: the "users" array; each user's "collect" holds the goods ids of its favourites).
 */
class UserRoutes {
    static void register(Map<String, ApiStub.Route> routes) {
        // user/login: account and password; the user with its token, or status 401
        routes.put("user/login", q -> {
            for (JsonObject u : ApiStub.list("users"))
                if (u.get("account").getAsString().equals(q.get("account"))
                        && u.get("password").getAsString().equals(q.get("password"))) return shown(u);
            return ApiStub.fail(401, "wrong account or password");
        });
        // user/info: the user of the token
        routes.put("user/info", q -> {
            JsonObject u = user(q);
            return u == null ? ApiStub.fail(401, "not logged in") : shown(u);
        });
        // collect/list: the token's user's favourites (goods with their valid flag)
        routes.put("collect/list", q -> {
            JsonObject u = user(q);
            return u == null ? ApiStub.fail(401, "not logged in") : favourites(u);
        });
        // collect/delete: ids = comma-separated goods ids taken out of the favourites; answers those left
        routes.put("collect/delete", q -> {
            JsonObject u = user(q);
            if (u == null) return ApiStub.fail(401, "not logged in");
            List<String> ids = Arrays.asList(q.getOrDefault("ids", "").split(","));
            JsonArray left = new JsonArray();
            for (JsonElement id : u.getAsJsonArray("collect")) if (!ids.contains(id.getAsString())) left.add(id);
            u.add("collect", left);
            return favourites(u);
        });
    }

    /** A token made from the account and password, so it stays valid across restarts of the stand-in. */
    private static String token(JsonObject u) {
        return UUID.nameUUIDFromBytes((u.get("account").getAsString() + ":" + u.get("password").getAsString())
                .getBytes(StandardCharsets.UTF_8)).toString();
    }

    private static JsonObject user(Map<String, String> q) {
        for (JsonObject u : ApiStub.list("users")) if (token(u).equals(q.get("token"))) return u;
        return null;
    }

    /** The user as the app gets it: without password and favourites, with the token. */
    private static JsonObject shown(JsonObject u) {
        JsonObject out = u.deepCopy();
        out.remove("password");
        out.remove("collect");
        out.addProperty("token", token(u));
        return out;
    }

    private static List<JsonObject> favourites(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : u.getAsJsonArray("collect"))
            out.addAll(ApiStub.filter(ApiStub.list("goods"), "id", id.getAsString()));
        return out;
    }
}
