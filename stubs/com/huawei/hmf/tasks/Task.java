// Stand-in for HMS Core's task API (com.huawei.hmf:tasks, not served by Maven Central): a task that
// is already finished, with a result or with an exception; listeners run at once, on the caller's thread.
package com.huawei.hmf.tasks;

import android.app.Activity;

public final class Task<T> {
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

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<T> listener) {
        return addOnSuccessListener(listener);
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        return this;
    }
}
