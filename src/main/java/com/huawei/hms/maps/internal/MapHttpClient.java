/*
 * Sends JSON POST requests over OkHttp to the map service host. The host is found lazily through
 * GrsClient on the first getHostAddress call and kept in a static field. getOkHttpClient hands out
 * one client per host, built with the SDK's TLS socket factory and trust manager. execute posts a
 * body with such a client and returns the raw response.
 */
package com.huawei.hms.maps.internal;

import android.text.TextUtils;

import com.huawei.hms.maps.util.LogM;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MapHttpClient {
    private static final String TAG = "MapHttpClient";
    /**
     * Keyed by host name only, so URLs that differ in port or path share a client.
     */
    private static Map<String, OkHttpClient> clientCache = new HashMap<>();

    /**
     * Stays null until a GRS lookup returns a non-empty URL, so getHostAddress repeats the lookup
     * on each call while it is null.
     */
    private static String hostAddress = null;

    public static final String GRS_SERVICE_MAP = "com.huawei.hms.map";

    public static final String GRS_KEY_ROOT = "ROOT";

    public static final String HMSVERSION_URL_PATH = "/map/v1/mapService/getHmsVersion";

    private static void initGrs() {
        GrsClient grsClient = GrsClient.getClient(MapSdkContext.getContext());
        String url = grsClient.syncQueryGRS(GRS_SERVICE_MAP, GRS_KEY_ROOT);
        if (!TextUtils.isEmpty(url)) {
            hostAddress = url;
        }
        LogM.i(TAG, "initGrs postAddress: " + hostAddress);
    }

    /**
     * Blocking call; a null command is sent as an empty body, and a malformed url throws
     * MalformedURLException before any request is built. The caller owns the returned Response and
     * must close it.
     */
    public static Response execute(OkHttpClient okHttpClient, String url, String commandString)
            throws IOException {

        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        RequestBody mRequestBody = commandString != null ? RequestBody.create(MEDIA_TYPE, commandString)
                : RequestBody.create(MEDIA_TYPE, "");
        URL url1 = new URL(url);
        Request mRequest = new Request.Builder()
                .url(url)
                .header("Host", url1.getHost())
                .header("Content-Type", "text/plain; charset=UTF-8")
                .post(mRequestBody)
                .build();
        return okHttpClient.newCall(mRequest).execute();
    }

    /**
     * Appends the version path to the resolved host, which may trigger the GRS lookup.
     */
    public static String getHmsUrl() {
        return getHostAddress() + HMSVERSION_URL_PATH;
    }

    public static String getHostAddress() {
        if (hostAddress == null) {
            initGrs();
        }
        return hostAddress;
    }

    // One client is cached per host.
    public synchronized static OkHttpClient getOkHttpClient(String urlStr, long connectTimeout, long readTimeout)
            throws MalformedURLException {
        URL url = new URL(urlStr);
        String host = url.getHost();
        // Timeouts only take effect when a host's client is first made; later calls for the same
        // host get the cached client whatever timeouts they pass.
        OkHttpClient httpClient = clientCache.get(host);
        if (httpClient == null) {
            httpClient = createOkHttpClient(connectTimeout, readTimeout);
            clientCache.put(host, httpClient);
        }
        return httpClient;
    }

    private static OkHttpClient createOkHttpClient(long connectTimeout, long readTimeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both timeouts are in seconds.
        builder.connectTimeout(connectTimeout, TimeUnit.SECONDS);
        builder.readTimeout(readTimeout, TimeUnit.SECONDS);
        // Either getter throws IllegalArgumentException if its secure component cannot be built,
        // and that propagates out of getOkHttpClient.
        builder.sslSocketFactory(MapSSLSocketFactory.getDefault(), MapX509TrustManager.getDefault());
        return builder.build();

    }
}
