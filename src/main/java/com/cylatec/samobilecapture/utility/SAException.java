package com.cylatec.samobilecapture.utility;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * The SAException class represents a checked exception that can be thrown by the SDK.
 * This class is used to indicate errors or exceptional conditions that may occur.
 */

@Keep
public class SAException extends Exception {

    /**
     * Constructs a new SAException with the specified error message.
     *
     * @param message The detail message (which is saved for later retrieval by the getMessage() method).
     */
    SAException(@NonNull String message) {
        super(message);
    }
}
