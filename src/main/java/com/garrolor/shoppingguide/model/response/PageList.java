package com.garrolor.shoppingguide.model.response;

import java.util.List;

/** The data of a paged answer: one page of a list, and the total of all pages. */
public class PageList<T> {
    private List<T> list;
    /**
     * Counts the items on all pages, so it can be larger than the size of list.
     */
    private int total;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }
}
