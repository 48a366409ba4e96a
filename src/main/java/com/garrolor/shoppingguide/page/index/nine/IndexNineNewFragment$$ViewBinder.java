/*
 * Connects eight views of IndexNineNewFragment to its fields: bind looks each one up by resource
 * id in source and casts it to the field's type, and unbind sets the same eight fields back to
 * null.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

/**
 * It sits in the fragment's package and assigns the fields directly, so those fields must stay
 * non-private and keep these names and types.
 */
public class IndexNineNewFragment$$ViewBinder<T extends IndexNineNewFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
		target.recyclerNineNewNavigation = finder.castView(view, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
		// R.id.tab binds to indicatorBase, a FrameLayout, not to the tab strip itself; the
		// fragment later inflates its CustomTabLayout into this frame.
		view = finder.findRequiredView(source, R.id.tab, "field 'indicatorBase'");
		target.indicatorBase = finder.castView(view, R.id.tab, "field 'indicatorBase'");
		view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
		target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
		view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
		target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");
		view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
		target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");
		view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");
		view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
		target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");
		view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
		target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");
	}

	@Override
	public void unbind(T target) {
		target.recyclerNineNewNavigation = null;
		target.indicatorBase = null;
		target.viewpager = null;
		target.linearLoading = null;
		target.imageErrorReminder = null;
		target.tvErrorReminder = null;
		target.btnErrorReload = null;
		target.linearErrorReload = null;
	}
}
