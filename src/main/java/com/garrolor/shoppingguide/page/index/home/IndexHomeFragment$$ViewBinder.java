/*
 * Connects the home fragment's annotated fields to views in an inflated layout, and clears them
 * again. bind runs one lookup per field and writes the result into the target, and unbind sets the
 * same sixteen fields back to null. Each quoted field name is the label the lookup uses if it
 * reports a missing or mistyped view.
 */
package com.garrolor.shoppingguide.page.index.home;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.ui.widget.DragFloatView;

public class IndexHomeFragment$$ViewBinder<T extends IndexHomeFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * A single view variable is reused for every lookup, since each result is stored in the target
     * straight away.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source, so every listed id must exist
        // in the layout that is bound.
        view = finder.findRequiredView(source, R.id.linear_title_search_bac, "field 'linearTitleSearchBac'");
        // castView converts the found view to the type of the field it is assigned to, here a
        // LinearLayout.
        target.linearTitleSearchBac = finder.castView(view, R.id.linear_title_search_bac, "field 'linearTitleSearchBac'");
        view = finder.findRequiredView(source, R.id.tv_search_keyword, "field 'tvTitleSearchDesc'");
        target.tvTitleSearchDesc = finder.castView(view, R.id.tv_search_keyword, "field 'tvTitleSearchDesc'");
        view = finder.findRequiredView(source, R.id.linear_title_foot, "field 'linearTitleFoot'");
        target.linearTitleFoot = finder.castView(view, R.id.linear_title_foot, "field 'linearTitleFoot'");
        view = finder.findRequiredView(source, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        target.linearTodayDeploy = finder.castView(view, R.id.linear_today_deploy, "field 'linearTodayDeploy'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
        view = finder.findRequiredView(source, R.id.linear_tab, "field 'linearTab'");
        target.linearTab = finder.castView(view, R.id.linear_tab, "field 'linearTab'");
        view = finder.findRequiredView(source, R.id.linear_tab_pick, "field 'linear_tab_pick'");
        target.linear_tab_pick = finder.castView(view, R.id.linear_tab_pick, "field 'linear_tab_pick'");
        view = finder.findRequiredView(source, R.id.tv_tab_pick, "field 'tv_tab_pick'");
        target.tv_tab_pick = finder.castView(view, R.id.tv_tab_pick, "field 'tv_tab_pick'");
        view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
        view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
        view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
        // The DragFloatView field is filled the same way, and the cast produces the custom widget
        // type.
        view = finder.findRequiredView(source, R.id.drag_float_view_index_ad, "field 'dragFloatViewBase'");
        target.dragFloatViewBase = finder.castView(view, R.id.drag_float_view_index_ad, "field 'dragFloatViewBase'");
        view = finder.findRequiredView(source, R.id.linear_float_close, "field 'linearFloatClose'");
        target.linearFloatClose = finder.castView(view, R.id.linear_float_close, "field 'linearFloatClose'");
        view = finder.findRequiredView(source, R.id.image_float_index_ad, "field 'imageFloatContent'");
        target.imageFloatContent = finder.castView(view, R.id.image_float_index_ad, "field 'imageFloatContent'");
        // The last field is a plain View, so the result is assigned without a cast.
        view = finder.findRequiredView(source, R.id.view_cut_line_indicator, "field 'viewCutLineIndicator'");
        target.viewCutLineIndicator = view;
    }

    /**
     * Runs when the fragment's view is torn down; nulling each field stops the fragment from
     * keeping the old hierarchy alive.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleSearchBac = null;
        target.tvTitleSearchDesc = null;
        target.linearTitleFoot = null;
        target.linearTodayDeploy = null;
        target.tab = null;
        target.linearTab = null;
        target.linear_tab_pick = null;
        target.tv_tab_pick = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.dragFloatViewBase = null;
        target.linearFloatClose = null;
        target.imageFloatContent = null;
        target.viewCutLineIndicator = null;
    }
}
