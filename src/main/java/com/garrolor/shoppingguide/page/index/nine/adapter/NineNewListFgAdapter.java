package com.garrolor.shoppingguide.page.index.nine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garrolor.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.garrolor.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the 9.9 tabs, one list page per category. A state adapter: a page reload sets a new
 * adapter with new pages on the same fragment manager, and this adapter removes the old pages
 * instead of finding them again by tag, so getItem returns the pages that are shown.
 */
public class NineNewListFgAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments = new ArrayList<>();

    public NineNewListFgAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Replaces the pages and redraws. The count follows fragments alone, and tabList is not kept.
     */
    public void setData(List<NineNewTabBean> tabList, List<BaseFragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so this stays inside fragments.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
