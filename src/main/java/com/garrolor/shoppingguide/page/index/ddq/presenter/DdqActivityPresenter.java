package com.garrolor.shoppingguide.page.index.ddq.presenter;

/** Loads the ddq rounds into their host; the tab calls it loadPageData(), the activity start(). */
public interface DdqActivityPresenter {
    void loadPageData();

    void start();
}
