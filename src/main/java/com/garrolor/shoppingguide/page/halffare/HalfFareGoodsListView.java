/*
 * Declares the views and data a half-price goods list page hands to its presenter: the host
 * activity, the list and its layout manager, the swipe layout, the round bean, and the empty,
 * loading, error and floating scroll-button panels.
 */
package com.garrolor.shoppingguide.page.halffare;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public interface HalfFareGoodsListView {

    Activity getHostActivity();//获取当下的Activity显示页

    BetterRecyclerView getRecyclerView();//列表组件

    RushBuyRoundBean getRoundBean();//获取加载的每日半价商品轮次属性

    SwipeToLoadLayout getSwipeLayout();//刷新加载布局

    LinearLayoutManager getLayoutManager();//获取当前布局管理器

    RelativeLayout getEmptyLayout();//空数据界面

    //滚动顶部悬浮按钮
    RelativeLayout getFloatBtnLayout();

    /**
     * In HalfFareNewGoodsListFragment these floating-button getters return views held in static
     * fields of HalfFareNewActivity, so every list page shares one set of buttons.
     */
    LinearLayout getFloatNumLayout();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getFloatToTopLayout();
    //滚动顶部悬浮按钮

    LinearLayout getErrorReloadLayout();//错误重载组件

    LinearLayout getLoadingLayout();//加载中布局

    Button getErrorReloadButton();//重新加载按钮

}
