package com.sysabex.dssgate.service;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the library's user agent (system agent, app version, app id, unique id) with every request.
 */
public class DGUserAgentInterceptor implements Interceptor {

    private final String userAgent;

    public DGUserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build());
    }
}
