// Stand-in for Huawei Mobile Services' task API (not served by Maven Central).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
