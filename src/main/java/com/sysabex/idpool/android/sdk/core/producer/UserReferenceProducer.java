/*
 * Answers synchronously with the stored user reference, so the callback runs on the calling thread
 * before produce returns.
 */
package com.sysabex.idpool.android.sdk.core.producer;

import com.sysabex.idpool.android.sdk.IdPool;

public class UserReferenceProducer implements InfoProducer {

    @Override
    public void produce(ProducerResultReady producerResultReady) {
        String userRef = IdPool.get().data().getUserReference();
        producerResultReady.OnProducerResultReady(userRef);
    }

}
