/*
 * Holds a tab's title, which CategoryLevel1TabAdapter reads. c_id can be set, but no shown code
 * reads it.
 */
package com.garrolor.shoppingguide.page.index.category1.bean;

/** A level-1 category: one vertical tab. */
public class CategoryLevel1 {

    private int c_id;
    private String title;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
