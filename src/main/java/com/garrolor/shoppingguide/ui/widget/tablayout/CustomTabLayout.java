/*
 * Fills its single LinearLayout strip with one padded text tab per TabItem and ties it to a
 * ViewPager in both directions. A tap moves the pager, and the page listener calls select. select
 * marks the selected tab, sets its text size, and smoothly scrolls the strip to the tab's left
 * edge plus scrollOffset. Text sizes and offset must be set before setViewPager to affect the
 * first select.
 */
package com.garrolor.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.util.common.DensityUtil;

import java.util.List;

/** A scrolling strip of text tabs bound to a ViewPager: a tap selects the page, a page change the tab. */
public class CustomTabLayout extends HorizontalScrollView {

    /**
     * A HorizontalScrollView holds only one child, so all tabs go into this strip.
     */
    private final LinearLayout strip;
    /**
     * Sizes in sp; both are 14 unless setTabTextSize is called, and a change takes effect at the
     * next select.
     */
    private float textSize = 14, selectedTextSize = 14;
    private int scrollOffset;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabTextSize(float normal, float selected) {
        textSize = normal;
        selectedTextSize = selected;
    }

    /** Pixels added to the selected tab's left edge when the strip scrolls it into view. */
    public void setScrollOffset(int offset) {
        scrollOffset = offset;
    }

    public void setViewPager(final ViewPager pager, List<TabItem> items) {
        strip.removeAllViews();
        // 10dp of padding on each side, converted to pixels for this screen.
        int padding = DensityUtil.dip2px(getContext(), 10);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(ContextCompat.getColorStateList(getContext(), R.color.color_index_tab));
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            // Wrap-content width lets the strip grow wider than the screen, so the scroll view can
            // scroll it.
            strip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Each call adds another page listener; earlier ones stay on the pager.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The first select runs before the new tabs are laid out, so getLeft is still 0 and the
        // strip scrolls only to scrollOffset.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, i == position ? selectedTextSize : textSize);
        }
        // Skips scrolling when the pager has more pages than tabs.
        if (position < strip.getChildCount()) {
            // For example, a tab at left 300 with scrollOffset -100 scrolls to 200, leaving the
            // tab 100 px from the left edge. smoothScrollTo keeps the result within the scroll
            // range.
            smoothScrollTo(strip.getChildAt(position).getLeft() + scrollOffset, 0);
        }
    }
}
