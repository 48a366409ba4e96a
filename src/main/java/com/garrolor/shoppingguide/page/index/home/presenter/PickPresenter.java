/*
 * Declares the pick page's actions: the float button position and data loading.
 */
package com.garrolor.shoppingguide.page.index.home.presenter;

public interface PickPresenter {
    void updatePosition(int position);

    void loadData();
}
