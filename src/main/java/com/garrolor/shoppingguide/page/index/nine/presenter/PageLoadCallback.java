/*
 * Page-level actions: refresh what is currently shown, or load the page with a given load type.
 */
package com.garrolor.shoppingguide.page.index.nine.presenter;

public interface PageLoadCallback {
    void refreshPage();

    void loadPage(int loadType);

}
