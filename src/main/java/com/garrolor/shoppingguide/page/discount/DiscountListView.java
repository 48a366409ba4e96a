/*
 * Declares the activity, list, swipe, empty, error, loading and reload views plus category id and
 * banner that DiscountListFragment exposes; the fragment implements it and passes itself to
 * DiscountListPresenterImpl.
 */
package com.garrolor.shoppingguide.page.discount;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * <p/>
 * interface - DiscountListFragment View Interface
 */

public interface DiscountListView {

    Activity getAttachedActivity();

    BetterRecyclerView getRecyclerView();

    String getBanner();

    int getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    /**
     * Can be null, since the fragment returns DiscountActivity's static view, which stays null
     * before any DiscountActivity onCreate.
     */
    RelativeLayout getFloatButtonLayout();

    LinearLayout getFloatNumLayout();

    LinearLayout getToTopLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    Button getReloadButton();

}
