package com.garrolor.shoppingguide.page.index.ddq.presenter;

/** Loads the ddq rounds into their host (the ddq tab or DdqActivity). */
public interface DdqActivityPresenter {
    /**
     * The retry button calls this again after a failure.
     */
    void loadPageData();
}
