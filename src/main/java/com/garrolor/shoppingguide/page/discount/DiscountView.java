/*
 * Declares the activity, view pager and tab layout that DiscountActivity exposes; the activity
 * implements it and passes itself to DiscountActivityPresenterImpl.
 */
package com.garrolor.shoppingguide.page.discount;

import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * <p/>
 * interface - DiscountActivity View Interface
 */

public interface DiscountView {
    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();


    CustomTabLayout getTabLayout();
}
