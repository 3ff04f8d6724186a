/*
 * Declares the reader calls used inside the package: core logging, processing parameters, new
 * session and readiness.
 */
package com.ralnevio.documentreader.api;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.params.ProcessParam;

interface IDocumentReader {
    void setEnableCoreLogs(Boolean enable);
    @NonNull ProcessParam processParams();
    void startNewSession();
    boolean isReady();
}
