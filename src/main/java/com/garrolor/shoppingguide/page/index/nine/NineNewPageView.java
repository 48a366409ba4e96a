/*
 * Lists what NineNewPresenter reads from the nine-point-nine page: the host activity, a fragment
 * manager for the tab adapter, the view pager, tab layout and tab frame, the navigation recycler,
 * the swipe layout, and the error, loading and retry widgets.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface NineNewPageView {
    Activity getHostActivity();

    FragmentManager getTabFragmentManager();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    ViewPager getViewPager();

    LinearLayout getErrorLayout();

    FrameLayout getTabFrame();

    LinearLayout getLoadingLayout();

    CustomTabLayout getTabLayout();

    Button getRetryButton();
}
