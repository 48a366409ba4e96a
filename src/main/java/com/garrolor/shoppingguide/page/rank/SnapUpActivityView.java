/*
 * Contract SnapUpNewActivity fulfils for SnapUpPresenterImpl, which it builds with itself: access
 * to the activity, its view pager and its tab layout.
 */
package com.garrolor.shoppingguide.page.rank;

import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface SnapUpActivityView {
    BaseActivity getBaseActivity();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
