/*
 * The widgets and actions of the whole-web search page that its presenter uses. searchKeyword is
 * the entry point the presenter calls with the typed word.
 */
package com.garrolor.shoppingguide.page.search;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolor.shoppingguide.ui.widget.CleanableEditText;

/** The whole-web search page as AllSearchPresenter sees it. */
public interface AllSearchView {

    Activity getHostActivity();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearchAll();

    String getKeyword();

    void searchKeyword(String keyword);
}
