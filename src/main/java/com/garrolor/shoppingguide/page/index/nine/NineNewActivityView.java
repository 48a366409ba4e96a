/*
 * Declares what the nine-point-nine new-items screen exposes to its logic: the host activity and
 * its launch intent, title and subtitle texts, the swipe and list widgets, and the empty, error,
 * loading, top and bottom layouts with a retry button.
 */
package com.garrolor.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * 九块九新品界面
 */

public interface NineNewActivityView {
    TextView getTitleText();

    TextView getSubtitleText();

    Activity getActivity();

    Intent getIntent();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    RelativeLayout getEmptyView();

    LinearLayout getErrorLayout();

    LinearLayout getLoadingLayout();

    LinearLayout getBottomLayout();

    LinearLayout getTopLayout();

    Button getRetryButton();

    TextView getMessageText();
}
