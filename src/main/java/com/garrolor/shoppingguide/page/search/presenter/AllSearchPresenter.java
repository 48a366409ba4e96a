/*
 * Whole-web search, wired to the page's edit text and search button. Both the keyboard action and
 * the button hand the typed word to the view's searchKeyword. search keeps no stored address. Each
 * time, it asks the search/base route for the web search page, then opens that page with the word
 * URL-encoded and appended.
 */
package com.garrolor.shoppingguide.page.search.presenter;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.search.AllSearchView;
import com.garrolor.shoppingguide.page.search.bean.SearchData;
import com.garrolor.shoppingguide.util.BrowserUtils;
import com.garrolor.shoppingguide.util.system.KeyboardUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import rx.functions.Action1;

/**
 * Whole-web search: opens the web search page for the word.
 */
public class AllSearchPresenter implements SearchPresenter {

    private final AllSearchView view;

    public AllSearchPresenter(AllSearchView view) {
        this.view = view;
    }

    // the edit text and the search button
    @Override
    public void loadData() {
        view.getEdtSearchKeyword().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes every editor action, whichever key or IME action fired
                // it.
                view.searchKeyword(view.getKeyword());
                return true;
            }
        });
        view.getLinearRightIconSearchAll().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.searchKeyword(view.getKeyword());
            }
        });
    }

    @Override
    public void searchFromClipboard(Goods_Search_Hot_New s) {
        // The word is put into the edit text first, so the page shows what is being searched.
        view.getEdtSearchKeyword().setText(s.getName());
        search(s);
    }

    @Override
    public void search(Goods_Search_Hot_New s) {
        final String word = s.getName();
        KeyboardUtil.hideSoftInput(view.getEdtSearchKeyword(), 0);
        // A null word and page 0 make SearchApi send only the route.
        SearchApi.request(view.getHostActivity(), "search/base", null, 0, new Action1<SearchData>() {
            @Override
            public void call(SearchData data) {
                try {
                    // For example, the word "red shoes" is appended as red+shoes. UTF-8 support is
                    // required on every Java platform, so the catch cannot run in practice.
                    BrowserUtils.openUrl(view.getHostActivity(), data.getWeb_search_url() + URLEncoder.encode(word, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
