/*
 * Hosts the main screen's six tab fragments on a pager and keeps the bottom bar's selected state
 * in step with the shown page. initView builds the pages and wires the bar. It also copies an
 * optional "push_cid" launch extra into pushJump and CategoryIdCache. initData then fetches the
 * app config into the static appConfig. onKeyDown offers the back key to the shown tab's static
 * handler before the default handling.
 */
package com.garrolor.shoppingguide.page.index.aindex;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.data.cache.CategoryIdCache;
import com.garrolor.shoppingguide.model.AppConfigBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.garrolor.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.garrolor.shoppingguide.page.index.home.IndexHomeFragment;
import com.garrolor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.garrolor.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.garrolor.shoppingguide.ui.activity.base.BaseActivity;
import com.garrolor.shoppingguide.ui.widget.HackyViewPager;
import com.garrolor.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The main screen: six tabs on a pager that does not swipe, chosen by the bottom bar. */
public class IndexActivity extends BaseActivity {

    /** Set by a launch that carries a category id (extra "push_cid"); the home tab jumps there and clears it. */
    public static boolean pushJump;
    /** The app config (web page URLs, latest version, share text, trade page URLs); null until loaded. */
    public static AppConfigBean appConfig;

    /**
     * Bottom-bar ids in pager order: entry i stands for adapter page i. onClick depends on this
     * order matching the order of addPage calls in initView, and so do the case numbers in
     * onKeyDown.
     */
    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_category, R.id.tab_nine, R.id.tab_ddq,
            R.id.tab_collect, R.id.tab_personal};
    private HackyViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The pages are added in the same order as TAB_IDS. No page title is given because the
        // bottom bar labels the tabs.
        TabPagerAdapter tabs = new TabPagerAdapter(getSupportFragmentManager());
        tabs.addPage(null, IndexHomeFragment.newInstance("home"));
        tabs.addPage(null, IndexCategoryPro1Fg.newInstance());
        tabs.addPage(null, IndexNineNewFragment.newInstance("nine"));
        tabs.addPage(null, IndexDdqNewFragment.newInstance("ddq"));
        tabs.addPage(null, IndexCollectFragment.newInstance("collect"));
        tabs.addPage(null, IndexPersonalFragment.newInstance("personal"));
        viewPager = findViewById(R.id.viewpager_index);
        // With swiping off, the page changes only through bar clicks, so the bar's selected state
        // never falls out of step with the pager.
        viewPager.setSwipeEnabled(false);
        // A limit of count minus one (5 for six pages) keeps every tab's fragment alive once
        // created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(tabs.getCount() - 1);
        viewPager.setAdapter(tabs);
        for (int id : TAB_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        // The home button starts selected to match page 0, which the pager shows first.
        findViewById(R.id.tab_home).setSelected(true);
        // A launch without the extra leaves pushJump and the cached category id as they were.
        String pushCid = intent.getStringExtra("push_cid");
        if (pushCid != null) {
            pushJump = true;
            CategoryIdCache.setCurrentCid(pushCid);
        }
    }

    @Override
    protected void initData() {
        refreshConfig();
    }

    @Override
    public void onClick(View v) {
        // Walks all the ids so that only the clicked tab ends up selected. Passing false to
        // setCurrentItem switches pages without the slide animation.
        for (int i = 0; i < TAB_IDS.length; i++) {
            findViewById(TAB_IDS[i]).setSelected(TAB_IDS[i] == v.getId());
            if (TAB_IDS[i] == v.getId()) {
                viewPager.setCurrentItem(i, false);
            }
        }
    }

    /** Loads the app config (route app/config) into appConfig. */
    public void refreshConfig() {
        // Query parameters for the request; "r" carries the route name.
        Map<String, String> map = new HashMap<>();
        map.put("r", ApiParams.param("app/config"));
        ApiClient.create("http://mapi.example/").getAppConfig(ApiParams.build(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<AppConfigBean>>() {
                    @Override
                    public void call(ApiResponse<AppConfigBean> response) {
                        // Only status 0 stores the data. Any other status leaves appConfig as it
                        // was, which is still null if no load has succeeded yet, and nothing is
                        // shown to the user.
                        if (response.getStatus() == 0) {
                            appConfig = response.getData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only logged, and appConfig keeps its previous value.
                        LogUtil.error("IndexActivity_refreshConfig--->" + throwable);
                    }
                });
    }

    /** The pick page's pull-to-refresh calls it after refreshConfig(); the screen holds no other data of its own. */
    public void refreshData() {
    }

    /** The back key goes to the shown tab's key handler first; a key it does not consume, and every other key, goes on. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Tab 4 (collect) has no case, so a back press there always goes straight to the default
        // handling.
        boolean consumed = false;
        switch (viewPager.getCurrentItem()) {
            case 0:
                consumed = IndexHomeFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                consumed = IndexCategoryPro1Fg.isNotBackKey(keyCode, event);
                break;
            case 2:
                consumed = IndexNineNewFragment.isNotBackKey(keyCode, event);
                break;
            case 3:
                consumed = IndexDdqNewFragment.isNotBackKey(keyCode, event);
                break;
            case 5:
                consumed = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
        }
        // Example: on tab 2, if IndexNineNewFragment.isNotBackKey returns true, the method returns
        // true and super is skipped. If it returns false, super handles the back key as usual.
        return consumed || super.onKeyDown(keyCode, event);
    }
}
