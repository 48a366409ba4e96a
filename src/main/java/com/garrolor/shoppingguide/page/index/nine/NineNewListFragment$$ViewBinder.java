/*
 * Binds the eight view fields of a NineNewListFragment to views looked up by resource id through
 * ButterKnife, and releases them again. bind finds each required view in the source and casts it
 * to the field's declared type. unbind sets the same eight fields back to null so the fragment no
 * longer holds those views.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.ui.widget.recycler.BetterRecyclerView;

public class NineNewListFragment$$ViewBinder<T extends NineNewListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when the id is not in the inflated layout, and the quoted field
        // name is what its error message names. castView then casts to the field's type, so a
        // layout widget of another class fails here. The list is looked up under the swipe_target
        // id, not under an id matching its field name.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.scrollLoadStatusBase = finder.castView(finder.findRequiredView(source, R.id.scroll_load_status_base, "field 'scrollLoadStatusBase'"), R.id.scroll_load_status_base, "field 'scrollLoadStatusBase'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
        target.relativeEmptyBase = finder.castView(finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'"), R.id.relative_empty_base, "field 'relativeEmptyBase'");
    }

    @Override
    public void unbind(T target) {
        // Runs through ButterKnife.unbind in the fragment's onDestroyView, so every bound field
        // reads null after that point.
        target.recyclerGoodsList = null;
        target.scrollLoadStatusBase = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.relativeEmptyBase = null;
    }
}
