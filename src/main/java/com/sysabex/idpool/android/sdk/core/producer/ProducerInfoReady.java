/*
 * Receives each finished Info; Producer collects these until its count of owed results reaches
 * zero.
 */
package com.sysabex.idpool.android.sdk.core.producer;

import com.sysabex.idpool.android.sdk.core.info.Info;

public interface ProducerInfoReady {
    void OnProducerInfoReady(Info info);
}
