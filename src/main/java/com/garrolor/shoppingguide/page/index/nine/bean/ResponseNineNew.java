/*
 * Declares the 9.9 page's typed answer: ApiResponse parameterised with Data, which has only
 * getters, so its navigation and category lists come from parsing the answer.
 */
package com.garrolor.shoppingguide.page.index.nine.bean;

import com.garrolor.shoppingguide.model.response.ApiResponse;

import java.util.List;

/** Answer of home/nine-point-nine: the navigation tiles and the 9.9 categories. */
public class ResponseNineNew extends ApiResponse<ResponseNineNew.Data> {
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
