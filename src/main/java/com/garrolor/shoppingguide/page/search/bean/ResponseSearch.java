package com.garrolor.shoppingguide.page.search.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;

import java.util.List;

/** The answer of the search routes: search/base fills the hot words, categories and web search page,
 *  search/suggest the words, search/goods one page of goods and their total. */
public class ResponseSearch {
    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<String> hot_words;
        private List<String> categories;
        private String web_search_url;
        private List<String> words;
        private List<NormGoodsBean> list;
        private int total;

        public List<String> getHot_words() {
            return hot_words;
        }

        public List<String> getCategories() {
            return categories;
        }

        public String getWeb_search_url() {
            return web_search_url;
        }

        public List<String> getWords() {
            return words;
        }

        public List<NormGoodsBean> getList() {
            return list;
        }

        public int getTotal() {
            return total;
        }
    }
}
