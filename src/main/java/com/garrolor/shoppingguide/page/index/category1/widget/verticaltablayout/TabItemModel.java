package com.garrolor.shoppingguide.page.index.category1.widget.verticaltablayout;

/** What a TabLayoutAdapter hands out per tab: TabItemTag carries the tab's title (see TabLayoutAdapter.getTabItem). */
public class TabItemModel {

    public static class TabItemTag {
        private final String title;

        public TabItemTag(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Carries nothing; CategoryLevel1TabAdapter returns null for it.
     */
    public static class TabItemBadge {
    }
}
