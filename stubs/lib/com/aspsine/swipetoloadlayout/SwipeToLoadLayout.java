// Stand-in for the SwipeToLoadLayout library (not served by any registry): a frame that holds its
// content child (the layouts' swipe_target) and refreshes on request; no pull gesture.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshEnabled = true, refreshing;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    /** true starts a refresh (calls the listener) unless refresh is disabled or one is running; false ends it. */
    public void setRefreshing(boolean refresh) {
        if (refresh && (!refreshEnabled || refreshing)) return;
        refreshing = refresh;
        if (refresh && listener != null) listener.onRefresh();
    }
}
