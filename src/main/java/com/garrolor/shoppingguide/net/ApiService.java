/*
 * Retrofit turns each method into a request on the base URL itself ("."), so one endpoint serves
 * every call, and the "r" entry in the parameter map picks the route. GET calls send the map as
 * query parameters, and the two POST calls send it as form fields. Each call returns an RxJava
 * Observable that the caller schedules. All but two answers arrive wrapped in ApiResponse, whose
 * status tells whether the call succeeded.
 */
package com.garrolor.shoppingguide.net;

import com.garrolor.shoppingguide.model.AppConfigBean;
import com.garrolor.shoppingguide.model.NormGoodsBean;
import com.garrolor.shoppingguide.model.RushBuyRoundBean;
import com.garrolor.shoppingguide.model.TabCategoryBean;
import com.garrolor.shoppingguide.model.response.PageList;
import com.garrolor.shoppingguide.model.UserBean;
import com.garrolor.shoppingguide.model.response.ApiResponse;
import com.garrolor.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.garrolor.shoppingguide.model.db.Goods_Search_Hot_New;
import com.garrolor.shoppingguide.model.db.Today_Classify;
import com.garrolor.shoppingguide.page.index.home.bean.HomeFloatAd;
import com.garrolor.shoppingguide.page.index.home.bean.HomePickGoods;
import com.garrolor.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.List;
import java.util.Map;

import com.garrolor.shoppingguide.page.search.bean.SearchData;
import com.garrolor.shoppingguide.page.index.nine.bean.ResponseNineNew;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The shopping API's calls: one endpoint, the route chosen by the "r" parameter. */
public interface ApiService {
    /**
     * Not wrapped in ApiResponse; the answer parses straight into its own response type.
     */
    @GET(".") Observable<ResponseNineNew> getNineNew(@QueryMap Map<String, String> params);

    @GET(".") Observable<ApiResponse<AppConfigBean>> getAppConfig(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<SearchData>> getSearch(@QueryMap Map<String, String> params);

    @GET(".") Observable<ApiResponse<PageList<TabCategoryBean>>> getTabCategories(@QueryMap Map<String, String> params);

    /**
     * Half fare rounds come in a PageList, while the ddq rounds below come as a bare list.
     */
    @GET(".") Observable<ApiResponse<PageList<RushBuyRoundBean>>> getHalfFareRounds(@QueryMap Map<String, String> params);

    /** The goods of a tab page: discount, half fare, rank, ddq round and 9.9 category. */
    @GET(".") Observable<ApiResponse<PageList<NormGoodsBean>>> getTabGoods(@QueryMap Map<String, String> params);
    /**
     * A POST with form fields: the map from ApiParams.build, with the token when the user is
     * signed in, becomes the body.
     */
    @FormUrlEncoded @POST(".") Observable<ApiResponse<UserBean>> login(@FieldMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<UserBean>> getUserInfo(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<List<CollectGoodsBean>>> getCollectList(@QueryMap Map<String, String> params);
    /**
     * Answers with a list of favourites, so the caller can show it the same way as the result of
     * getCollectList.
     */
    @FormUrlEncoded @POST(".") Observable<ApiResponse<List<CollectGoodsBean>>> deleteCollect(@FieldMap Map<String, String> params);

    @GET(".") Observable<ApiResponse<List<RushBuyRoundBean>>> getDdqRounds(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<List<Goods_Search_Hot_New>>> getHotWords(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<List<Today_Classify>>> getHomeCategories(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<HomePickGoods>> getHomeGoods(@QueryMap Map<String, String> params);
    @GET(".") Observable<ApiResponse<HomeFloatAd>> getHomeFloatAd(@QueryMap Map<String, String> params);
    /**
     * Like getNineNew, parsed into its own response type.
     */
    @GET(".") Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);
}
