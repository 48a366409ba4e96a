/*
 * Serializable so that a list of these can travel in a fragment's argument Bundle, as
 * CategoryLevel2Fg does. The grid's span lookup reads the getters, and so does the item adapter.
 */
package com.garrolor.shoppingguide.page.index.category.bean;

import java.io.Serializable;

/** One item of a level-2 page; item_type 4 is the title, 2 the banner, 1 a sub-category tile. */
public class CategoryLevel2 implements Serializable {

    /**
     * parentPosition and c_id have setters only, and no shown code reads them.
     */
    private int parentPosition;
    private int c_id;
    /**
     * item_type decides both the span and the layout. Type 1 takes one of three columns and uses
     * the tile layout; any other type fills a row.
     */
    private int item_type;
    private String title;
    private String pic;
    /**
     * On a tap, jump_type and jump_value are copied into an IntentDataBean as its type and url.
     */
    private int jump_type;
    private String jump_value;

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
