/*
 * Loads the ddq round list and turns it into pager pages for its host. loadPageData shows the
 * loading layout, then requests the route on the io scheduler and handles the answer on the main
 * thread. An answer with status 0 builds one DdqListFragment page per round and selects the
 * current round. A non-zero status or a failed request shows the error layout, whose retry button
 * calls loadPageData again.
 */
package com.garrolor.shoppingguide.page.index.ddq.presenter;

import android.view.View;

import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.ddq.DdqListFragment;
import com.garrolor.shoppingguide.page.index.ddq.IndexDdqPageHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 咚咚抢——表示层：加载场次，每个场次一页商品列表，选中当前场次
 */
public class IndexDdqPresenterImpl implements DdqActivityPresenter {
    /**
     * The views this presenter drives; the callbacks touch it only on the main thread because of
     * observeOn.
     */
    private IndexDdqPageHost host;

    public IndexDdqPresenterImpl(IndexDdqPageHost host) {
        this.host = host;
    }

    @Override
    public void loadPageData() {
        // The error layout is hidden first, so a retry starts from the loading state alone.
        host.getErrorReloadLayout().setVisibility(View.GONE);// 隐藏错误提示布局
        host.getLoadingLayout().setVisibility(View.VISIBLE);// 显示加载布局
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param("ddq/rounds"));
        ApiClient.create("http://mapi.example/").getDdqRounds(ApiParams.build(map, host.getHostActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<List<RushBuyRoundBean>>>() {
                    @Override
                    public void call(ApiResponse<List<RushBuyRoundBean>> response) {
                        // The loading layout is hidden on both paths, success or failure, before
                        // the result is shown.
                        host.getLoadingLayout().setVisibility(View.GONE);
                        if (response.getStatus() == 0) {
                            showRounds(response.getData());
                        } else {
                            showRetry();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        host.getLoadingLayout().setVisibility(View.GONE);
                        showRetry();
                    }
                });
    }

    private void showRounds(List<RushBuyRoundBean> rounds) {
        TabPagerAdapter pages = new TabPagerAdapter(host.getHostFragmentManager());
        List<String> titles = new ArrayList<>();
        // Defaults to the first page. Example: for rounds A, B (current) and C, B is met when the
        // count is 1, so the pager opens on page 1. If several rounds are marked current, the last
        // one wins; if none is, page 0 is shown.
        int current = 0;
        for (RushBuyRoundBean round : rounds) {
            if (round.isCurrent()) {
                // Read before addPage, so the count equals the index this round's page is about to
                // get.
                current = pages.getCount();
            }
            pages.addPage(round.getRound_show(), DdqListFragment.newInstance(round));
            titles.add(round.getRound_show());
        }
        // Each successful load sets a new adapter, which replaces all the earlier pages.
        host.getPager().setAdapter(pages);
        host.getPager().setCurrentItem(current);
        // titles were filled in the same order as the pages, so the indicator's labels line up
        // with them.
        host.getIndicatorView().setViewPager(host.getPager(), titles);
        host.getTabBarLayout().setVisibility(View.VISIBLE);// 显示场次标签栏
    }

    /**
     * 显示错误提示布局，重新加载按钮重新加载场次
     */
    private void showRetry() {
        host.getErrorReloadLayout().setVisibility(View.VISIBLE);
        // The listener is replaced on each failure rather than added to, so one tap starts only
        // one reload.
        host.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPageData();
            }
        });
    }
}
