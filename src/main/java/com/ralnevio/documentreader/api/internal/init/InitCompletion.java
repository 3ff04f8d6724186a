package com.ralnevio.documentreader.api.internal.init;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.completions.IDocumentReaderInitCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;

/**
 * Reports the core's initialization reply: code 0 is success, any other code (-1 when the core
 * gave no reply) is a refusal carrying the core's message.
 */
public final class InitCompletion {
    private InitCompletion() {}

    public static void initCompletion(int responseCode, String message, @Nullable IDocumentReaderInitCompletion completion) {
        if (completion == null) return;
        if (responseCode == 0)
            completion.onInitCompleted(true, null);
        else
            completion.onInitCompleted(false, new DocumentReaderException(responseCode, message));
    }
}
