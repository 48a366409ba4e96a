/*
 * The contract for one rank category's goods list: scroll position, setup and loading.
 */
package com.garrolor.shoppingguide.page.rank.presenter;

/** 榜单商品列表——表示层接口 */
public interface SnapUpListPresenter {
    void setPosition(int position);

    void init();

    void loadData(int loadType);
}
