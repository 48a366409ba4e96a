/*
 * The presenter reaches every widget of the favourites page through these getters and never looks
 * views up itself. The manage bar, the select-all and select-invalid rows with their bracketed
 * counts, the list, and the loading, error and not-logged-in panels all come from here.
 * CollectPresenterImpl treats a null swipe layout as a page that is already gone.
 */
package com.garrolor.shoppingguide.page.favorite;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** The favourites page as its presenter reaches it: the host Activity and the bound views. */
public interface CollectView {
    Activity getActivity();
    CheckBox getCollectAllCheckbox();
    TextView getCollectAllRemindText();
    LinearLayout getCollectDeleteLayout();
    RecyclerView getGoodsRecycler();
    SwipeToLoadLayout getSwipeLayout();
    LinearLayout getCollectManageLayout();
    LinearLayout getErrorReloadLayout();
    TextView getCollectManageText();
    Button getErrorReloadButton();
    LinearLayout getInvalidBaseLayout();
    LinearLayout getLoadingLayout();
    LinearLayout getInvalidCbxLayout();
    TextView getLoadingMessageText();
    TextView getInvalidNumText();
    LinearLayout getNotLoginLayout();
    LinearLayout getAllBaseLayout();
    CheckBox getInvalidCheckbox();
    TextView getInvalidRemindText();
    TextView getInvalidBracket1Text();
    TextView getInvalidBracket2Text();
    LinearLayout getAllCbxLayout();
    TextView getAllBracket1Text();
    TextView getAllNumText();
    TextView getAllBracket2Text();
}
