package com.garrolor.shoppingguide.net;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Builds the query parameters of an API call. */
public class ApiParams {

    public static String param(Object value) {
        return String.valueOf(value);
    }

    public static String build(String value) {
        return param(value);
    }

    public static Map<String, String> build(Map<String, ?> params, Context context) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            query.put(entry.getKey(), param(entry.getValue()));
        }
        return query;
    }
}
