/*
 * Hands every list job to a GoodsListLoader built from the view's widgets, so the view must have
 * them bound before this constructor runs.
 */
package com.garrolor.shoppingguide.page.ddq.presenter;

import com.garrolor.shoppingguide.page.index.ddq.IndexDdqListView;
import com.garrolor.shoppingguide.page.index.ddq.presenter.IDdqListPresenter;
import com.garrolor.shoppingguide.util.recycler.GoodsListLoader;

/**
 * 咚咚抢场次商品列表——表示层
 */
public class DdqListPresenter implements IDdqListPresenter {
    private IndexDdqListView view;
    private GoodsListLoader loader;

    public DdqListPresenter(IndexDdqListView view) {
        this.view = view;
        // The loader keeps these widgets for its whole life.
        loader = new GoodsListLoader(view.getHostActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLoadingLayout(), view.getEmptyBaseLayout(), view.getErrorReloadLayout(), view.getReloadButton(),
                view.getFloatButtonLayout(), view.getFloatNumLayout(), view.getToTopLayout());
    }

    /**
     * 列表显示时（首次为1，再次为第一个可见位置）：宿主的悬浮按钮为各场次共用，改由本列表使用
     */
    @Override
    public void setCurrentPosition(int position) {
        loader.showFloat(position);
    }

    @Override
    public void initList() {
        loader.init();
    }

    /**
     * 加载本场次商品：70004首次加载（显示加载布局），70001下拉刷新
     */
    @Override
    public void loadList(int loadType) {
        // Uses route ddq/goods with the round id as "round"; the view must already hold its round,
        // since getId is called on it at every load.
        loader.load(loadType, "ddq/goods", "round", view.getRushBuyRound().getId());
    }
}
