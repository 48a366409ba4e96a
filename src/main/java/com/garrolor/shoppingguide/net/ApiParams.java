package com.garrolor.shoppingguide.net;

import android.content.Context;

import com.garrolor.shoppingguide.model.UserBean;
import com.garrolor.shoppingguide.util.common.LoginChecker;

import java.util.HashMap;
import java.util.Map;

/** Builds the query parameters of an API call (with the signed-in user's token, where there is one). */
public class ApiParams {

    public static String param(Object value) {
        // String.valueOf turns null into the text "null" and a StringBuilder into its content.
        return String.valueOf(value);
    }

    public static Map<String, String> build(Map<String, ?> params, Context context) {
        Map<String, String> query = new HashMap<>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            query.put(entry.getKey(), param(entry.getValue()));
        }
        UserBean user = LoginChecker.getUser(context);
        if (user != null) {
            // Put last, so it replaces any token the caller put in params.
            query.put("token", user.getToken());
        }
        return query;
    }
}
