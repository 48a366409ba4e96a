/*
 * The contract for the in-app search page: setup, base tags, history refresh and running a search.
 */
package com.garrolor.shoppingguide.page.search.presenter;

import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;

public interface DtkSearchPresenter {

    void loadSearchData();

    void loadBaseData();

    void reloadData();

    void search(Goods_Search_Hot_New s);
}
