/*
 * Gives the vertical pager one CategoryLevel2Fg per CategoryLevel2Base, built on demand from that
 * entry's item list. As a FragmentStatePagerAdapter, it saves and drops pages that go off screen
 * instead of keeping them in memory.
 */
package com.garrolor.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garrolor.shoppingguide.page.index.category1.CategoryLevel2Fg;
import com.garrolor.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/** The vertical pager's pages: one CategoryLevel2Fg per level-1 category. */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private List<CategoryLevel2Base> datas;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> datas) {
        super(fm);
        this.datas = datas;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged so the pager picks up the new count.
     */
    public void setData(List<CategoryLevel2Base> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Each call makes a fresh fragment, and the entry's items go into that fragment's
        // arguments.
        return CategoryLevel2Fg.newInstance(datas.get(position).getCategoryLevel2());
    }

    @Override
    public int getCount() {
        return datas.size();
    }
}
