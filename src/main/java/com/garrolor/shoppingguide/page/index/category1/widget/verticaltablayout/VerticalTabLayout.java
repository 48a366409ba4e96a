/*
 * Builds one TabView per adapter entry into a vertical LinearLayout inside the scroll view, and
 * remembers the index of the checked tab. setTabAdapter rebuilds the strip and selects tab 0. Taps
 * and outside calls both go through setTabSelected, which unchecks the old tab, checks the new
 * one, scrolls it to the middle and tells every listener. Selecting the tab that is already
 * checked is reported as a reselection.
 */
package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/** A vertical, scrolling list of tabs from a TabLayoutAdapter; one tab is selected at a time. */
public class VerticalTabLayout extends ScrollView {

    public interface OnTabSelectedListener {
        void onTabSelected(CheckableFrameLayout tabView, int position);

        void onTabReselected(CheckableFrameLayout tabView, int position);
    }

    /**
     * The scroll view's only child, which ScrollView requires; all tabs live in it.
     */
    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * Read only when tabs are added, so it must be set before setTabAdapter to take effect.
     * WRAP_CONTENT lets each tab size itself to its title.
     */
    private int tabHeight = LayoutParams.WRAP_CONTENT;
    /**
     * -1 means no tab is selected.
     */
    private int selected = -1;

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabHeight(int height) {
        tabHeight = height;
    }

    public void setTabAdapter(TabLayoutAdapter adapter) {
        tabStrip.removeAllViews();
        // Must be reset before rebuilding. Otherwise, if tab 0 had been selected, the
        // setTabSelected(0) below would count as a reselection, leave the new tab 0 unchecked and
        // report onTabReselected.
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext(), adapter.getTabItem(i).getTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, LayoutParams.MATCH_PARENT, tabHeight);
        }
        // An empty adapter leaves nothing selected and no listener is called. Listeners added
        // before this call receive the initial onTabSelected for tab 0.
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    /** Checks the tab at position, scrolls it into the middle and tells the listeners. */
    public void setTabSelected(int position) {
        // position must lie between 0 and count minus 1, because getChildAt returns null outside
        // that range.
        CheckableFrameLayout tab = (CheckableFrameLayout) tabStrip.getChildAt(position);
        boolean reselected = position == selected;
        if (!reselected) {
            if (selected >= 0) {
                ((CheckableFrameLayout) tabStrip.getChildAt(selected)).setChecked(false);
            }
            tab.setChecked(true);
            selected = position;
            // Centres the tab. Example: tab top 500, view height 800, tab height 100 gives 500 -
            // (800 - 100) / 2 = 150, so the tab sits at 350 to 450 in the viewport. ScrollView
            // clamps the target to its scroll range, so tabs near the top or bottom stay at the
            // edge.
            smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        }
        // Listeners are told after the state has changed, so they see the new selection. A
        // reselection checks nothing and does not scroll.
        for (OnTabSelectedListener listener : listeners) {
            if (reselected) {
                listener.onTabReselected(tab, position);
            } else {
                listener.onTabSelected(tab, position);
            }
        }
    }
}
