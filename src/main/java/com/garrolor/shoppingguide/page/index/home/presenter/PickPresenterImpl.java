/*
 * Loads the pick page's goods through the IndexRefreshView that owns its widgets. loadData hides
 * any earlier error view, runs the request on an I/O thread and handles the answer on the main
 * thread. Success stops the pull-to-refresh spinner and replaces the list in an adapter that is
 * created on the first successful answer. Failure stops the spinner and shows the error view.
 */
package com.garrolor.shoppingguide.page.index.home.presenter;

import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.home.IndexRefreshView;
import com.garrolor.shoppingguide.page.index.home.bean.HomePickGoods;
import com.garrolor.shoppingguide.ui.widget.FloatBtnHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** The pick page's goods (route home/pick); a failure shows the page's error view, whose button reloads the whole home tab. */
public class PickPresenterImpl implements PickPresenter {

    private final IndexRefreshView view;
    /**
     * Null until the first successful answer, then reused, so later loads replace the data in the
     * same adapter.
     */
    private GoodsListAdapter adapter;

    public PickPresenterImpl(IndexRefreshView view) {
        this.view = view;
    }

    /** Puts the float button on the pick list, shown once the list is past its first screen (first visible position). */
    @Override
    public void updatePosition(int position) {
        FloatBtnHelper.attach(view.getRecyclerView(), view.getFloatButtonLayout(), view.getFloatNumLayout(),
                view.getCurrentNumText(), view.getTotalNumText(), view.getToTopLayout(), position);
    }

    @Override
    public void loadData() {
        // Clears the error view of an earlier failure before the new request.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        Map<String, String> map = new HashMap<>();
        map.put("r", ApiParams.param("home/pick"));
        // The request carries only the route; there is no page-specific parameter.
        ApiClient.create("http://mapi.example/").getHomeGoods(ApiParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<HomePickGoods>>() {
                    @Override
                    public void call(ApiResponse<HomePickGoods> response) {
                        if (view.getSwipeToLoadLayout() == null) {// 页面已销毁
                            return;
                        }
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        // Created here rather than up front, so the list has no adapter until data
                        // first arrives.
                        if (adapter == null) {
                            adapter = new GoodsListAdapter(view.getHostActivity());
                            view.getRecyclerView().setAdapter(adapter);
                        }
                        adapter.setData(response.getData().getList());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (view.getSwipeToLoadLayout() == null) {// 页面已销毁
                            return;
                        }
                        // The spinner is stopped first so that it does not keep running above the
                        // error view.
                        view.getSwipeToLoadLayout().setRefreshing(false);
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        // The listener is set again on each failure, replacing the earlier one.
                        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.refreshData();
                            }
                        });
                    }
                });
    }
}
