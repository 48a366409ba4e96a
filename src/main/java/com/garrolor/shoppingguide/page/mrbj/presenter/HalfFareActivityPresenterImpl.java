/*
 * Fetches the half-price rounds once and turns them into tabs. loadData shows the loading layout
 * and sends the half-fare/round route on an IO thread. It handles the reply on the main thread:
 * the loading layout is hidden, and each round in the returned list becomes one tab, titled with
 * its round_show text and backed by a HalfFareNewGoodsListFragment built from that round. On
 * failure the loading layout is also hidden and the error is logged, so the screen is left with no
 * tabs.
 */
package com.garrolor.shoppingguide.page.mrbj.presenter;

import android.view.View;

import com.garrolor.shoppingguide.adapter.TabPagerAdapter;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.halffare.HalfFareActivityView;
import com.garrolor.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;
import com.garrolor.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 每日半价 Activity——表示层: loads the rounds, one tab and goods page each.
 */
public class HalfFareActivityPresenterImpl implements HalfFareActivityPresenter {
    /**
     * The screen this presenter drives. Both callbacks touch its widgets, which is why the reply
     * is moved to the main thread with observeOn.
     */
    private HalfFareActivityView view;

    public HalfFareActivityPresenterImpl(HalfFareActivityView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("r", ApiParams.param("half-fare/round"));
        ApiClient.create("http://mapi.example/").getHalfFareRounds(ApiParams.build(map, view.getBaseActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<RushBuyRoundBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<RushBuyRoundBean>> response) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        // The adapter is built inside the callback, so the pager has no pages
                        // until the reply arrives.
                        TabPagerAdapter adapter = new TabPagerAdapter(view.getBaseActivity().getSupportFragmentManager());
                        // Tabs follow the order of the returned list. An empty list adds no pages.
                        for (RushBuyRoundBean round : response.getData().getList()) {
                            adapter.addPage(round.getRound_show(), HalfFareNewGoodsListFragment.newInstance(round));
                        }
                        adapter.showOn(view.getViewPager(), view.getTabLayout());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The layout is hidden on failure too, so it is never left spinning after
                        // an error.
                        view.getLoadingLayout().setVisibility(View.GONE);
                        LogUtil.error("HalfFareActivityPresenterImpl_loadData--" + throwable);
                    }
                });
    }
}
