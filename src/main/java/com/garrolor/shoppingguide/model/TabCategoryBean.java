package com.garrolor.shoppingguide.model;

/** A goods category as a tab of the discount and rank screens. */
public class TabCategoryBean {
    /**
     * cid is handed to the category's list page when its tab is made.
     */
    private int cid;
    private String name;

    public int getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }
}
