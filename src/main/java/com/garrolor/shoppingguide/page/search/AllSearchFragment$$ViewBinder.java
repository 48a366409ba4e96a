/*
 * Binds and releases the six views of AllSearchFragment's layout. bind looks up each view by its
 * resource id in the given source, casts it to the field's declared type and stores it in the
 * fragment's package-visible field. unbind nulls the same fields, so the fragment holds no view
 * references once its view is torn down.
 */
package com.garrolor.shoppingguide.page.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;

public class AllSearchFragment$$ViewBinder<T extends AllSearchFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with the quoted field
        // description when an id is absent from the inflated layout, so every id bound here must
        // exist in it.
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
        view = finder.findRequiredView(source, R.id.linear_right_icon_search_all, "field 'linearRightIconSearchAll'");
        target.linearRightIconSearchAll = finder.castView(view, R.id.linear_right_icon_search_all, "field 'linearRightIconSearchAll'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the six fields set in bind. A field added to one method needs its
        // matching line in the other.
        target.linear_left_back = null;
        target.linearSearchEditBac = null;
        target.edtSearchKeyword = null;
        target.linearSearchTvBac = null;
        target.tvSearchKeyword = null;
        target.linearRightIconSearchAll = null;
    }
}
