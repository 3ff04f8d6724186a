package com.sysabex.feedup.network.interceptor;

import com.sysabex.feedup.FeedUp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Hands each cookie that a reply sets to FeedUp, which keeps it and passes it to the WebView.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        FeedUp feedUp = FeedUp.getInstance();
        if (feedUp != null) {
            for (String header : response.headers("Set-Cookie")) {
                feedUp.addCookieString(header);
            }
        }
        return response;
    }
}
