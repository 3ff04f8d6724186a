package com.ralnevio.documentreader.api.listener;

/**
 * Lets the app watch the requests of backend processing; handed to NetworkService, not called.
 */
public interface NetworkInterceptorListener {
}
