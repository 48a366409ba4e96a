/*
 * Actions a goods-list view asks of its presenter: fetch a page by load type, set the list
 * position, and prepare the list.
 */
package com.garrolor.shoppingguide.page.index.nine.presenter;

public interface PageActionCallback {
    void fetchPage(int loadType);

    void updatePosition(int position);

    void initList();
}
