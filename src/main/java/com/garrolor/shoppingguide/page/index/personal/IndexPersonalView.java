/*
 * Declares everything the personal-page presenter may use from its screen: the hosting activity
 * and getters for the individual widgets it fills or shows and hides. The fragment implements it
 * by returning its bound fields, so the presenter never holds view references of its own.
 */
package com.garrolor.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface IndexPersonalView {
    /**
     * The fragment satisfies this through the getActivity it inherits rather than by declaring its
     * own.
     */
    Activity getActivity();

    TextView getSaveMoneyValueView();
    LinearLayout getUpdateOldLayout();
    TextView getVersionNameOldView();
    TextView getVersionNameNotificationOldView();
    ImageView getUserLogoView();
    TextView getLoginRegisterView();
    TextView getUserNameView();
    LinearLayout getSaveMoneyBaseLayout();
    LinearLayout getShareLayout();
    TextView getVersionNameRemindOldView();
    LinearLayout getUpdateProLayout();
    LinearLayout getVersionNameProLayout();
    TextView getVersionNameRemindProView();
    TextView getVersionNameProView();
    TextView getVersionNameNotificationProView();
    LinearLayout getDownloadStatusLayout();
    TextView getAppUpdateDownloadStatusView();
}
