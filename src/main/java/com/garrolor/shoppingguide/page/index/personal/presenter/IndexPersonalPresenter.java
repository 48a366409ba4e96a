package com.garrolor.shoppingguide.page.index.personal.presenter;

/** The "me" page's actions. */
public interface IndexPersonalPresenter {
    void init();

    /** Fills the user header and the update row. */
    void loadData();

    /**
     * The implementation reloads, so every return to the page refreshes the user header and the
     * update row.
     */
    void onPageVisible();

    /** 20005 favourites, 20006 footprint, 20007 feedback, 20008 service, 20009 about us, 20010 help. */
    void openPage(int code);

    /** 30001 cart, 30002 my orders. */
    void openTradePage(int code);

    void shareApp();

    /**
     * Tapped on the up-to-date row.
     */
    void onUpdateOldClick();

    /**
     * Tapped on the newer-version row.
     */
    void onUpdateProClick();
}
