/*
 * A thin layer over a GoodsListLoader that does the list work for one half-price round. The
 * constructor hands the loader every widget the view exposes, so the view must have them ready
 * when the presenter is built. Each method then forwards to the loader, and loadGoodsList asks the
 * half-fare/goods route, filtered by the round's id sent as round.
 */
package com.garrolor.shoppingguide.page.mrbj.presenter;

import com.garrolor.shoppingguide.page.halffare.HalfFareGoodsListView;
import com.garrolor.shoppingguide.util.recycler.GoodsListLoader;

/**
 * 每日半价商品列表——表示层: the goods of one round.
 */
public class HalfFareGoodsListPresenterImpl implements HalfFareGoodsListPresenter {
    private HalfFareGoodsListView view;
    private GoodsListLoader loader;

    public HalfFareGoodsListPresenterImpl(HalfFareGoodsListView view) {
        this.view = view;
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLoadingLayout(), view.getEmptyLayout(), view.getErrorReloadLayout(), view.getErrorReloadButton(),
                view.getFloatBtnLayout(), view.getFloatNumLayout(), view.getFloatToTopLayout());
    }

    @Override
    public void setCurrentPosition(int position) {
        loader.showFloat(position);
    }

    @Override
    public void initPage() {
        loader.init();
    }

    @Override
    public void loadGoodsList(int loadType) {
        loader.load(loadType, "half-fare/goods", "round", view.getRoundBean().getId());
    }
}
