package com.ralnevio.documentreader.api.results;

import androidx.annotation.Nullable;

/**
 * Reads the core's reply to a database check: the description of the database offered.
 */
public final class ResultParser {
    private ResultParser() {}

    @Nullable
    public static DocReaderDocumentsDatabase parse(String message) {
        return DocReaderDocumentsDatabase.fromJson(message);
    }
}
