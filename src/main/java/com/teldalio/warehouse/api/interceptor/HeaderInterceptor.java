/*
 * Adds an app_platform header to each request and, when a token is stored, an accessToken header.
 */
package com.teldalio.warehouse.api.interceptor;

import android.text.TextUtils;

import com.teldalio.warehouse.model.UserInfoManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in user's token to every request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("app_platform", "android");
        String token = UserInfoManager.getUserToken();
        // header() replaces an existing value with the same name; a null or empty token leaves the
        // header off.
        if (!TextUtils.isEmpty(token)) builder.header("accessToken", token);
        return chain.proceed(builder.build());
    }
}
