/*
 * Routes Glide's URL-to-stream loading through an OkHttp client whose network interceptor wraps
 * every response body so that reading it reports byte counts. Callers register a UI listener per
 * URL string with expect and drop it with forget. The wrapped body's counting source calls update
 * on each read, which looks the listener up by the request URL's string form, throttles by percent
 * buckets and posts onProgress to the main thread. The listener and bucket maps are static, shared
 * by all responses and guarded by the DispatchingProgressListener class lock.
 */
package com.obsalio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.io.InputStream;
import java.util.WeakHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ObsalioGlideModule extends AppGlideModule {

    private static final long DISC_CACHE_SIZE = 10 * 1024 * 1024;

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        super.registerComponents(context, glide, registry);

        // A new dispatcher, with its own main-looper Handler, is made for each response, while the
        // listener maps it consults stay shared.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Interceptor.Chain chain) throws IOException {
                        Request request = chain.request();
                        Response response = chain.proceed(request);

                        DispatchingProgressListener listener = new DispatchingProgressListener();
                        return response.newBuilder()
                                .body(new OkHttpProgressResponseBody(request.url(), response.body(), listener))
                                .build();
                    }
                })
                .build();
        // Replacing the GlideUrl to InputStream loader makes Glide's network fetches use this
        // client, so they pass through the interceptor above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    private interface ResponseProgressListener {
        void update(HttpUrl url, long bytesRead, long contentLength);
    }

    /**
     * The url must equal the request HttpUrl's toString form, because update looks listeners up by
     * that string; a second expect for the same url replaces the earlier listener.
     */
    public static void expect(String url, UIonProgressListener listener) {
        DispatchingProgressListener.expect(url, listener);
    }

    public static void forget(String url) {
        DispatchingProgressListener.forget(url);
    }

    public interface UIonProgressListener {
        float getGranualityPercentage();
        void onProgress(long bytesRead, long expectedLength);
    }

    private static class DispatchingProgressListener implements ResponseProgressListener {
        /**
         * WeakHashMap holds keys weakly, so an entry can vanish once the String instance passed in
         * is no longer strongly reachable elsewhere; lookups still match by equals.
         */
        private static final WeakHashMap<String, UIonProgressListener> LISTENERS = new WeakHashMap<>();
        private static final WeakHashMap<String, Long> PROGRESSES = new WeakHashMap<>();
        /**
         * Posts callbacks to the main looper, so onProgress runs on the main thread whatever
         * thread reads the body.
         */
        private final Handler handler;

        DispatchingProgressListener() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        static synchronized void forget(String url) {
            LISTENERS.remove(url);
            PROGRESSES.remove(url);
        }
        static synchronized void expect(String url, UIonProgressListener listener) {
            LISTENERS.put(url, listener);
        }

        /**
         * Always dispatches at 0 bytes, at completion and when granularity is 0; otherwise only
         * when the bucket changes. Example: granularity 5, total 1000: 300 bytes gives 30% and
         * bucket 6; 320 gives 32%, still bucket 6, so it is skipped; 350 gives 35%, bucket 7, so
         * it is dispatched.
         */
        private boolean needsDispatch(String key, long current, long total, float granularity) {
            if (granularity == 0 || current == 0 || total == current) {
                return true;
            }
            float percent = 100F * current / total;
            long currentProgress = (long)(percent / granularity);
            // The read and update of PROGRESSES share the class lock used by forget, since
            // WeakHashMap is not thread-safe.
            synchronized (DispatchingProgressListener.class) {
                Long lastProgress = PROGRESSES.get(key);
                if (lastProgress == null || currentProgress != lastProgress) {
                    PROGRESSES.put(key, currentProgress);
                    return true;
                } else {
                    return false;
                }
            }
        }

        @Override public void update(HttpUrl url, final long bytesRead, final long contentLength) {
            String key = url.toString();
            final UIonProgressListener listener;
            synchronized (DispatchingProgressListener.class) {
                listener = LISTENERS.get(key);
            }
            if (listener == null) {
                return;
            }
            // Once bytes reach the length the listener is removed, but the local reference still
            // gets this final callback. With an unknown length of -1 this already holds on the
            // first read, so only one callback is posted.
            if (contentLength <= bytesRead) {
                forget(key);
            }
            if (needsDispatch(key, bytesRead, contentLength, listener.getGranualityPercentage())) {
                handler.post(new Runnable() {
                    @Override public void run() {
                        listener.onProgress(bytesRead, contentLength);
                    }
                });
            }
        }
    }

    private static class OkHttpProgressResponseBody extends ResponseBody {
        private final HttpUrl url;
        private final ResponseBody responseBody;
        private final ResponseProgressListener progressListener;
        /**
         * Created on the first source() call and then reused, so the wrapping source keeps one
         * running total for the body.
         */
        private BufferedSource bufferedSource;

        OkHttpProgressResponseBody(HttpUrl url, ResponseBody responseBody, ResponseProgressListener progressListener) {
            this.url = url;
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        /** Returns the Content-Type header for this body. */
        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override public BufferedSource source() {
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        /**
         * Each read adds the bytes returned to a running total; at end of stream (-1) the total is
         * set to the full length, so the final report marks completion.
         */
        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override public long read(Buffer sink, long byteCount) throws IOException {
                    long bytesRead = super.read(sink, byteCount);
                    long fullLength = responseBody.contentLength();
                    if (bytesRead == -1) { // this source is exhausted
                        totalBytesRead = fullLength;
                    } else {
                        totalBytesRead += bytesRead;
                    }
                    progressListener.update(url, totalBytesRead, fullLength);
                    return bytesRead;
                }
            };
        }
    }
}
