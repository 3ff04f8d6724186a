/*
 * Carries a failure category from the TYPE_ constants, a message, and, for server failures, a
 * status code and the response bytes. Only code in this package can create one, through the static
 * factories, and each factory fixes the type. Every factory except serverErrorInstance leaves the
 * status at 0 and the data null, so callers branch on getType() before reading the other two.
 */
package com.obsalio;

import androidx.annotation.Nullable;

/**
 * Why a request to the Obsalio server failed.
 */
public class ObsalioError extends Exception {
    /**
     * getType returns exactly one of these five values, because every factory passes one of these
     * constants.
     */
    public static final int TYPE_GENERAL = 0;
    public static final int TYPE_CANCEL = 1;
    public static final int TYPE_NO_CONNECTION = 2;
    public static final int TYPE_INVALID_RESPONSE = 3;
    public static final int TYPE_SERVER = 4;

    private final int type;
    private final int statusCode;
    @Nullable
    private final byte[] data;

    private ObsalioError(int type, @Nullable String message, int statusCode, @Nullable byte[] data) {
        super(message);
        this.type = type;
        this.statusCode = statusCode;
        this.data = data;
    }

    static ObsalioError generalInstance() {
        return new ObsalioError(TYPE_GENERAL, "General error", 0, null);
    }

    /**
     * Unlike the no-argument version, the message here may be null, so getMessage() can return
     * null for a general error.
     */
    static ObsalioError generalInstance(@Nullable String message) {
        return new ObsalioError(TYPE_GENERAL, message, 0, null);
    }

    static ObsalioError cancelInstance() {
        return new ObsalioError(TYPE_CANCEL, "Request cancelled", 0, null);
    }

    static ObsalioError noConnectionInstance() {
        return new ObsalioError(TYPE_NO_CONNECTION, "No connection", 0, null);
    }

    static ObsalioError invalidResponseInstance() {
        return new ObsalioError(TYPE_INVALID_RESPONSE, "Invalid response", 0, null);
    }

    /**
     * The only factory that sets the status code and data, both passed through unchanged. A status
     * of 0 or null data here cannot be told apart from the other types by these fields alone.
     */
    static ObsalioError serverErrorInstance(@Nullable String message, int statusCode, @Nullable byte[] data) {
        return new ObsalioError(TYPE_SERVER, message, statusCode, data);
    }

    public int getType() {
        return type;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /**
     * Returns the stored array itself, not a copy, so changing it changes what later callers see.
     */
    @Nullable
    public byte[] getData() {
        return data;
    }
}
