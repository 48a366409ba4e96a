package com.garrolor.shoppingguide.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the shopping API. The system property "shop.api.url", where set, takes the place of
 * the base URLs the code names (it points them at the API stand-in on this machine).
 */
public class ApiClient {

    /**
     * Builds a new Retrofit and service on each call and reads the property each time, so setting
     * it later still takes effect.
     */
    public static ApiService create(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.api.url", baseUrl))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
