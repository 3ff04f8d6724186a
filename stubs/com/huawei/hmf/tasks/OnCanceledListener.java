// Stand-in for HMS Core's task API (com.huawei.hmf:tasks, not served by Maven Central).
package com.huawei.hmf.tasks;

public interface OnCanceledListener {
    void onCanceled();
}
