/*
 * Drives the in-app search page and its goods grid. loadSearchData wires the input: each text
 * change asks search/suggest for words, while the keyboard action, search button, suggestion rows
 * and tag taps all go through the view's searchKeyword. search records the word, hides the
 * suggestions, clears the grid and loads page 1 of search/goods. Scrolling to the bottom then
 * loads the next page while more matches remain. searchedWord, page and total are shared by
 * search, loadGoods, the scroll listener and suggest, and all of them run on the main thread
 * because SearchApi delivers replies there.
 */
package com.garrolor.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.data.local.SearchHistoryStore;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.page.search.DtkSearchView;
import com.garrolor.shoppingguide.page.search.adapter.SearchTagAdapter;
import com.garrolor.shoppingguide.page.search.bean.SearchData;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.garrolor.shoppingguide.util.system.KeyboardUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * In-app search: hot-word, category and history tags, suggestions while typing, and the goods that match
 * a word, listed on the page itself (recycler_search_goods, beside the suggestion layout).
 */
public class DtkSearchPresenterImpl implements DtkSearchPresenter {

    private final DtkSearchView view;
    private final Activity activity;
    private final CleanableEditText edtSearchKeyword;
    private final RecyclerView recyclerGoods;
    private final GoodsListAdapter adapter;
    // the page size sent with each page of the search/goods route
    static final int PAGE_SIZE = 20;
    // the word of the goods shown, the last page asked for and the number of matches
    private String searchedWord;
    private int page;
    /**
     * total starts at 0, so no further page is asked for until a search/goods reply sets it.
     */
    private int total;

    public DtkSearchPresenterImpl(DtkSearchView view) {
        this.view = view;
        activity = view.getHostActivity();
        edtSearchKeyword = view.getEdtSearchKeyword();
        // The grid is found through the suggestion layout's parent, so both views must share one
        // parent in the page layout.
        recyclerGoods = (RecyclerView) ((View) view.getLayoutSearchWordRelative().getParent()).findViewById(R.id.recycler_search_goods);
        adapter = new GoodsListAdapter(activity);
    }

    // the hot word as hint, the edit text, the search button, the suggestions, the goods list; a jump's word (act 1) is searched
    @Override
    public void loadSearchData() {
        // The extra may be absent, so each use below checks for null.
        Goods_Search_Hot_New hot = (Goods_Search_Hot_New) view.getHostIntent().getSerializableExtra("intent_search_data_from");
        if (hot != null) {
            edtSearchKeyword.setHint(hot.getDescribe());
        }
        edtSearchKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                suggest(s.toString().trim());
            }
        });
        edtSearchKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                view.searchKeyword(view.getKeyword());
                return true;
            }
        });
        view.getLinearRightIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.searchKeyword(view.getKeyword());
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                view.searchKeyword((String) parent.getItemAtPosition(position));
            }
        });
        recyclerGoods.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerGoods.setAdapter(adapter);
        // The next page is asked for only when all four hold: the user is scrolling down, the list
        // cannot scroll further, the adapter holds exactly page full pages, and fewer than total
        // are covered. Example: after page 2, with 40 items and total 55, 2*20=40 equals the count
        // and is below 55, so page 3 is requested. While it is pending, page is 3 and 60 no longer
        // equals 40, so repeated scroll events do nothing. Once its 15 items arrive, the count of
        // 55 is not 60, so page 4 is never asked for.
        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // the next page at the bottom
                if (dy > 0 && !recyclerView.canScrollVertically(1) && adapter.getItemCount() == page * PAGE_SIZE && page * PAGE_SIZE < total) {
                    loadGoods(page + 1);
                }
            }
        });
        // Only a word marked act 1 is searched at once; any other word only serves as the hint.
        if (hot != null && hot.getAct() == 1) {
            view.searchKeyword(hot.getName());
        }
    }

    // the hot-word and category tags; clearing the history
    @Override
    public void loadBaseData() {
        SearchApi.request(activity, "search/base", null, 0, new Action1<SearchData>() {
            @Override
            public void call(SearchData data) {
                showTags(view.getLinearHotList(), view.getFlowlayoutSearchHot(), data.getHot_words());
                showTags(view.getLinearCategoryList(), view.getFlowlayoutSearchCategory(), data.getCategories());
            }
        });
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchHistoryStore.clearHistory();
                // reloadData rebuilds the history section from the store right away, so the
                // cleared list shows without reopening the page.
                reloadData();
            }
        });
    }

    // the history tags
    @Override
    public void reloadData() {
        showTags(view.getLinearHistoryList(), view.getFlowlayoutSearchHistory(), SearchHistoryStore.getHistory());
    }

    // records the word in the history and lists the goods that match it
    @Override
    public void search(Goods_Search_Hot_New s) {
        // searchedWord is set first because loadGoods and suggest both read it.
        searchedWord = s.getName();
        SearchHistoryStore.addHistory(searchedWord);
        reloadData();
        KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
        // The suggestions are hidden and the grid is emptied before page 1 is requested, so
        // earlier goods never mix with the new word's goods.
        view.getLayoutSearchWordRelative().setVisibility(View.GONE);
        adapter.setData(new ArrayList<NormGoodsBean>());
        recyclerGoods.setVisibility(View.VISIBLE);
        loadGoods(1);
    }

    // a tag section is shown when it has words; a tap searches the word
    private void showTags(View layout, TagFlowLayout flow, final List<String> words) {
        // words must not be null. An empty list hides the whole section but still gets an adapter.
        layout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        flow.setAdapter(new SearchTagAdapter(activity, words));
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                view.searchKeyword(words.get(position));
                return true;
            }
        });
    }

    private void loadGoods(final int page) {
        // page is set when the request goes out, not when the reply arrives, which stops the
        // scroll check from asking for the same page twice.
        this.page = page;
        SearchApi.request(activity, "search/goods", searchedWord, page, new Action1<SearchData>() {
            @Override
            public void call(SearchData data) {
                // Every page's reply overwrites total, so the latest reply decides when paging
                // stops.
                total = data.getTotal();
                // Pages are appended in reply order. This matches request order only because a new
                // page is requested once the previous one has filled the list.
                adapter.addData(data.getList());
            }
        });
    }

    // suggestions while typing; an emptied edit text shows the tags again
    private void suggest(final String prefix) {
        // For an empty prefix, both the suggestion layout and the goods grid are hidden and no
        // request is sent.
        if (prefix.isEmpty()) {
            view.getLayoutSearchWordRelative().setVisibility(View.GONE);
            recyclerGoods.setVisibility(View.GONE);
            return;
        }
        // No suggestions are fetched for the word whose goods are already listed, for example when
        // the text changes back to the searched word.
        if (prefix.equals(searchedWord)) {
            return;
        }
        SearchApi.request(activity, "search/suggest", prefix, 0, new Action1<SearchData>() {
            @Override
            public void call(SearchData data) {
                // The reply is used only if the field still holds this prefix and that prefix has
                // not been searched since. For example, a slow reply for "sh" that arrives after
                // "sho" was typed is dropped.
                if (prefix.equals(edtSearchKeyword.getText().toString().trim()) && !prefix.equals(searchedWord)) {
                    view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, data.getWords()));
                    view.getLayoutSearchWordRelative().setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
