package com.sysabex.idpool.android.sdk.core.producer;

/**
 * Receives the raw produced string, which may be null.
 */
public interface ProducerResultReady {


    /**
     * Called when the production operation has finished.
     *
     * @param returnedValue the result of the production operation
     */
    public void OnProducerResultReady(String returnedValue);
}
