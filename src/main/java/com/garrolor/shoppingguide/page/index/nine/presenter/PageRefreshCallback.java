/*
 * Two callbacks: show the page for a given show type, and reset the refresh state.
 */
package com.garrolor.shoppingguide.page.index.nine.presenter;

public interface PageRefreshCallback {
    void showPage(int showType);

    void resetRefresh();
}
