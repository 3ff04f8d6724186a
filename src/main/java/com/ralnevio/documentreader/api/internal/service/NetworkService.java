/*
 * Concrete network service created through its nested Builder. The builder collects the URL and
 * interceptor listener, and build() passes the builder itself to the private constructor, which
 * forwards both values to the base class.
 */
package com.ralnevio.documentreader.api.internal.service;

import com.ralnevio.documentreader.api.listener.NetworkInterceptorListener;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;

public class NetworkService extends BaseNetworkService<Exception> {

    /**
     * Private, so instances can only come from Builder.build(); the builder's fields are read here
     * directly.
     */
    private NetworkService(Builder builder) {

        super(builder.serviceUrl, builder.interceptorListener);
    }

    public static class Builder {

        /**
         * Package-private so the enclosing class's constructor can read it without getters.
         */
        String serviceUrl;
        NetworkInterceptorListener interceptorListener;

        public Builder(OnlineProcessingConfig config) {

            throw null;
        }

        public NetworkService build() {

            return new NetworkService(this);
        }
    }
}
