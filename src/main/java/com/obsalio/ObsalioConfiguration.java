package com.obsalio;

import android.content.Context;

import com.obsalio.callbacks.NMPushActionCallbacks;

/**
 * What Obsalio.init needs: the app context, the API key, the push sender ids and the app's push
 * callbacks.
 */
public class ObsalioConfiguration {
    private final Context context;
    private final String apiKey;
    private final String firebaseSenderId;
    private final String huaweiSenderId;
    private final boolean logging;
    private final NMPushActionCallbacks nmPushActionCallbacks;

    private ObsalioConfiguration(Builder builder, Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.apiKey = builder.apiKey;
        this.firebaseSenderId = builder.firebaseSenderId;
        this.huaweiSenderId = builder.huaweiSenderId;
        this.logging = builder.logging;
        this.nmPushActionCallbacks = builder.nmPushActionCallbacks;
    }

    Context getContext() {
        return context;
    }

    String getApiKey() {
        return apiKey;
    }

    String getFirebaseSenderId() {
        return firebaseSenderId;
    }

    String getHuaweiSenderId() {
        return huaweiSenderId;
    }

    boolean isLogging() {
        return logging;
    }

    NMPushActionCallbacks getNmPushActionCallbacks() {
        return nmPushActionCallbacks;
    }

    public static class Builder {
        private String apiKey;
        private String firebaseSenderId;
        private String huaweiSenderId;
        private boolean logging;
        private NMPushActionCallbacks nmPushActionCallbacks;

        public Builder apiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder firebaseSenderId(String firebaseSenderId) {
            this.firebaseSenderId = firebaseSenderId;
            return this;
        }

        public Builder huaweiSenderId(String huaweiSenderId) {
            this.huaweiSenderId = huaweiSenderId;
            return this;
        }

        public Builder logging(boolean logging) {
            this.logging = logging;
            return this;
        }

        public Builder nmPushActionCallbacks(NMPushActionCallbacks nmPushActionCallbacks) {
            this.nmPushActionCallbacks = nmPushActionCallbacks;
            return this;
        }

        public ObsalioConfiguration build(Context context) {
            return new ObsalioConfiguration(this, context);
        }
    }
}
