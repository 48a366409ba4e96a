/*
 * The contract for one round's goods list: scroll position, first setup and loading.
 */
package com.garrolor.shoppingguide.page.mrbj.presenter;

/** 每日半价商品列表——表示层接口 */
public interface HalfFareGoodsListPresenter {
    void setCurrentPosition(int position);

    void initPage();

    void loadGoodsList(int loadType);
}
