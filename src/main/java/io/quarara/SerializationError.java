package io.quarara;

import androidx.annotation.NonNull;

/**
 * A message from the session server lacks a field or has one of the wrong type.
 */
public final class SerializationError extends Error {
    SerializationError(@NonNull String message) {
        super(message);
    }
}
