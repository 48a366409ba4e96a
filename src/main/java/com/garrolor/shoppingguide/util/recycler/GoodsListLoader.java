package com.garrolor.shoppingguide.util.recycler;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app427272.R;
import com.garrolor.shoppingguide.adapter.GoodsListAdapter;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.ui.widget.FloatBtnHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The goods list of one tab page (discount, half fare, rank): a first load or a retry shows the loading
 * view, then the goods or the empty view; a failure shows the error view, whose button loads again (a
 * failed refresh keeps the list); a refresh ends either way. The screen's float button, shared by its
 * pages, is put on the list of the page shown.
 */
public class GoodsListLoader {
    private final Activity activity;
    private final RecyclerView list;
    private final SwipeToLoadLayout swipe;
    private final View loading, empty, error, floatBtn, floatNum, toTop;
    private final Button retry;

    public GoodsListLoader(Activity activity, RecyclerView list, SwipeToLoadLayout swipe, View loading, View empty,
                           View error, Button retry, View floatBtn, View floatNum, View toTop) {
        this.activity = activity;
        this.list = list;
        this.swipe = swipe;
        this.loading = loading;
        this.empty = empty;
        this.error = error;
        this.retry = retry;
        this.floatBtn = floatBtn;
        this.floatNum = floatNum;
        this.toTop = toTop;
    }

    /**
     * The success path casts the list's adapter to GoodsListAdapter, so this must run before the
     * first load answers.
     */
    public void init() {
        list.setAdapter(new GoodsListAdapter(activity));
    }

    /** Puts the float button on this list, shown if the list is past its first screen (position: first visible item). */
    public void showFloat(int position) {
        FloatBtnHelper.attach(list, floatBtn, floatNum, floatNum.findViewById(R.id.tv_float_btn_num_current),
                floatNum.findViewById(R.id.tv_float_btn_num_total), toTop, position);
    }

    /** Loads the goods of the route whose key (cid, round) is value; code 70001 is a refresh, 70004 a first load, 70002 a retry. */
    public void load(int code, String route, String key, Object value) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("r", ApiParams.param(route));
        params.put(key, value);
        load(code, params);
    }

    private void load(final int code, final Map<String, Object> params) {
        // Hidden first, so a retry started from the error view clears it at once.
        error.setVisibility(View.GONE);
        // A refresh (70001) keeps the list on screen and shows the swipe layout's own indicator,
        // so the loading view stays hidden.
        if (code != 70001) {
            loading.setVisibility(View.VISIBLE);
        }
        ApiClient.create("http://mapi.example/").getTabGoods(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<PageList<NormGoodsBean>>>() {
                    @Override
                    public void call(ApiResponse<PageList<NormGoodsBean>> response) {
                        // A non-zero status is handled like a thrown error: same views, same
                        // retry.
                        if (response.getStatus() != 0) {
                            fail(code, params);
                            return;
                        }
                        loading.setVisibility(View.GONE);
                        // Both finish before the data is set, whatever the load's code was.
                        swipe.setRefreshing(false);
                        ((GoodsListAdapter) list.getAdapter()).setData(response.getData().getList());
                        // Follows the list just set, so a later load that returns goods hides the
                        // empty view again.
                        empty.setVisibility(response.getData().getList().isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        fail(code, params);
                    }
                });
    }

    /**
     * Every code ends the loading view and the refresh. Only a first load or a retry shows the
     * error view. A failed refresh (70001) leaves the list as it was.
     */
    private void fail(int code, final Map<String, Object> params) {
        loading.setVisibility(View.GONE);
        swipe.setRefreshing(false);
        if (code != 70001) {
            error.setVisibility(View.VISIBLE);
            // The listener is replaced on each failure, so a tap repeats the params of the last
            // failed load, always as a retry (70002).
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    load(70002, params);
                }
            });
        }
    }
}
