/*
 * Adds two headers to each outgoing OkHttp request. The Authorization header is an encrypted
 * string built from the current time, the trimmed package name and the device id of the FeedUp
 * singleton. The JSON Content-Type header is added in every case. If the singleton is null, or
 * building the token throws, the request still proceeds, but without Authorization.
 */
package com.sysabex.feedup.network.interceptor;

import com.sysabex.feedup.FeedUp;
import com.sysabex.feedup.util.DesEncryptUtil;
import com.sysabex.feedup.util.FeedUpLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        FeedUp shakeIt = FeedUp.getInstance();
        if (shakeIt != null) {
            try {
                long time = System.currentTimeMillis();
                String packageName = shakeIt.getPackageName().trim();
                // With time 1000 and package "a.b" the plain text is "1000//a.b// " followed by
                // the device id; the second separator carries a trailing space.
                String text = time + "//" + packageName + "// " +
                        shakeIt.getDeviceId();
                String encryptText = DesEncryptUtil.getInstance().encrypt(text);
                // Only the time and package are logged, never the encrypted token.
                FeedUpLog.i("FeedUp", time + " " + packageName);
                builder.addHeader("Authorization", encryptText);
            } catch (Exception e) {
                FeedUpLog.w("FeedUp", "Exception while creating header.", e);
            }
        }
        builder.addHeader("Content-Type", "application/json");
        return chain.proceed(builder.build());
    }
}
