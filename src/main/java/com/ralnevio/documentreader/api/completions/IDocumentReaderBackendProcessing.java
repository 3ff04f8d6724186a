package com.ralnevio.documentreader.api.completions;

import androidx.annotation.Nullable;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;

public interface IDocumentReaderBackendProcessing {
    /** A null error means the backend session started. */
    void onStartProcessing(@Nullable DocumentReaderException error);
}
