/*
 * The contract the rank screen calls once to build its category tabs.
 */
package com.garrolor.shoppingguide.page.rank.presenter;

/** 榜单 Activity——表示层接口 */
public interface SnapUpPresenter {
    void init();
}
