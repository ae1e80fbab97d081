/*
 * Logs method, URL and status code once the response arrives; a call that fails throws from
 * proceed and logs nothing.
 */
package com.teldalio.warehouse.api.interceptor;

import com.teldalio.warehouse.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Logs each request and the status it got.
 */
public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        LogUtils.d(chain.request().method() + " " + chain.request().url() + " -> " + response.code());
        return response;
    }
}
