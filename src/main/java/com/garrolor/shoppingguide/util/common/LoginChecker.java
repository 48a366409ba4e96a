package com.garrolor.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrolor.shoppingguide.model.UserBean;
import com.google.gson.Gson;

/** The login state: the user the sign-in route answered, kept in SharedPreferences. */
public class LoginChecker {

    public static boolean isLoggedIn(Context context) {
        return getUser(context) != null;
    }

    public static UserBean getUser(Context context) {
        // With no stored user Gson gives null, which isLoggedIn reads as logged out.
        return new Gson().fromJson(prefs(context).getString("user", null), UserBean.class);
    }

    /** Keeps the signed-in user; null logs out. */
    public static void setUser(Context context, UserBean user) {
        // Putting null removes the entry, so the next getUser returns null.
        prefs(context).edit().putString("user", user == null ? null : new Gson().toJson(user)).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }
}
