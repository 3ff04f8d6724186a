/*
 * Rewrites each outgoing request so its scheme and host point at the current context URL before
 * OkHttp sends it; the context URL is resolved again for every request, so a change of context or
 * environment applies to the next call.
 */
package com.sysabex.dssgate.service;

import androidx.annotation.NonNull;

import com.sysabex.dssgate.util.DGLogger;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Okhttp3 Interceptor for DgateLibrary Service Requests
 * Replaces the protocol and host of each request url with the context url.
 *
 */
public class DGRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        String urlString = request.url().toString();

        Response response = chain.proceed(request.newBuilder()
                .url(prepareUrl(urlString))
                .build());
        return response;
    }

    @NonNull
    private String prepareUrl(String urlString) {
        URL url = null;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            DGLogger.e(DGLogger.getTag(), e.getMessage());
            return urlString;

        }
        return urlString.replace(url.getProtocol() + "://" + url.getAuthority(), UrlConstants.getContextUrl());
    }


}
