/*
 * Binds the personal-center fragment's views. bind looks up each layout id in the source view,
 * checks that it has the expected widget type, and stores it in the matching package-visible field
 * of the target fragment. unbind clears the same fields again, and every field set in bind is
 * nulled there. ButterKnife.bind and ButterKnife.unbind in the fragment reach these two methods,
 * so bind must run after the layout exists.
 */
package com.garrolor.shoppingguide.ui.fragment.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app427272.R;

//个人中心页Fragment注解绑定
public class IndexPersonalFragment$$ViewBinder<T extends IndexPersonalFragment>
    implements ButterKnife.ViewBinder<T> {
    /**
     * Source is the inflated root view. Every lookup is required, so if the layout lacks any of
     * these ids, findRequiredView throws with the description string naming the field. Binding
     * then stops, and fields bound before that point keep their views.
     */
    @Override
    public void bind(final ButterKnife.Finder finder , final T target , Object source) {
        // One local is reused for every lookup, since each view is only needed until it is cast
        // and stored.
        View view;
        view = (View) finder
                .findRequiredView(source , R.id.linear_to_myorder , "field 'linearToMyorder'");
        // castView turns the plain View into the field's declared type. If the layout declares a
        // different widget under this id, it throws instead of storing a mismatched view.
        target.linearToMyorder = (LinearLayout) finder.castView(view , R.id.linear_to_myorder ,
                "field 'linearToMyorder'");
        view = (View) finder
                .findRequiredView(source , R.id.linear_to_mycar , "field 'linearToMycar'");
        target.linearToMycar = (LinearLayout) finder
                .castView(view , R.id.linear_to_mycar , "field 'linearToMycar'");
        // The trade rows (order, cart, logistics, after-sale) are bound first; the fragment tells
        // them apart by id when they are clicked.
        view = (View) finder.findRequiredView(source , R.id.linear_to_logistics ,
                "field 'linearToLogistics'");
        target.linearToLogistics = (LinearLayout) finder.castView(view , R.id.linear_to_logistics ,
                "field 'linearToLogistics'");
        view = (View) finder.findRequiredView(source , R.id.linear_to_after_sale ,
                "field 'linearToAfterSale'");
        target.linearToAfterSale = (LinearLayout) finder.castView(view , R.id.linear_to_after_sale ,
                "field 'linearToAfterSale'");
        // The lower list rows below are all stored as LinearLayout, the same way as the rows
        // above.
        view = (View) finder.findRequiredView(source , R.id.linear_personal_foot ,
                "field 'linearPersonalFoot'");
        target.linearPersonalFoot = (LinearLayout) finder.castView(view , R.id.linear_personal_foot ,
                "field 'linearPersonalFoot'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_suggestion ,
                "field 'linearPersonalSuggestion'");
        target.linearPersonalSuggestion = (LinearLayout) finder.castView(view , R.id.linear_personal_suggestion ,
                "field 'linearPersonalSuggestion'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_service ,
                "field 'linearPersonalService'");
        target.linearPersonalService = (LinearLayout) finder.castView(view , R.id.linear_personal_service ,
                "field 'linearPersonalService'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_about_us ,
                "field 'linearPersonalAboutUs'");
        target.linearPersonalAboutUs = (LinearLayout) finder.castView(view , R.id.linear_personal_about_us ,
                "field 'linearPersonalAboutUs'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_clear_cache ,
                "field 'linearPersonalClearCache'");
        target.linearPersonalClearCache = (LinearLayout) finder.castView(view , R.id.linear_personal_clear_cache ,
                "field 'linearPersonalClearCache'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_share ,
                "field 'linearPersonalShare'");
        target.linearPersonalShare = (LinearLayout) finder
                .castView(view , R.id.linear_personal_share , "field 'linearPersonalShare'");
        view = (View) finder.findRequiredView(source , R.id.linear_personal_update ,
                "field 'linearPersonalUpdate'");
        target.linearPersonalUpdate = (LinearLayout) finder.castView(view , R.id.linear_personal_update ,
                "field 'linearPersonalUpdate'");
        // The logo is cast to ImageView and the next four entries to TextView. The fragment hands
        // these out through its PersonalView getters.
        view = (View) finder.findRequiredView(source , R.id.image_personal_top_logo ,
                "field 'imagePersonalTopLogo'");
        target.imagePersonalTopLogo = (ImageView) finder.castView(view , R.id.image_personal_top_logo ,
                "field 'imagePersonalTopLogo'");
        view = (View) finder.findRequiredView(source , R.id.tv_personal_cache_size ,
                "field 'tvPersonalCacheSize'");
        target.tvPersonalCacheSize = (TextView) finder.castView(view , R.id.tv_personal_cache_size ,
                "field 'tvPersonalCacheSize'");
        view = (View) finder.findRequiredView(source , R.id.tv_personal_version_name_remind ,
                "field 'tvPersonalVersionNameRemind'");
        // The cast target must match the field type exactly, or the assignment would fail at
        // runtime with a ClassCastException.
        target.tvPersonalVersionNameRemind = (TextView) finder
                .castView(view , R.id.tv_personal_version_name_remind ,
                        "field 'tvPersonalVersionNameRemind'");
        view = (View) finder
                .findRequiredView(source , R.id.tv_personal_version_name , "field 'tvPersonalVersionName'");
        target.tvPersonalVersionName = (TextView) finder.castView(view , R.id.tv_personal_version_name ,
                "field 'tvPersonalVersionName'");
        view = (View) finder.findRequiredView(source , R.id.tv_personal_version_name_notification ,
                "field 'tvPersonalVersionNameNotification'");
        target.tvPersonalVersionNameNotification = (TextView) finder
                .castView(view , R.id.tv_personal_version_name_notification ,
                        "field 'tvPersonalVersionNameNotification'");
        // The version row is bound like the others, but the fragment registers no click listener
        // on it. It is only handed out through getVersionNameLayout.
        view = (View) finder.findRequiredView(source , R.id.linear_version_name ,
                        "field 'linearVersionName'");
        target.linearVersionName = (LinearLayout) finder.castView(view , R.id.linear_version_name ,
                "field 'linearVersionName'");
    }
    /**
     * Dropping these references means the fragment no longer holds the old view hierarchy once its
     * view is destroyed. The order of the assignments has no effect.
     */
    @Override public void unbind(T target) {
        target.linearToMyorder = null;
        target.linearToMycar = null;
        target.linearToLogistics = null;
        target.linearToAfterSale = null;
        target.linearPersonalFoot = null;
        target.linearPersonalSuggestion = null;
        target.linearPersonalService = null;
        target.linearPersonalAboutUs = null;
        target.linearPersonalClearCache = null;
        target.linearPersonalShare = null;
        target.linearPersonalUpdate = null;
        target.imagePersonalTopLogo = null;
        target.tvPersonalCacheSize = null;
        target.tvPersonalVersionNameRemind = null;
        target.tvPersonalVersionName = null;
        target.tvPersonalVersionNameNotification = null;
        target.linearVersionName = null;
    }
}
