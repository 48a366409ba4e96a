/*
 * Adds nothing to the home ddq presenter; the page reuses its behaviour and passes its host
 * straight to the parent constructor.
 */
package com.garrolor.shoppingguide.page.ddq.presenter;

import com.garrolor.shoppingguide.page.index.ddq.IndexDdqPageHost;
import com.garrolor.shoppingguide.page.index.ddq.presenter.IndexDdqPresenterImpl;

/**
 * 咚咚抢页面——表示层，与首页咚咚抢标签相同（场次和列表页来自宿主）
 */
public class DdqActivityPresenterImpl extends IndexDdqPresenterImpl {
    public DdqActivityPresenterImpl(IndexDdqPageHost host) {
        super(host);
    }
}
