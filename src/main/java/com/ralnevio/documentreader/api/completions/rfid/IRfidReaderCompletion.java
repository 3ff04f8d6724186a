package com.ralnevio.documentreader.api.completions.rfid;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.completions.IDocumentReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocReaderRfidException;
import com.ralnevio.documentreader.api.results.DocumentReaderNotification;

/**
 * Completion of the chip reading screen: the outcome, plus optional notices of progress, of a
 * detected chip and of a reading that is retried.
 */
public abstract class IRfidReaderCompletion implements IDocumentReaderCompletion, IRfidCompletion {
    @Override
    public void onProgress(@NonNull DocumentReaderNotification notification) {
    }

    public void onChipDetected() {
    }

    public void onRetryReadChip(@NonNull DocReaderRfidException exception) {
    }
}
