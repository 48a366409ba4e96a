package com.garrolor.shoppingguide.data.cache;

/** The category id a push asked the home tab to show ("-1" = none). */
public class CategoryIdCache {

    /**
     * Static, so it lasts as long as the process and is lost when the process ends.
     */
    private static String currentCid = "-1";

    public static String getCurrentCid() {
        return currentCid;
    }

    public static void setCurrentCid(String cid) {
        currentCid = cid;
    }
}
