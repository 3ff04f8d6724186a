// Stand-in for Huawei Mobile Services' task API (not served by Maven Central).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
