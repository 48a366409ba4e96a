/*
 * Lets a presenter reach one ddq round's list and its surrounding views without depending on the
 * fragment class. It exposes the host activity and the round shown, the list with its layout
 * manager and swipe layout, the empty, error and loading layouts with a reload button, the
 * floating buttons, and the coordinator and app-bar layouts.
 */
package com.garrolor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/** The goods list of one ddq round, as its presenter sees it. */
public interface IndexDdqListView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * The round whose goods this list shows.
     */
    RushBuyRoundBean getRushBuyRound();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyBaseLayout();

    RelativeLayout getFloatButtonLayout();// 悬浮按钮

    LinearLayout getFloatNumLayout();// 悬浮按钮：当前位置/总数

    LinearLayout getToTopLayout();// 悬浮按钮：回到顶部

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();
}
