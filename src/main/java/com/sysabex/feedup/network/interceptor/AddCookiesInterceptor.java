/*
 * OkHttp interceptor that adds one Cookie header, built from FeedUp's cookie string, to each
 * outgoing request. When FeedUp has no instance or the string is empty, the request goes on
 * unchanged.
 */
package com.sysabex.feedup.network.interceptor;

import android.text.TextUtils;

import com.sysabex.feedup.FeedUp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the cookies that FeedUp holds (its FEEDUP_Session among them) with every request.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String cookies = FeedUp.getInstance() == null ? null : FeedUp.getCookiesAsString();
        if (TextUtils.isEmpty(cookies)) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().addHeader("Cookie", cookies).build());
    }
}
