/*
 * Declares a category page's actions: the float button, the sort hook, list setup and loading.
 */
package com.garrolor.shoppingguide.page.index.home.presenter;

public interface CategoryPresenter {
    void updatePosition(int position);

    void initFilter();

    void initList();

    void loadData(int loadType);
}
