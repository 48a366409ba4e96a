/*
 * A shared request helper for every search route. It builds the parameter map, always including
 * the route, adding kw only for a non-null word, and adding page and size only for a page above 0.
 * It sends the request on an IO thread and calls onData on the main thread only when the reply's
 * status is 0. Any other status, and any network error, is only logged, so the caller receives
 * nothing and its screen stays as it was.
 */
package com.garrolor.shoppingguide.page.search.presenter;

import android.content.Context;

import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.net.ApiClient;
import com.garrolor.shoppingguide.net.ApiParams;
import com.garrolor.shoppingguide.page.search.bean.SearchData;
import com.garrolor.shoppingguide.util.common.LogUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/** Calls a search route (with the word kw if any, and page > 0 with its size) and hands its data to the caller on the main thread. */
class SearchApi {

    static void request(Context context, String route, String keyword, int page, final Action1<SearchData> onData) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.param(route));
        if (keyword != null) {
            map.put("kw", keyword);
        }
        if (page > 0) {
            map.put("page", page);
            // The size is DtkSearchPresenterImpl.PAGE_SIZE, the same value its scroll check
            // multiplies by, so the two stay in step.
            map.put("size", DtkSearchPresenterImpl.PAGE_SIZE);
        }
        ApiClient.create("http://mapi.example/").getSearch(ApiParams.build(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ApiResponse<SearchData>>() {
                    @Override
                    public void call(ApiResponse<SearchData> response) {
                        if (response.getStatus() == 0) {
                            onData.call(response.getData());
                        } else {
                            LogUtil.error("SearchApi_status: " + response.getStatus());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        LogUtil.error("SearchApi_error: " + e);
                    }
                });
    }
}
