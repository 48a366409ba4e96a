/*
 * ButterKnife view binder for EveryRushingListFragmentTest. bind finds the required swipe_target
 * list and the linear_float_rush_to_top container in the source, casts each to its field's type
 * and assigns it, and fails if either view is missing. unbind sets both fields back to null.
 */
package com.garrolor.shoppingguide.ui.fragment.every;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

public class EveryRushingListFragmentTest$$ViewBinder<T extends EveryRushingListFragmentTest> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder,final T target,Object source)
	{
		View view;
		view = finder.findRequiredView(source,R.id.swipe_target,"field 'recyclerGoodsList'");
		target.recyclerGoodsList = finder.castView(view,R.id.swipe_target,"field 'recyclerGoodsList'");
		view = finder.findRequiredView(source,R.id.linear_float_rush_to_top,"field 'linear_float_rush_to_top'");
		target.linear_float_rush_to_top = finder.castView(view,R.id.linear_float_rush_to_top,"field 'linear_float_rush_to_top'");
	}

	@Override
	public void unbind(T target)
	{
		target.recyclerGoodsList = null;
		target.linear_float_rush_to_top = null;
	}
}
