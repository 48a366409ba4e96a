package com.garrolor.shoppingguide.page.index.nine.presenter;

/** The 9.9 page's presenter as the page sees it (the same two calls as PageLoadCallback). */
public interface INineNewPresenter {
    void refreshPage();

    void loadPage(int LoadType);
}
