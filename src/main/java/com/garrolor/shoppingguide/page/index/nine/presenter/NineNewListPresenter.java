/*
 * Drives one 9.9 category's goods page through NineNewListView. initList sets up a two-column grid
 * with an empty adapter. fetchPage requests that tab's goods by its id and handles the answer on
 * the main thread. Success stops the parent fragment's static pull-to-refresh spinner, replaces
 * the goods and hides the scroll view. Failure shows the scroll view with the error layout and a
 * reload button that starts a first-type load.
 */
package com.garrolor.shoppingguide.page.index.nine.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.garrolor.shoppingguide.page.index.nine.NineNewListView;
import com.garrolor.shoppingguide.ui.widget.FloatBtnHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 九块九二级列表——表示层. Keeps no state of its own (the page's refresh uses a new one): the goods go
 * into the adapter the list holds.
 */
public class NineNewListPresenter implements PageActionCallback {
    private NineNewListView view;

    public NineNewListPresenter(NineNewListView view) {
        this.view = view;
    }

    /** Sets up the empty goods list. */
    @Override
    public void initList() {
        // Two columns per row.
        view.getGoodsList().setLayoutManager(new GridLayoutManager(view.getHostActivity(), 2));
        // fetchPage casts the list's adapter back to GoodsListAdapter, so initList must run before
        // any answer arrives.
        view.getGoodsList().setAdapter(new GoodsListAdapter(view.getHostActivity()));
    }

    /** Puts the tab's float button (shared by the pages) on this list, shown if past position 4 (1 when the page is shown). */
    @Override
    public void updatePosition(int position) {
        // The current and total count views are looked up inside the float number layout, so that
        // layout must contain both ids.
        FloatBtnHelper.attach(view.getGoodsList(), view.getFloatButtonLayout(), view.getFloatNumLayout(),
                view.getFloatNumLayout().findViewById(R.id.tv_float_btn_num_current),
                view.getFloatNumLayout().findViewById(R.id.tv_float_btn_num_total), view.getToTopLayout(), position);
    }

    /** Loads the category's goods: 70004 first load (loading shown), 70001 refresh from the page. */
    @Override
    public void fetchPage(final int loadType) {
        // Clears the error layout of an earlier failure before the new request.
        view.getErrorLayout().setVisibility(View.GONE);
        // Only 70004 shows the scroll view and the loading layout; 70001 relies on the parent's
        // pull-to-refresh spinner.
        if (loadType == 70004) {
            view.getScrollView().setVisibility(View.VISIBLE);
            view.getLoadingLayout().setVisibility(View.VISIBLE);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("r", ApiParams.param("nine/goods"));
        // The tab bean's id selects the category's goods.
        map.put("id", view.getTabBean().getId());
        ApiClient.create("http://mapi.example/").getTabGoods(ApiParams.build(map, view.getHostActivity()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<NormGoodsBean>> response) {
                        // A static spinner on IndexNineNewFragment, stopped on every answer
                        // whatever the load type.
                        IndexNineNewFragment.swipeToLoadLayout.setRefreshing(false);
                        ((GoodsListAdapter) view.getGoodsList().getAdapter()).setData(response.getData().getList());
                        view.getScrollView().setVisibility(View.GONE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        IndexNineNewFragment.swipeToLoadLayout.setRefreshing(false);
                        // Failure hides the loading layout and shows the scroll view with the
                        // error layout in it.
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getScrollView().setVisibility(View.VISIBLE);
                        view.getErrorLayout().setVisibility(View.VISIBLE);
                        view.getReloadButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reload always uses 70004, so even after a failed 70001 refresh
                                // the loading layout is shown again.
                                fetchPage(70004);
                            }
                        });
                    }
                });
    }
}
