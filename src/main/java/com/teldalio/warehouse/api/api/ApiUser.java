/*
 * Same construction as Api, but against the account host: the first getter call builds an OkHttp
 * client with header and logging interceptors, adds Gson conversion and RxJava2 call adaptation,
 * and keeps the resulting ApiService in this class's own static field, separate from the one Api
 * holds.
 */
package com.teldalio.warehouse.api.api;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.teldalio.warehouse.api.interceptor.HeaderInterceptor;
import com.teldalio.warehouse.api.interceptor.LogInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUser {
    private static final String TAG = "youxiake_guide";
    private static final int DEFAULT_TIMEOUT = 60; // 连接时间
    /**
     * Every relative path in ApiService is resolved against this base; Retrofit needs the base to
     * end with a slash.
     */
    private static final String URL = "https://account.example/";
    private static final String versionCodeV1="v1";
    private static ApiService SERVICE;

    public static ApiService getInstance() {
        return getDefault();
    }


    public static ApiService getDefault() {
        if (SERVICE == null) {
            OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

            okHttpBuilder
                    .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)    //设置 连接超时时间
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new LogInterceptor())
            ;
            // The RxJava2 adapter makes the service methods return Observables, which is what
            // HttpUtils subscribes to.
            Retrofit retrofit = new Retrofit.Builder()
                    .client(okHttpBuilder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .baseUrl(URL).build();


            SERVICE = retrofit.create(ApiService.class);
        }

        return SERVICE;
    }
}
