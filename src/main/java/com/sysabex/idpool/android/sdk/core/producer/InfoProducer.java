package com.sysabex.idpool.android.sdk.core.producer;

/**
 * Implementations may call back either synchronously or later on another thread.
 */
public interface InfoProducer {

    /**
     * Produces the corresponding value for the object that implements this interface.
     * The result is returned via the OnProducerResultReady function of the input
     * producerResultReady object.
     *
     * @param producerResultReady the callback object that should be used for returning the result
     */

    void produce(ProducerResultReady producerResultReady);
}
