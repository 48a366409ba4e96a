package com.garrolor.shoppingguide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.garrolor.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.garrolor.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.List;

/** The pages of a tabbed screen, one per tab, with the titles its tab strip shows (null where it has none). */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final List<TabItem> tabs = new ArrayList<>();
    private final List<Fragment> pages = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A tab and its page are added together, so index n in both lists is the same tab. Add every
     * page before showOn, because the pager reads the count when the adapter is set.
     */
    public void addPage(String title, Fragment page) {
        TabItem tab = new TabItem();
        tab.setTitle(title);
        tabs.add(tab);
        pages.add(page);
    }

    /** Puts the pages on the pager and their tabs on the tab strip. */
    public void showOn(ViewPager pager, CustomTabLayout tabLayout) {
        pager.setAdapter(this);
        tabLayout.setViewPager(pager, tabs);
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for a page only when it has no fragment for that position yet. The same
        // instance is returned every time.
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }
}
