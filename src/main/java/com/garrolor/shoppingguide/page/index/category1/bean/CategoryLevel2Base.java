/*
 * Pairs a level-1 category's id and name with the item list that CategoryLevel2FgAdapter turns
 * into one page. Only the list has a getter, so the shown code writes the id and name but never
 * reads them.
 */
package com.garrolor.shoppingguide.page.index.category1.bean;

import com.garrolor.shoppingguide.page.index.category.bean.CategoryLevel2;

import java.util.List;

/** The items of one level-1 category's page. */
public class CategoryLevel2Base {

    private int c_id;
    private String c_name;
    private List<CategoryLevel2> categoryLevel2;

    public void setC_id(int c_id) {
        this.c_id = c_id;
    }

    public void setC_name(String c_name) {
        this.c_name = c_name;
    }

    public List<CategoryLevel2> getCategoryLevel2() {
        return categoryLevel2;
    }

    public void setCategoryLevel2(List<CategoryLevel2> categoryLevel2) {
        this.categoryLevel2 = categoryLevel2;
    }
}
