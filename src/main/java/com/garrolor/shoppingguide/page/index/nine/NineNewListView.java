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

    LinearLayout getHeaderLayout();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    BetterRecyclerView getGoodsList();

    NineNewTabBean getTabBean();

    RelativeLayout getEmptyLayout();

    LinearLayout getNavLayout();

    NestedScrollView getScrollView();

    Button getReloadButton();
}
