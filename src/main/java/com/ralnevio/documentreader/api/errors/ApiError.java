package com.ralnevio.documentreader.api.errors;

import androidx.annotation.Nullable;

/**
 * Why a database download failed: a code and a message, or the exception that stopped it.
 */
public class ApiError {
    public final int code;
    @Nullable public final String message;
    @Nullable public final Throwable exception;

    public ApiError(int code, @Nullable String message) {
        this.code = code;
        this.message = message;
        this.exception = null;
    }

    public ApiError(Throwable exception) {
        this.code = 0;
        this.message = exception.getMessage();
        this.exception = exception;
    }
}
