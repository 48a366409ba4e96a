/*
 * Plain holder of a tab's title and id; CustomTabLayout reads only the title.
 */
package com.garrolor.shoppingguide.ui.widget.tablayout;

/** One tab of a CustomTabLayout. */
public class TabItem {
    private String title;
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }
}
