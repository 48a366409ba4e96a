/*
 * ButterKnife view binder for EveryRushingListFragment1120. bind finds the required swipe_target
 * view in the source and assigns it to recyclerGoodsList, and fails if that view is absent. unbind
 * sets the field back to null.
 */
package com.garrolor.shoppingguide.ui.fragment.every;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

public class EveryRushingListFragment1120$$ViewBinder<T extends EveryRushingListFragment1120> implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(ButterKnife.Finder finder,final T target,Object source)
	{
		View view;
		view = finder.findRequiredView(source,R.id.swipe_target,"field 'recyclerGoodsList'");
		target.recyclerGoodsList = finder.castView(view,R.id.swipe_target,"field 'recyclerGoodsList'");
	}

	@Override
	public void unbind(T target)
	{
		target.recyclerGoodsList = null;
	}
}
