package com.garrolor.shoppingguide.page.index.nine.bean;

/** A navigation tile of the 9.9 page: its title and where it jumps (type 1 web, 2 native page). */
public class NineNewNavigationBean {
    private String title;
    private int jump_type;
    /**
     * How this value is read depends on jump_type.
     */
    private String jump_value;

    public String getTitle() {
        return title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }
}
