/*
 * A plain Serializable bean with setters for all five fields and getters for four of them, so it
 * can be built in code as well as parsed from the hot-words answer, and it can go into a Bundle or
 * Intent.
 */
package com.garrolor.shoppingguide.model.db;

import java.io.Serializable;

/** A search word (a hot word, or the word the user searches) */
public class Goods_Search_Hot_New implements Serializable {
    private int act;
    private String name;
    private String describe;
    private int type;
    private int assign;

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAssign() {
        return assign;
    }

    public void setAssign(int assign) {
        this.assign = assign;
    }
}
