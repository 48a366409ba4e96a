// Stand-in for the app's shopping API (the real one can't be had): the HTTP server and its route table.
package com.garrolor.shoppingguide.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * Stand-in for the app's shopping API (the real one can't be had): a small HTTP server on 127.0.0.1 that
 * answers each route (chosen by the {@code r} parameter of a GET query or POST form, any path) by computing
 * from the data file stubs/data/shop.json (System property {@code shop.api.data} overrides the path).
 * Answers are {@code {"status":0,"data":...}}; an unknown route answers status 404.
 * start() points the app's ApiClient at it through the System property {@code shop.api.url}.
 */
public class ApiStub {
    interface Route { Object answer(Map<String, String> q) throws Exception; }

    /** An answer with its own status; a route returns one through {@link #fail}. */
    static final class Answer {
        final int status; final String msg; final Object data;
        Answer(int status, String msg, Object data) { this.status = status; this.msg = msg; this.data = data; }
    }

    static final Map<String, Route> ROUTES = new HashMap<>();
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static int port;
    private static JsonObject data;

    /** Starts the server (the same port again after a stop), reloads the data file, sets shop.api.url. */
    public static synchronized int start() {
        if (server != null) return port;
        try (Reader in = new InputStreamReader(new FileInputStream(
                System.getProperty("shop.api.data", "stubs/data/shop.json")), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(in).getAsJsonObject();
            ROUTES.clear();
            GoodsRoutes.register(ROUTES);
            CategoryRoutes.register(ROUTES);
            SearchRoutes.register(ROUTES);
            NineRoutes.register(ROUTES);
            DiscountHalfFareRankRoutes.register(ROUTES);
            UserRoutes.register(ROUTES);
            DdqRoutes.register(ROUTES);
            HomeRoutes.register(ROUTES);
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", ApiStub::handle);
            Thread t = new Thread(server::start); // its dispatcher thread inherits daemon: no JVM kept alive
            t.setDaemon(true);
            t.start();
            t.join();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        port = server.getAddress().getPort();
        System.setProperty("shop.api.url", "http://127.0.0.1:" + port + "/");
        return port;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), q);
        if ("POST".equals(ex.getRequestMethod())) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) body.write(buf, 0, n);
            parse(body.toString("UTF-8"), q);
        }
        String r = q.containsKey("r") ? q.get("r") : q.get(""); // no r: the parameter with the empty name
        Route route = ROUTES.get(r);
        Object out;
        try {
            out = route == null ? fail(404, "no route " + r) : route.answer(q); // one at a time: no executor is set
            if (!(out instanceof Answer)) out = new Answer(0, null, out);
        } catch (Exception e) {
            out = fail(500, String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static void parse(String s, Map<String, String> q) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** A full answer with another status and no data, e.g. fail(401, "not logged in"). */
    static Answer fail(int status, String msg) { return new Answer(status, msg, null); }

    /** The parsed data file, fresh from each start(); routes may change it (e.g. delete a favourite). */
    public static JsonObject data() { return data; }

    /** The objects of a top-level array of the data file (the same objects, in a new list). */
    static List<JsonObject> list(String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) out.add(e.getAsJsonObject());
        return out;
    }

    /** An int parameter, or def when absent or empty. */
    static int num(Map<String, String> q, String key, int def) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** The items whose field equals value (compared as text); all items when value is null or empty. */
    static List<JsonObject> filter(List<JsonObject> in, String field, String value) {
        if (value == null || value.isEmpty()) return in;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (o.has(field) && value.equals(o.get(field).getAsString())) out.add(o);
        return out;
    }

    /** Sorted by a numeric field (missing counts as 0); unchanged order when field is null or empty. */
    static List<JsonObject> sort(List<JsonObject> in, String field, boolean desc) {
        if (field == null || field.isEmpty()) return in;
        List<JsonObject> out = new ArrayList<>(in);
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> o.has(field) ? o.get(field).getAsDouble() : 0);
        out.sort(desc ? c.reversed() : c);
        return out;
    }

    /** One page (params page, 1-based, and size, default the whole list): {list, total, page, size}. */
    static Map<String, Object> page(List<?> in, Map<String, String> q) {
        int page = Math.max(1, num(q, "page", 1)), size = Math.max(1, num(q, "size", in.size()));
        int from = Math.min(in.size(), (page - 1) * size);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("list", in.subList(from, Math.min(in.size(), from + size)));
        out.put("total", in.size());
        out.put("page", page);
        out.put("size", size);
        return out;
    }
}
