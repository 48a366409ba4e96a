/*
 * Holds the search history as a JSON string array under "history" and the last clipboard word
 * under "last_clipboard". init must run before any other method, because each of them reads the
 * preferences that init sets.
 */
package com.garrolor.shoppingguide.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search history (newest first) and the last clipboard word, kept on the device. */
public class SearchHistoryStore {

    private static SharedPreferences prefs;

    /** Called by the search screen before its pages use the store. */
    public static void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static String getLastClipboardKeyword() {
        return prefs.getString("last_clipboard", "");
    }

    public static void setLastClipboardKeyword(String keyword) {
        prefs.edit().putString("last_clipboard", keyword).apply();
    }

    public static List<String> getHistory() {
        // Copied into an ArrayList because the fixed-size list from Arrays.asList cannot take add
        // or remove.
        return new ArrayList<>(Arrays.asList(new Gson().fromJson(prefs.getString("history", "[]"), String[].class)));
    }

    public static void addHistory(String word) {
        List<String> history = getHistory();
        // A repeated word moves to the front: [a,b,c] plus c gives [c,a,b].
        history.remove(word);
        history.add(0, word);
        prefs.edit().putString("history", new Gson().toJson(history)).apply();
    }

    public static void clearHistory() {
        prefs.edit().remove("history").apply();
    }
}
