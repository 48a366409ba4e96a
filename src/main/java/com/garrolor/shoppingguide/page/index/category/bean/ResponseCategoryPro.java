/*
 * Holds the parsed answer, whose data is one DataBean per level-1 category, each with a nested
 * list of SubClassBean. The classes have getters only, so their fields are only read here, never
 * set.
 */
package com.garrolor.shoppingguide.page.index.category.bean;

import com.garrolor.shoppingguide.model.response.ApiResponse;

import java.util.List;

/** Answer of the route home/agg-class: the level-1 categories, each with its banner and sub-categories. */
public class ResponseCategoryPro extends ApiResponse<List<ResponseCategoryPro.DataBean>> {

    /**
     * One level-1 category: its id and name, its banner string, the jump pair for the banner, and
     * its sub-categories.
     */
    public static class DataBean {
        private int cid;
        private String name;
        private String banner;
        private int jump_type;
        private String jump_value;
        /**
         * Returned as it is held; nothing here copies it or checks it for null.
         */
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        /**
         * One sub-category: its name, its icon string and its own jump_type/jump_value pair.
         */
        public static class SubClassBean {
            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public int getJump_type() {
                return jump_type;
            }

            public String getJump_value() {
                return jump_value;
            }
        }
    }
}
