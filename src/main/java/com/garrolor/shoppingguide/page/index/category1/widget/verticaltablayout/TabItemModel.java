package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

/** What a TabLayoutAdapter hands out per tab: TabItemBadge carries the tab's title (see TabLayoutAdapter.getTabItem). */
public class TabItemModel {

    public static class TabItemBadge {
        private final String title;

        public TabItemBadge(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class TabItemTag {
    }
}
