package com.sysabex.loginsdk.service.callback;

/**
 * Outcome of an SDK call made by the host app, such as LoginSdk.performLogout.
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
