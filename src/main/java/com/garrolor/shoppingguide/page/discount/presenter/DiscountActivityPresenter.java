/*
 * A single call, initPages, builds the discount screen's category tabs.
 */
package com.garrolor.shoppingguide.page.discount.presenter;

/** 折上折 Activity——表示层接口 */
public interface DiscountActivityPresenter {
    void initPages();
}
