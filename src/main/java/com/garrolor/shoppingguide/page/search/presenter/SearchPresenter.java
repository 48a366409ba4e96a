/*
 * Presenter contract for search: loads the screen's data and searches a Goods_Search_Hot_New word,
 * directly or from the clipboard.
 */
package com.garrolor.shoppingguide.page.search.presenter;

import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;

public interface SearchPresenter {

    void loadData();

    void searchFromClipboard(Goods_Search_Hot_New s);

    void search(Goods_Search_Hot_New s);
}
