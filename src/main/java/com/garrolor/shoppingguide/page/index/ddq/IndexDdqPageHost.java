package com.garrolor.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.recycler.RecyclerIndicatorView;

/** A screen that shows the ddq rounds (the ddq tab, DdqActivity), as its presenter sees it. */
public interface IndexDdqPageHost {
    LinearLayout getErrorReloadLayout();// 错误提示布局

    Button getRetryButton();

    RelativeLayout getTabBarLayout();// 场次标签栏

    /**
     * Gets one DdqListFragment per round; the presenter sets its adapter on each load.
     */
    HackyViewPager getPager();

    Activity getHostActivity();

    FragmentManager getHostFragmentManager();

    /**
     * Its titles are in page order, so indicator i matches page i.
     */
    RecyclerIndicatorView getIndicatorView();

    LinearLayout getLoadingLayout();// 加载中布局
}
