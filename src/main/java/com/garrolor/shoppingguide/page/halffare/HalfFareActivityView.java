/*
 * Declares what the half-price activity hands to its presenter: the hosting BaseActivity, the tab
 * strip, the pager, the loading panel and the tab-bar container, so the presenter can drive the
 * page through these getters alone.
 */
package com.garrolor.shoppingguide.page.halffare;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface HalfFareActivityView {

    BaseActivity getBaseActivity();//获取当下的Activity显示页

    CustomTabLayout getTabLayout();//顶部标签

    HackyViewPager getViewPager();//滑动视图

    LinearLayout getLoadingLayout();//加载中界面

    RelativeLayout getTabBarLayout();//标签栏布局容器

}
