/*
 * Every call except onVisibleChanged goes to a GoodsListLoader built from the view's widgets,
 * which must be bound before this constructor runs.
 */
package com.garrolor.shoppingguide.page.discount.presenter;

import com.garrolor.shoppingguide.page.discount.DiscountListView;
import com.garrolor.shoppingguide.util.recycler.GoodsListLoader;

/**
 * 折上折商品列表——表示层: the goods of one category.
 */
public class DiscountListPresenterImpl implements DiscountListPresenter {
    private DiscountListView view;
    private GoodsListLoader loader;

    public DiscountListPresenterImpl(DiscountListView view) {
        this.view = view;
        // The loader keeps these widgets, and the Activity from getAttachedActivity, for its whole
        // life.
        loader = new GoodsListLoader(view.getAttachedActivity(), view.getRecyclerView(), view.getSwipeLayout(),
                view.getLoadingLayout(), view.getEmptyLayout(), view.getErrorLayout(), view.getReloadButton(),
                view.getFloatButtonLayout(), view.getFloatNumLayout(), view.getToTopLayout());
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        // nothing to start or stop: the float button follows the page shown through updatePosition
    }

    @Override
    public void updatePosition(int position) {
        loader.showFloat(position);
    }

    @Override
    public void initList() {
        loader.init();
    }

    @Override
    public void loadData(int loadType) {
        // Uses route discount/goods, with the view's category id as "cid".
        loader.load(loadType, "discount/goods", "cid", view.getCategoryId());
    }
}
