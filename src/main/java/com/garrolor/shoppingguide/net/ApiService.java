package com.garrolor.shoppingguide.net;

import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.model.TabCategoryBean;
import com.garrolor.shoppingguide.model.response.ResponseAppConfig;
import com.garrolor.shoppingguide.model.response.ResponseList;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The shopping API's calls: one endpoint, the route chosen by the "r" parameter. */
public interface ApiService {
    @GET(".") Observable<ResponseAppConfig> getAppConfig(@QueryMap Map<String, String> params);

    @GET(".") Observable<ResponseList<TabCategoryBean>> getTabCategories(@QueryMap Map<String, String> params);

    @GET(".") Observable<ResponseList<RushBuyRoundBean>> getHalfFareRounds(@QueryMap Map<String, String> params);

    @GET(".") Observable<ResponseList<NormGoodsBean>> getTabGoods(@QueryMap Map<String, String> params);
}
