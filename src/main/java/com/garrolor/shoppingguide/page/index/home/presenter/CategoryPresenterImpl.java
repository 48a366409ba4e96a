/*
 * Loads one home category page's goods and shows them through the IndexListView that owns the
 * page's widgets. initList must run before any load answers, because it creates the adapter that
 * every successful load fills, and it also wires the retry button. initFilter makes each sort
 * change reload the page. loadData runs the request on an I/O thread and handles the answer on the
 * main thread. The loadType only picks the indicator shown before the call and the kind of failure
 * feedback after it.
 */
package com.garrolor.shoppingguide.page.index.home.presenter;

import android.view.View;
import android.widget.Toast;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.home.IndexListView;
import com.garrolor.shoppingguide.page.index.home.bean.HomePickGoods;
import com.garrolor.shoppingguide.ui.widget.FloatBtnHelper;
import com.garrolor.shoppingguide.ui.widget.GoodsListOrderByView;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * A home category page's goods (route goods/list by the page's category id, in the sort bar's order).
 */
public class CategoryPresenterImpl implements CategoryPresenter {

    private final IndexListView view;
    /**
     * Null until initList runs; after that, every successful loadData replaces this adapter's
     * whole list.
     */
    private GoodsListAdapter adapter;

    public CategoryPresenterImpl(IndexListView view) {
        this.view = view;
    }

    /** Puts the float button on this page's list, shown once the list is past its first screen (first visible position). */
    @Override
    public void updatePosition(int position) {
        FloatBtnHelper.attach(view.getRecyclerView(), view.getFloatButtonLayout(), view.getFloatNumLayout(),
                view.getCurrentNumText(), view.getTotalNumText(), view.getToTopLayout(), position);
    }

    @Override
    public void initFilter() {
        // loadData reads sort and order from the bar at call time, so the listener needs no
        // arguments, and type 70002 shows the loading view again.
        view.getOrderByView().setOnOrderChangeListener(new GoodsListOrderByView.OnOrderChangeListener() {
            @Override
            public void onOrderChange() {
                loadData(70002);
            }
        });
    }

    @Override
    public void initList() {
        adapter = new GoodsListAdapter(view.getHostActivity());
        view.getRecyclerView().setAdapter(adapter);
        view.getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry uses the first-load type, so a failed retry shows the error view again
                // instead of a toast.
                loadData(70002);
            }
        });
    }

    /** 70002: first load, sort change and retry (loading view; the error view on failure); 70001: pull-to-refresh (a toast on failure). */
    @Override
    public void loadData(final int loadType) {
        // Clears any error view left by an earlier failure before the new request starts.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Any type other than 70002, such as 70001, shows no loading view and relies on the
        // pull-to-refresh spinner.
        view.getLoadingLayout().setVisibility(loadType == 70002 ? View.VISIBLE : View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("r", ApiParams.param("goods/list"));
        map.put("cid", view.getCategoryId());
        // Sort and order are taken from the bar when the call is made, so a reload after a sort
        // change uses the new values.
        map.put("sort", view.getOrderByView().getSort());
        map.put("order", view.getOrderByView().getOrder());
        ApiClient.create("http://mapi.example/").getHomeGoods(ApiParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<HomePickGoods>>() {
                    @Override
                    public void call(ApiResponse<HomePickGoods> response) {
                        if (view.getLoadingLayout() == null) {// 页面已销毁
                            return;
                        }
                        // Both indicators are cleared whatever type started the load, since only
                        // one of them was running.
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        adapter.setData(response.getData().getList());
                        // Goes back to the top so a new sort or refresh is seen from its first
                        // item.
                        view.getRecyclerView().scrollToPosition(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view.getLoadingLayout() == null) {// 页面已销毁
                            return;
                        }
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Only 70002 gets the error view; every other type, for example 70001 from
                        // a pull, keeps the old list and shows only a toast.
                        if (loadType == 70002) {
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(view.getHostActivity(), R.string.error_reminder, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
