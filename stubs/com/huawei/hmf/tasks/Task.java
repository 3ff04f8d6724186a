// Stand-in for Huawei Mobile Services' task API (com.huawei.hmf.tasks, not served by Maven Central).
// A task is complete when made: listeners run at once, on the caller's thread.
package com.huawei.hmf.tasks;

import android.app.Activity;

public class Task<T> {
// Stand-in for the HMS Core task API (com.huawei.hmf:tasks, not served by Maven Central): a task that
// is already finished, with a result or with an exception.

public final class Task<T> {
    public interface OnSuccessListener<T> {
        void onSuccess(T result);
    }

    public interface OnFailureListener {
        void onFailure(Exception e);
    }

    public interface OnCanceledListener {
        void onCanceled();
    }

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
    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
    public Task<T> addOnFailureListener(OnFailureListener listener) {

    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
}
