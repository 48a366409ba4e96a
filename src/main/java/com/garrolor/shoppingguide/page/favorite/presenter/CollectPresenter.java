package com.garrolor.shoppingguide.page.favorite.presenter;

/** The favourites page's actions. */
public interface CollectPresenter {
    /** Sets up the list and the manage-mode controls. */
    void init();

    /** Loads the signed-in user's favourites: 70002 first load and retry (with the loading view), 70001 refresh. */
    void loadData(int loadType);
}
