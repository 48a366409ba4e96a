/*
 * The widgets, host intent and actions of the in-app search page that its presenter uses. These
 * are the edit text and search button, the hot, category and history tag sections with their clear
 * button, and the suggestion layout and list. searchKeyword is where the presenter sends every
 * chosen word, whether typed, tapped or suggested.
 */
package com.garrolor.shoppingguide.page.search;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/** The in-app search page as DtkSearchPresenterImpl sees it. */
public interface DtkSearchView {

    Activity getHostActivity();

    Intent getHostIntent();

    CleanableEditText getEdtSearchKeyword();

    LinearLayout getLinearSearchTvBac();

    TextView getTvSearchKeyword();

    LinearLayout getLinearRightIconSearch();

    LinearLayout getLinearHotList();

    LinearLayout getLinearCategoryList();

    LinearLayout getLinearHistoryList();

    TagFlowLayout getFlowlayoutSearchHot();

    TagFlowLayout getFlowlayoutSearchCategory();

    TagFlowLayout getFlowlayoutSearchHistory();

    LinearLayout getLinearClearHistory();

    RelativeLayout getLayoutSearchWordRelative();

    ListView getListRelativeSearchWord();

    String getKeyword();

    void searchKeyword(String keyword);
}
