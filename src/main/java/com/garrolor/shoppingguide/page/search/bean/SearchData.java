package com.garrolor.shoppingguide.page.search.bean;

import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.response.PageList;

import java.util.List;

/** The data of the search routes: search/base fills the hot words, categories and web search page,
 *  search/suggest the words, search/goods one page of goods and their total. */
public class SearchData extends PageList<NormGoodsBean> {
    private List<String> hot_words;
    private List<String> categories;
    /**
     * Used as a prefix: AllSearchPresenter appends the URL-encoded word to it.
     */
    private String web_search_url;
    /**
     * The suggestions of search/suggest; the goods list and total come from PageList.
     */
    private List<String> words;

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
}
