/*
 * Implements the network interface with OkHttp and Gson. Each call serializes its request object
 * to JSON, POSTs it to a fixed URL from Constants, and enqueues it through Firebase Performance's
 * OkHttp wrapper so the request is traced. One lazily built client and Gson are shared by all
 * three methods. Results arrive on OkHttp's background thread: a 2xx body is parsed into that
 * call's generic Response wrapper and passed to onSuccess. Transport errors and other status codes
 * become a FeedUpException passed to onFail.
 */
package com.sysabex.feedup.network;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysabex.feedup.model.FeedUpException;
import com.sysabex.feedup.network.interceptor.AddCookiesInterceptor;
import com.sysabex.feedup.network.interceptor.ReceivedCookiesInterceptor;
import com.sysabex.feedup.network.interceptor.RequestInterceptor;
import com.sysabex.dssgate.service.DGUserAgentInterceptor;
import com.sysabex.feedup.network.model.Application;
import com.sysabex.feedup.network.model.Issue;
import com.sysabex.feedup.network.model.User;
import com.sysabex.feedup.network.request.FindApplicationRequest;
import com.sysabex.feedup.network.request.GetJIRAUserListRequest;
import com.sysabex.feedup.util.Constants;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class NetworkManagerOkHttpImpl implements NetworkInterface {

    /**
     * Content type for every request body; all three endpoints receive JSON encoded as UTF-8.
     */
    private static final MediaType JSON
            = MediaType.parse("application/json; charset=utf-8");
    private OkHttpClient client;
    private static NetworkManagerOkHttpImpl instance;
    private Gson gson;

    /**
     * Private, so getInstance is the only way to obtain the single configured client.
     */
    private NetworkManagerOkHttpImpl() {

    }

    /**
     * Built on the first call. Both client and gson are assigned before returning, so every later
     * caller gets the same configured pair.
     */
    public static NetworkManagerOkHttpImpl getInstance() {
        if (instance == null) {
            instance = new NetworkManagerOkHttpImpl();
            instance.gson = new Gson();
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            CookieManager cookieManager = new CookieManager();
            cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
            // OkHttp runs application interceptors in the order they are added. The user-agent
            // interceptor, seeded with the system http.agent property, runs first, followed in
            // turn by RequestInterceptor, AddCookiesInterceptor and ReceivedCookiesInterceptor.
            builder.addInterceptor(new DGUserAgentInterceptor(System.getProperty("http.agent")));
            builder.addInterceptor(new RequestInterceptor());
            builder.addInterceptor(new AddCookiesInterceptor());
            builder.addInterceptor(new ReceivedCookiesInterceptor());
            instance.client = builder.build();
        }
        return instance;
    }

    @Override
    public void createIssue(Issue issue, final Callback callback) {
        // The body is built on the caller's thread; only the network work is deferred by enqueue.
        RequestBody body = RequestBody.create(JSON, gson.toJson(issue));
        Request request = new Request.Builder()
                .url(Constants.Url.ADD_ISSUE)
                .post(body)
                .build();
        Call call = client.newCall(request);
        // enqueue returns at once. Exactly one of onFailure or onResponse runs later on OkHttp's
        // dispatcher thread, so Callback methods also run off the calling thread.
        FirebasePerfOkHttpClient.enqueue(call, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Covers transport problems such as no connection or a timeout. The IOException
                // message is added to the exception text.
                callback.onFail(new FeedUpException("createIssue failed! Error: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // isSuccessful means a status from 200 to 299. Any other status, such as 500, goes
                // to onFail without reading the body.
                if (response.isSuccessful()) {
                    // The anonymous TypeToken subclass keeps the generic argument, which erasure
                    // would otherwise drop, so Gson builds a Response<Long>.
                    Type type = new TypeToken<com.sysabex.feedup.network.response.Response<Long>>() {
                    }.getType();
                    com.sysabex.feedup.network.response.Response<Long> responseObject =
                            gson.fromJson(response.body().charStream(), type);
                    callback.onSuccess(responseObject);

                } else {
                    callback.onFail(new FeedUpException("createIssue failed!"));
                }
            }
        });
    }

    @Override
    public void findApplication(Context context, FindApplicationRequest findApplicationRequest, final Callback callback) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(findApplicationRequest));
        Request request = new Request.Builder()
                .url(Constants.Url.FIND_APPLICATION)
                .post(body)
                .build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(new FeedUpException("findApplication failed!" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Same pattern as createIssue, but the payload type is Application.
                    Type type = new TypeToken<com.sysabex.feedup.network.response.Response<Application>>() {
                    }.getType();
                    // A fresh default Gson shadows the shared field here. Both have default
                    // settings, so the parsing result is the same.
                    Gson gson = new Gson();
                    com.sysabex.feedup.network.response.Response<Application> responseObject =
                            gson.fromJson(response.body().charStream(), type);
                    callback.onSuccess(responseObject);
                } else {
                    // response.message() adds the HTTP reason phrase, for example "Not Found" for
                    // 404.
                    callback.onFail(new FeedUpException("findApplication failed! " + response.message()));
                }
            }
        });
    }

    @Override
    public void getJIRAUserList(Context context, GetJIRAUserListRequest getJIRAUserListRequest, final Callback callback) {
        RequestBody body = RequestBody.create(JSON, gson.toJson(getJIRAUserListRequest));
        Request request = new Request.Builder()
                .url(Constants.Url.GET_USERS)
                .post(body)
                .build();
        Call call = client.newCall(request);
        FirebasePerfOkHttpClient.enqueue(call, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(new FeedUpException("getJIRAUserList got error :" + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // Unlike the other two methods, this one reads the whole body into a String
                    // before parsing.
                    Reader reader = response.body().charStream();

                    StringBuilder readBuffer = new StringBuilder();
                    // Reads in chunks of up to 8192 chars until read returns -1. A 20000-char body
                    // could arrive as reads of 8192, 8192 and 3616, followed by the end signal.
                    char[] buffer = new char[8192];
                    int numRead;

                    while (true) {
                        numRead = reader.read(buffer, 0, buffer.length);
                        if (numRead == -1) {
                            break;
                        } else {
                            readBuffer.append(buffer, 0, numRead);
                        }
                    }
                    String body = readBuffer.toString();
                    // Parses into Response<List<User>>, the list shape that
                    // UserAutoCompleteAdapter displays.
                    Type type = new TypeToken<com.sysabex.feedup.network.response.Response<List<User>>>() {
                    }.getType();
                    com.sysabex.feedup.network.response.Response<List<User>> responseObject =
                            new Gson().fromJson(body, type);
                    callback.onSuccess(responseObject);
                } else {
                    callback.onFail(new FeedUpException("getJIRAUserList failed! " + response.message()));
                }
            }
        });

    }
}
