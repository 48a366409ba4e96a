/*
 * Shows a horizontal row of session titles as a RecyclerView, one per pager page. setViewPager
 * fills the titles and registers a page listener. The listener stores the selected index, rebinds
 * every tab to move the highlight, and scrolls the row to the new page. Tapping a tab moves the
 * pager, which then calls that listener back.
 */
package com.garrolor.shoppingguide.ui.widget.recycler;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 场次指示器：横向一排场次标签，选中项跟随ViewPager，点击标签切换到对应页
 */
public class RecyclerIndicatorView extends RecyclerView {
    private ViewPager pager;
    /**
     * Empty until setViewPager, so the row shows no tabs and no click can reach a null pager.
     */
    private List<String> titles = new ArrayList<>();
    private int selected;

    public RecyclerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tab = new TextView(parent.getContext());
                // The same padding is applied on all four sides of each tab.
                int padding = getResources().getDimensionPixelSize(R.dimen.ddq_indicator_padding);
                tab.setPadding(padding, padding, padding, padding);
                tab.setGravity(Gravity.CENTER);
                // The empty subclass is needed because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(tab) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                TextView tab = (TextView) holder.itemView;
                tab.setText(titles.get(position));
                // Selection and colour are set on every bind because recycled tab views keep
                // whatever state they had before.
                tab.setSelected(position == selected);
                tab.setTextColor(ContextCompat.getColor(getContext(),
                        position == selected ? R.color.ddq_indicator_selected : R.color.ddq_indicator_normal));
                tab.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's current position at click time instead of the bound
                        // position, which may be out of date after later changes.
                        pager.setCurrentItem(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return titles.size();
            }
        });
    }

    /**
     * 一页一个标签，选中项与ViewPager当前页同步
     */
    public void setViewPager(ViewPager viewPager, List<String> tabTitles) {
        pager = viewPager;
        // The list is kept by reference, so changes the caller makes later show at the next
        // rebind.
        titles = tabTitles;
        // Starting from the pager's current page keeps the row in step even if the pager was not
        // on page 0.
        selected = pager.getCurrentItem();
        getAdapter().notifyDataSetChanged();
        scrollToPosition(selected);
        // Each call adds another listener to the pager; the previous ones stay registered.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                // Rebinding every tab clears the old highlight and draws the new one.
                getAdapter().notifyDataSetChanged();
                scrollToPosition(position);
            }
        });
    }
}
