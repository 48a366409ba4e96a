/*
 * The contract the half-price screen calls to start loading its rounds.
 */
package com.garrolor.shoppingguide.page.mrbj.presenter;

/** 每日半价 Activity——表示层接口 */
public interface HalfFareActivityPresenter {
    void loadData();
}
