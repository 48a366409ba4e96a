/*
 * The same shape as the half-price goods presenter, but for one rank category. The constructor
 * hands every widget the view exposes to a GoodsListLoader. setPosition forwards to the loader's
 * showFloat and init forwards to its init. loadData asks the rank/goods route, with the view's
 * category id sent as cid.
 */
package com.garrolor.shoppingguide.page.rank.presenter;

import com.garrolor.shoppingguide.page.rank.SnapUpListView;
import com.garrolor.shoppingguide.util.recycler.GoodsListLoader;

/**
 * 榜单商品列表——表示层: the goods of one category, best sellers first.
 */
public class SnapUpListPresenterImpl implements SnapUpListPresenter {
    private SnapUpListView view;
    private GoodsListLoader loader;

    public SnapUpListPresenterImpl(SnapUpListView view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLoadingLayout(), view.getEmptyBaseLayout(), view.getErrorReloadLayout(), view.getErrorReloadButton(),
                view.getFloatButtonLayout(), view.getFloatNumLayout(), view.getToTopLayout());
    }

    @Override
    public void setPosition(int position) {
        loader.showFloat(position);
    }

    @Override
    public void init() {
        loader.init();
    }

    @Override
    public void loadData(int loadType) {
        loader.load(loadType, "rank/goods", "cid", view.getCategoryId());
    }
}
