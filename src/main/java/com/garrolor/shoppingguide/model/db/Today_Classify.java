package com.garrolor.shoppingguide.model.db;

/** A home category: a page of the home tab. */
public class Today_Classify {
    private int cid;
    private String name;

    /**
     * Gson fills cid and name without calling this constructor, because it takes arguments.
     */
    public Today_Classify(int cid, String name) {
        this.cid = cid;
        this.name = name;
    }

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
