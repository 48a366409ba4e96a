/*
 * Exposes a refreshable list page's recycler, grid layout manager, swipe container, floating
 * count, back-to-top, divider and error views. Unlike IndexListView, it has no category id and
 * adds refreshData, which the implementer runs to reload its content.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface IndexRefreshView {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    GridLayoutManager getGridLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    View getDividerView();

    LinearLayout getErrorReloadLayout();
    /**
     * The implementer's own reload, called to load the list again.
     */
    void refreshData();
}
