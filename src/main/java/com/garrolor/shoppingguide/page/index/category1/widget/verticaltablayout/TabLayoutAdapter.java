/*
 * Supplies a tab layout with its tab count and, for each position, the tab item, badge, weight and
 * height.
 */
package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

public interface TabLayoutAdapter {

    int getCount();

    TabItemModel.TabItemTag getTabItem(int position);

    TabItemModel.TabItemBadge getTabBadge(int position);

    int getTabWeight(int position);

    int getTabHeight(int position);
}
