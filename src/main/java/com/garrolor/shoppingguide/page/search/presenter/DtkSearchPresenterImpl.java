package com.garrolor.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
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
import com.garrolor.shoppingguide.page.search.bean.ResponseSearch;
import com.garrolor.shoppingguide.ui.widget.CleanableEditText;
import com.garrolor.shoppingguide.util.system.KeyboardUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 搜索：热搜、分类、历史标签，输入联想，搜索结果（本页的商品列表，recycler_search_goods）
 */
public class DtkSearchPresenterImpl implements DtkSearchPresenter {

    private final DtkSearchView view;
    private final Activity activity;
    private final CleanableEditText edtSearchKeyword;
    private final RecyclerView recyclerGoods;
    private final GoodsListAdapter adapter;
    // 当前结果的关键字、页码与总数
    private String searchedWord;
    private int page;
    private int total;

    public DtkSearchPresenterImpl(DtkSearchView view) {
        this.view = view;
        activity = view.getHostActivity();
        edtSearchKeyword = view.getEdtSearchKeyword();
        recyclerGoods = (RecyclerView) ((View) view.getLayoutSearchWordRelative().getParent()).findViewById(R.id.recycler_search_goods);
        adapter = new GoodsListAdapter(activity);
    }

    // 输入框、搜索键、联想词、结果列表
    @Override
    public void loadSearchData() {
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
                searchWord(edtSearchKeyword.getText().toString().trim());
                return true;
            }
        });
        view.getLinearRightIconSearch().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchWord(edtSearchKeyword.getText().toString().trim());
            }
        });
        view.getListRelativeSearchWord().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                searchWord((String) parent.getItemAtPosition(position));
            }
        });
        recyclerGoods.setLayoutManager(new LinearLayoutManager(activity));
        recyclerGoods.setAdapter(adapter);
        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 到底时加载下一页
                if (dy > 0 && !recyclerView.canScrollVertically(1) && adapter.getItemCount() == page * 20 && page * 20 < total) {
                    loadGoods(page + 1);
                }
            }
        });
    }

    // 热搜与分类标签，清除历史
    @Override
    public void loadBaseData() {
        SearchApi.request(activity, "search/base", null, 1, new Action1<ResponseSearch.Data>() {
            @Override
            public void call(ResponseSearch.Data data) {
                showTags(view.getLinearHotList(), view.getFlowlayoutSearchHot(), data.getHot_words());
                showTags(view.getLinearCategoryList(), view.getFlowlayoutSearchCategory(), data.getCategories());
            }
        });
        view.getLinearClearHistory().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchHistoryStore.clearHistory();
                reloadData();
            }
        });
    }

    // 历史标签
    @Override
    public void reloadData() {
        showTags(view.getLinearHistoryList(), view.getFlowlayoutSearchHistory(), SearchHistoryStore.getHistory());
    }

    @Override
    public void search(Goods_Search_Hot_New s) {
        searchWord(s.getName());
    }

    // 标签区域：有词时显示，点击标签即搜索
    private void showTags(View layout, TagFlowLayout flow, final List<String> words) {
        layout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
        flow.setAdapter(new SearchTagAdapter(activity, words));
        flow.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View v, int position, FlowLayout parent) {
                searchWord(words.get(position));
                return true;
            }
        });
    }

    // 记录历史并显示匹配的商品；空词不搜索
    private void searchWord(String word) {
        if (word == null || word.isEmpty()) {
            return;
        }
        searchedWord = word;
        SearchHistoryStore.addHistory(word);
        reloadData();
        edtSearchKeyword.setText(word);
        edtSearchKeyword.setSelection(word.length());
        KeyboardUtil.hideSoftInput(edtSearchKeyword, 0);
        view.getLayoutSearchWordRelative().setVisibility(View.GONE);
        adapter.setData(new ArrayList<NormGoodsBean>());
        recyclerGoods.setVisibility(View.VISIBLE);
        loadGoods(1);
    }

    private void loadGoods(final int page) {
        this.page = page;
        SearchApi.request(activity, "search/goods", searchedWord, page, new Action1<ResponseSearch.Data>() {
            @Override
            public void call(ResponseSearch.Data data) {
                total = data.getTotal();
                adapter.addData(data.getList());
            }
        });
    }

    // 输入时显示联想词；清空输入时回到标签
    private void suggest(final String prefix) {
        if (prefix.isEmpty()) {
            view.getLayoutSearchWordRelative().setVisibility(View.GONE);
            recyclerGoods.setVisibility(View.GONE);
            return;
        }
        if (prefix.equals(searchedWord)) {
            return;
        }
        SearchApi.request(activity, "search/suggest", prefix, 1, new Action1<ResponseSearch.Data>() {
            @Override
            public void call(ResponseSearch.Data data) {
                if (prefix.equals(edtSearchKeyword.getText().toString().trim()) && !prefix.equals(searchedWord)) {
                    view.getListRelativeSearchWord().setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, data.getWords()));
                    view.getLayoutSearchWordRelative().setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
