package com.garrolor.shoppingguide.page.index.nine.bean;

import java.util.List;

/** Answer of home/nine-point-nine: the navigation tiles and the 9.9 categories. */
public class ResponseNineNew {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<NineNewNavigationBean> navigation;
        private List<NineNewTabBean> category;

        public List<NineNewNavigationBean> getNavigation() {
            return navigation;
        }

        public List<NineNewTabBean> getCategory() {
            return category;
        }
    }
}
