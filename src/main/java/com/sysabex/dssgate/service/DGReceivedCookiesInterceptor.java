package com.sysabex.dssgate.service;

import com.sysabex.dssgate.DGLogin;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps each cookie that a response sets in DGLogin, which also hands it to the WebView.
 */
public class DGReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (String header : response.headers("Set-Cookie")) {
            // Only the name=value pair is kept; attributes such as Path end at the first ";".
            int end = header.indexOf(';');
            DGLogin.getInstance().addCookieString(end < 0 ? header : header.substring(0, end));
        }
        return response;
    }
}
