/*
 * Exposes the home screen's views, host activity, child fragment manager, pager and tab strip to
 * code that fills them, so that code can update the screen through this contract alone.
 * IndexHomeFragment implements it with its bound and inflated views.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolor.shoppingguide.ui.widget.DragFloatView;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.ui.widget.MyGridView;
import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;

public interface IndexHomeView {
    MyGridView getGridTodayDeployPop();

    TextView getTvTitleSearchDesc();
    ImageView getImageFloatContent();
    DragFloatView getDragFloatViewBase();

    View getViewCutLineIndicator();

    Activity getHostActivity();
    /**
     * The fragment returns its child fragment manager here.
     */
    FragmentManager getHostFragmentManager();
    HackyViewPager getViewPager();
    CustomTabLayout getCustomTabLayout();

    LinearLayout getLinearErrorReload();

    LinearLayout getLinearFloatClose();
}
