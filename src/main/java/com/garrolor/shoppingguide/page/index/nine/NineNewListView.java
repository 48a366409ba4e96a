/*
 * Lists what a goods-list presenter can ask of its tab fragment: the host activity, the tab bean,
 * the goods grid and scroll view, the error, loading and reload widgets, and the shared
 * floating-button layouts.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.v4.widget.NestedScrollView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garrolor.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface NineNewListView {
    Activity getHostActivity();

    LinearLayout getFloatNumLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    BetterRecyclerView getGoodsList();

    NineNewTabBean getTabBean();

    RelativeLayout getFloatButtonLayout();

    LinearLayout getToTopLayout();

    NestedScrollView getScrollView();

    Button getReloadButton();
}
