/*
 * Declares the two callbacks of a chip reading, one for notices while it runs and one for its end.
 */
package com.ralnevio.documentreader.api.completions.rfid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

/**
 * Progress and outcome of one chip reading.
 */
public interface IRfidCompletion {
    /**
     * IRfidReaderCompletion gives this an empty default body, so screen clients need not implement
     * it.
     */
    void onProgress(@NonNull DocumentReaderNotification notification);

    /**
     * Same signature as IDocumentReaderCompletion.onCompleted, so a single method in
     * IRfidReaderCompletion satisfies both interfaces.
     */
    void onCompleted(int action, @Nullable DocumentReaderResults results, @Nullable DocumentReaderException error);
}
