package com.garrolor.shoppingguide.page.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.data.local.SearchHistoryStore;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.util.system.ClipboardUtil;

/**
 * The search screen: two tabbed pages, in-app search (DtkSearchFragment) and whole-web search (AllSearchFragment).
 * The word it is opened with (extra "intent_search_data_from", a Goods_Search_Hot_New: a search bar's hot word,
 * or a jump's word marked act 1) is read by DtkSearchPresenterImpl through DtkSearchView.getHostIntent().
 */
public class GoodsSearchProActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_search_pro;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The history store is set up before the pages are added; DtkSearchPresenterImpl reads and
        // writes it through static calls.
        SearchHistoryStore.init(this);
        ClipboardUtil.init(this);
        // search_tabs needs at least two entries: index 0 titles the in-app page and index 1 the
        // whole-web page.
        String[] titles = getResources().getStringArray(R.array.search_tabs);
        TabPagerAdapter pages = new TabPagerAdapter(getSupportFragmentManager());
        // Both pages are created with null; the in-app page gets its opening word through
        // getHostIntent() instead.
        pages.addPage(titles[0], DtkSearchFragment.newInstance(null));
        pages.addPage(titles[1], AllSearchFragment.newInstance(null));
        ViewPager viewPager = findViewById(R.id.viewpager_search);
        viewPager.setAdapter(pages);
        ((TabLayout) findViewById(R.id.tab_search)).setupWithViewPager(viewPager);
    }

    @Override
    protected void initData() {
    }
}
