package com.garrolor.shoppingguide.page.index.nine.bean;

import java.io.Serializable;

/** A 9.9 category: one tab with its goods list (handed to the list page in its arguments). */
public class NineNewTabBean implements Serializable {
    /**
     * Sent as the id parameter of the nine/goods route.
     */
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
