/*
 * Attaches the fragment's view fields to the views of its inflated layout and detaches them again.
 * bind looks up each layout id under source with findRequiredView, casts the view to the field's
 * declared type with castView, and stores it on the target. unbind sets the same fields back to
 * null. The fragment calls ButterKnife.bind once its root view exists and ButterKnife.unbind in
 * onDestroyView, so the fields hold views only between those two calls. The two methods must name
 * the same set of fields.
 */
package com.garrolor.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

/**
 * The type parameter lets this binder serve subclasses of IndexCollectFragment too, since it only
 * touches fields they inherit. Those fields are package-private, which is why this class sits in
 * the fragment's package.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment>
        implements ButterKnife.ViewBinder<T>{
    /**
     * source is the root view passed to ButterKnife.bind(this, v), and finder searches inside it.
     * Each of the 34 fields follows the same two-step pattern, so adding a view means adding one
     * pair here and one null assignment in unbind.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; it holds a plain View until castView narrows it to
        // the field's type.
        View view;
        // findRequiredView fails with an error naming this description string when no view with
        // the id exists under source, so a layout that drops an id breaks bind here instead of
        // leaving a null field. The lookups run in order, so such a failure leaves the fields
        // above it assigned and the ones below it null.
        view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
        // castView is generic, so its return type is inferred from the field it is assigned to. If
        // the view found has an incompatible class, the error names the field through the same
        // description string.
        target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");

        view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
        target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");

        view = finder.findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'");
        target.linear_collect_manage = finder.castView(view, R.id.linear_collect_manage, "field 'linear_collect_manage'");

        view = finder.findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'");
        target.tv_collect_manage = finder.castView(view, R.id.tv_collect_manage, "field 'tv_collect_manage'");

        view = finder.findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'");
        target.linear_invalid_base = finder.castView(view, R.id.linear_invalid_base, "field 'linear_invalid_base'");

        view = finder.findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
        target.linear_invalid_cbx = finder.castView(view, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");

        view = finder.findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
        target.checkbox_collect_invalid = finder.castView(view, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");

        view = finder.findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_remind = finder.castView(view, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");

        view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");

        view = finder.findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_num = finder.castView(view, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");

        view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
        target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");

        view = finder.findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'");
        target.linear_all_base = finder.castView(view, R.id.linear_all_base, "field 'linear_all_base'");

        view = finder.findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'");
        target.linear_all_cbx = finder.castView(view, R.id.linear_all_cbx, "field 'linear_all_cbx'");

        view = finder.findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
        target.checkbox_collect_all = finder.castView(view, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");

        view = finder.findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
        target.tv_collect_all_remind = finder.castView(view, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");

        view = finder.findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_bracket1 = finder.castView(view, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");

        view = finder.findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
        target.tv_collect_all_num = finder.castView(view, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");

        view = finder.findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
        target.tv_collect_all_bracket2 = finder.castView(view, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");

        view = finder.findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'");
        target.linear_collect_delete = finder.castView(view, R.id.linear_collect_delete, "field 'linear_collect_delete'");

        // The field name does not follow the id here: id swipe_target fills recyclerGoodsList.
        // Renaming either side means updating the id constant and both description strings.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
        target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");

        // This id is written in camel case, unlike its neighbours; the R.id constant must match
        // the layout's id exactly.
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");

        view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
        target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");

        view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
        target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");

        view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");

        view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
        target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");

        view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
        target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");

        view = finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.imageErrorReminder = finder.castView(view, R.id.image_error_reminder, "field 'imageErrorReminder'");

        view = finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.tvErrorReminder = finder.castView(view, R.id.tv_error_reminder, "field 'tvErrorReminder'");

        view = finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'");
        target.btnErrorReload = finder.castView(view, R.id.btn_error_reload, "field 'btnErrorReload'");

        view = finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'");
        target.linearErrorReload = finder.castView(view, R.id.linear_error_reload, "field 'linearErrorReload'");

        view = finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'");
        target.linearLoading = finder.castView(view, R.id.linear_loading, "field 'linearLoading'");

        // Another field whose name differs from its id: tvLoadingMessage is filled from
        // custom_dialog_progress_message.
        view = finder.findRequiredView(source, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");
        target.tvLoadingMessage = finder.castView(view, R.id.custom_dialog_progress_message, "field 'tvLoadingMessage'");

        view = finder.findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'");
        target.linear_not_login = finder.castView(view, R.id.linear_not_login, "field 'linear_not_login'");

        // The field is declared as TextView, so the view under btn_to_login may be a TextView or
        // any subclass of it, such as Button. The fragment registers its click listener on this
        // view in initData.
        view = finder.findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'");
        target.btn_to_login = finder.castView(view, R.id.btn_to_login, "field 'btn_to_login'");
    }

    /**
     * Called from the fragment's onDestroyView(). It sets every field assigned in bind back to null so the
     * fragment does not keep the old view tree. Any field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        // After these assignments, every getter the fragment exposes to its presenter returns
        // null, so presenter work that arrives after onDestroyView must not touch the views.
        target.tvGoodsListTitle = null;
        target.linearLeftBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
