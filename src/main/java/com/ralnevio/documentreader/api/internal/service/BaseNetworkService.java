/*
 * Abstract base for services that talk to a remote endpoint. It keeps the service URL in a final
 * field that is set once when the object is constructed.
 */
package com.ralnevio.documentreader.api.internal.service;

import com.ralnevio.documentreader.api.listener.NetworkInterceptorListener;

abstract class BaseNetworkService<E extends Exception> extends BaseService<E> {

    protected final String serviceUrl;
    protected NetworkInterceptorListener networkInterceptorListener;

    protected BaseNetworkService(String serviceUrl, NetworkInterceptorListener networkInterceptorListener) {

        this.serviceUrl = serviceUrl;
    }
}
