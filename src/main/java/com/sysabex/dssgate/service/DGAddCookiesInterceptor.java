package com.sysabex.dssgate.service;

import android.text.TextUtils;

import com.sysabex.dssgate.DGLogin;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the cookies that DGLogin holds (the DGSession cookie among them) with every request.
 */
public class DGAddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String cookies = DGLogin.getCookiesAsString();
        if (TextUtils.isEmpty(cookies)) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder()
                .header("Cookie", cookies)
                .build());
    }
}
