/*
 * Binds and releases the nineteen views of DtkSearchFragment's layout. These are the search bar,
 * the dynamic keyword list with its scroll view, the hot, category and history tag sections, and
 * the clear-history entry. bind finds each view by resource id in the given source, casts it to
 * the type of the matching package-visible field and stores it. unbind sets every one of those
 * fields back to null.
 */
package com.garrolor.shoppingguide.page.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for all lookups. findRequiredView fails with the quoted field
        // description if an id is missing from the inflated layout, so every id here must exist in
        // it.
        View view;
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.linear_search_keyword_bac, "field 'linearSearchEditBac'");
        target.linearSearchEditBac = finder.castView(view, R.id.linear_search_keyword_bac, "field 'linearSearchEditBac'");
        view = finder.findRequiredView(source, R.id.edt_search_keyword, "field 'edtSearchKeyword'");
        target.edtSearchKeyword = finder.castView(view, R.id.edt_search_keyword, "field 'edtSearchKeyword'");
        view = finder.findRequiredView(source, R.id.linear_search_keyword_tv_bac, "field 'linearSearchTvBac'");
        target.linearSearchTvBac = finder.castView(view, R.id.linear_search_keyword_tv_bac, "field 'linearSearchTvBac'");
        view = finder.findRequiredView(source, R.id.tv_search_keyword, "field 'tvSearchKeyword'");
        target.tvSearchKeyword = finder.castView(view, R.id.tv_search_keyword, "field 'tvSearchKeyword'");
        // This search key uses linear_right_icon_search, a different id from the search key bound
        // for AllSearchFragment.
        view = finder.findRequiredView(source, R.id.linear_right_icon_search, "field 'linearRightIconSearch'");
        target.linearRightIconSearch = finder.castView(view, R.id.linear_right_icon_search, "field 'linearRightIconSearch'");
        // The keyword list container and its ListView are bound together; the presenter gets them
        // through getLayoutSearchWordRelative and getListRelativeSearchWord.
        view = finder.findRequiredView(source, R.id.layout_search_word_relative, "field 'layout_search_word_relative'");
        target.layout_search_word_relative = finder.castView(view, R.id.layout_search_word_relative, "field 'layout_search_word_relative'");
        view = finder.findRequiredView(source, R.id.list_relative_search_word, "field 'list_relative_search_word'");
        target.list_relative_search_word = finder.castView(view, R.id.list_relative_search_word, "field 'list_relative_search_word'");
        // DtkSearchFragment has no getter for this scroll view, so it is reached only through the
        // fragment's field.
        view = finder.findRequiredView(source, R.id.search_history_scrollview, "field 'searchHistoryScrollview'");
        target.searchHistoryScrollview = finder.castView(view, R.id.search_history_scrollview, "field 'searchHistoryScrollview'");
        view = finder.findRequiredView(source, R.id.linear_hot_list, "field 'linearHotList'");
        target.linearHotList = finder.castView(view, R.id.linear_hot_list, "field 'linearHotList'");
        view = finder.findRequiredView(source, R.id.tv_search_hot, "field 'tvSearchHot'");
        target.tvSearchHot = finder.castView(view, R.id.tv_search_hot, "field 'tvSearchHot'");
        // castView casts to the field type, here TagFlowLayout. A layout element of another type
        // makes the cast fail with the field description.
        view = finder.findRequiredView(source, R.id.flowlayout_search_hot, "field 'flowlayoutSearchHot'");
        target.flowlayoutSearchHot = finder.castView(view, R.id.flowlayout_search_hot, "field 'flowlayoutSearchHot'");
        view = finder.findRequiredView(source, R.id.linear_category_list, "field 'linearCategoryList'");
        target.linearCategoryList = finder.castView(view, R.id.linear_category_list, "field 'linearCategoryList'");
        view = finder.findRequiredView(source, R.id.tv_search_category, "field 'tvSearchCategory'");
        target.tvSearchCategory = finder.castView(view, R.id.tv_search_category, "field 'tvSearchCategory'");
        view = finder.findRequiredView(source, R.id.flowlayout_search_category, "field 'flowlayoutSearchCategory'");
        target.flowlayoutSearchCategory = finder.castView(view, R.id.flowlayout_search_category, "field 'flowlayoutSearchCategory'");
        view = finder.findRequiredView(source, R.id.linear_history_list, "field 'linearHistoryList'");
        target.linearHistoryList = finder.castView(view, R.id.linear_history_list, "field 'linearHistoryList'");
        view = finder.findRequiredView(source, R.id.tv_search_history, "field 'tvSearchHistory'");
        target.tvSearchHistory = finder.castView(view, R.id.tv_search_history, "field 'tvSearchHistory'");
        view = finder.findRequiredView(source, R.id.flowlayout_search_history, "field 'flowlayoutSearchHistory'");
        target.flowlayoutSearchHistory = finder.castView(view, R.id.flowlayout_search_history, "field 'flowlayoutSearchHistory'");
        // The clear-history entry is bound last; the presenter reaches it through
        // getLinearClearHistory.
        view = finder.findRequiredView(source, R.id.linear_clear_history, "field 'linearClearHistory'");
        target.linearClearHistory = finder.castView(view, R.id.linear_clear_history, "field 'linearClearHistory'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same nineteen fields set in bind, so the fragment keeps no view references
        // after onDestroyView. A field added to bind needs its line here too.
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearch = null;
        target.layout_search_word_relative = null;
        target.list_relative_search_word = null;
        target.searchHistoryScrollview = null;
        target.linearHotList = null;
        target.tvSearchHot = null;
        target.flowlayoutSearchHot = null;
        target.linearCategoryList = null;
        target.tvSearchCategory = null;
        target.flowlayoutSearchCategory = null;
        target.linearHistoryList = null;
        target.tvSearchHistory = null;
        target.flowlayoutSearchHistory = null;
        target.linearClearHistory = null;
    }
}
