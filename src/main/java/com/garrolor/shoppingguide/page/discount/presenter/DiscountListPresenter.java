/*
 * The list page's calls: visibility, float position, setup, and loading by load type.
 */
package com.garrolor.shoppingguide.page.discount.presenter;

/** 折上折商品列表——表示层接口 */
public interface DiscountListPresenter {
    void onVisibleChanged(boolean visible);

    void updatePosition(int position);

    void initList();

    void loadData(int loadType);
}
