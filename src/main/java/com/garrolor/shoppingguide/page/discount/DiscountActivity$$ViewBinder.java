/*
 * Connects DiscountActivity's four layout views to its fields through ButterKnife: bind looks each
 * id up in source, casts the view to the field's type and assigns it, and unbind sets the same
 * fields back to null.
 */
package com.garrolor.shoppingguide.page.discount;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

public class DiscountActivity$$ViewBinder<T extends DiscountActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is absent, so the layout
        // must contain all four ids.
        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
        target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.img_title, "field 'img_title'");
        target.img_title = finder.castView(view, R.id.img_title, "field 'img_title'");
        view = finder.findRequiredView(source, R.id.tab, "field 'tab'");
        target.tab = finder.castView(view, R.id.tab, "field 'tab'");
    }

    @Override
    public void unbind(T target) {
        target.linear_left_back = null;
        target.tv_title = null;
        target.img_title = null;
        target.tab = null;
    }
}
