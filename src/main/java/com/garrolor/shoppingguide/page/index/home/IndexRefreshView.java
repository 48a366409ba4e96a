package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * This is what a pull-to-refresh page exposes. Unlike IndexListView, it also lets callers trigger
 * a reload through refreshData.
 */
public interface IndexRefreshView {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    GridLayoutManager getGridLayoutManager();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatLayout();

    LinearLayout getHeaderLayout();

    TextView getTvTitleFirst();

    TextView getTvTitleSecond();

    LinearLayout getFooterLayout();

    View getDividerView();

    LinearLayout getErrorReloadLayout();
    void refreshData();
}
