/*
 * Views and state a snap-up list screen exposes: the recycler and its layout manager, the swipe
 * layout, the loading, error and empty layouts, the float counter and back-to-top controls, the
 * host activity and the category id. SnapUpListFragment implements it and passes itself to
 * SnapUpListPresenterImpl.
 */
package com.garrolor.shoppingguide.page.rank;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * 界面接口
 */
public interface SnapUpListView {
    LinearLayoutManager getLayoutManager();

    RelativeLayout getFloatButtonLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    int getCategoryId();

    SwipeToLoadLayout getSwipeLayout();

    RelativeLayout getEmptyBaseLayout();

    LinearLayout getFloatNumLayout();

    LinearLayout getToTopLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getErrorReloadButton();
}
