/*
 * Adapts a list of CategoryLevel1 to TabLayoutAdapter for VerticalTabLayout: the tab count and
 * titles come from the list. The adapter keeps the reference it was given, so later changes to
 * that list show in later calls.
 */
package com.garrolor.shoppingguide.page.index.category1.adapter;

import android.content.Context;

import com.garrolor.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout.TabItemModel;
import com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout.TabLayoutAdapter;

import java.util.List;

/** One vertical tab per level-1 category, titled with its name; no badges, weights or own heights. */
public class CategoryLevel1TabAdapter implements TabLayoutAdapter {

    private final List<CategoryLevel1> datas;

    public CategoryLevel1TabAdapter(Context context, List<CategoryLevel1> datas) {
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public TabItemModel.TabItemTag getTabItem(int position) {
        // Builds a new TabItemTag on each call; VerticalTabLayout reads only its title.
        return new TabItemModel.TabItemTag(datas.get(position).getTitle());
    }

    /**
     * No tab has a badge, so callers must accept null here.
     */
    @Override
    public TabItemModel.TabItemBadge getTabBadge(int position) {
        return null;
    }

    /**
     * Weight and height are 0 for every position. The shown VerticalTabLayout never calls these
     * methods and sizes its tabs with its own tabHeight.
     */
    @Override
    public int getTabWeight(int position) {
        return 0;
    }

    @Override
    public int getTabHeight(int position) {
        return 0;
    }
}
