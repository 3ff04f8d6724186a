// Stand-in for Huawei Mobile Services' task API (com.huawei.hmf.tasks, not served by Maven Central).
// A task is complete when made: listeners run at once, on the caller's thread.
package com.huawei.hmf.tasks;

import android.app.Activity;

public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
