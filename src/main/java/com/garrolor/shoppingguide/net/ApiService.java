package com.garrolor.shoppingguide.net;

import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.model.db.Today_Classify;
import com.garrolor.shoppingguide.model.response.ResponseAppConfig;
import com.garrolor.shoppingguide.page.index.home.bean.HomeFloatAd;
import com.garrolor.shoppingguide.page.index.home.bean.HomePickGoods;
import com.garrolor.shoppingguide.page.index.home.bean.HomeResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The shopping API's calls: one endpoint, the route chosen by the "r" parameter. */
public interface ApiService {
    @GET(".") Observable<ResponseAppConfig> getAppConfig(@QueryMap Map<String, String> params);
    @GET(".") Observable<HomeResponse<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap Map<String, String> params);
    @GET(".") Observable<HomeResponse<List<Today_Classify>>> getHomeCategories(@QueryMap Map<String, String> params);
    @GET(".") Observable<HomeResponse<HomePickGoods>> getHomeGoods(@QueryMap Map<String, String> params);
    @GET(".") Observable<HomeResponse<HomeFloatAd>> getHomeFloatAd(@QueryMap Map<String, String> params);
}
