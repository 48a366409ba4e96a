/*
 * Keeps opened goods as one JSON array under the key "goods" in the "footprint" preferences. Each
 * add reads the whole list, removes any item with the same id, puts the new item first and writes
 * the list back.
 */
package com.garrolor.shoppingguide.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** The goods the user opened (the footprint), newest first, kept in SharedPreferences as JSON. */
public class FootprintStore {

    private static final Gson GSON = new Gson();

    public static void add(Context context, NormGoodsBean goods) {
        List<NormGoodsBean> list = list(context);
        // Walks backwards so that a removal does not shift items not yet checked; for example, ids
        // [A,B,C] plus B give [B,A,C].
        for (int i = list.size() - 1; i >= 0; i--) {
            if (goods.getId().equals(list.get(i).getId())) {
                list.remove(i);
            }
        }
        list.add(0, goods);
        prefs(context).edit().putString("goods", GSON.toJson(list)).apply();
    }

    public static List<NormGoodsBean> list(Context context) {
        List<NormGoodsBean> list = GSON.fromJson(prefs(context).getString("goods", "[]"),
                new TypeToken<List<NormGoodsBean>>() { }.getType());
        return list == null ? new ArrayList<NormGoodsBean>() : list;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("footprint", Context.MODE_PRIVATE);
    }
}
