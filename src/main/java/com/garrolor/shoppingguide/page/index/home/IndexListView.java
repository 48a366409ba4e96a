/*
 * Exposes what a goods list page needs for loading and showing items: the host activity, a
 * recycler with a grid layout manager and the swipe refresh and load container. It also covers
 * floating count and back-to-top controls, error, loading and retry views, a sort bar and a
 * divider. The category id selects which goods the request fetches.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.ui.widget.GoodsListOrderByView;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface IndexListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * The page's category id, sent as the request's cid.
     */
    String getCategoryId();

    /**
     * Returns the layout manager used by the recycler, which is given as a grid.
     */
    GridLayoutManager getGridLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    GoodsListOrderByView getOrderByView();

    /**
     * The retry button sits inside the error reload layout.
     */
    Button getRetryButton();

    View getDividerView();
}
