package com.garrolor.shoppingguide.net;

import com.garrolor.shoppingguide.model.response.ResponseAppConfig;
import com.garrolor.shoppingguide.page.index.category.bean.ResponseCategoryPro;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import rx.Observable;

/** The shopping API's calls: one endpoint, the route chosen by the "r" parameter. */
public interface ApiService {
    @GET(".") Observable<ResponseAppConfig> getAppConfig(@QueryMap Map<String, String> params);
    @GET(".") Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> params);
}
