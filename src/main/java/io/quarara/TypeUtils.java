package io.quarara;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Type checks for values read from deserialised session messages.
 */
final class TypeUtils {
    private TypeUtils() {
    }

    /**
     * The value as the given type, or null when absent; a value of another type is an error.
     * Numbers are converted between the boxed number types, as JSON gives no exact type.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    static <T> T check(@Nullable Object value, @NonNull Class<T> type) throws SerializationError {
        if (value == null) {
            return null;
        }
        if (type.isInstance(value)) {
            return (T) value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
            if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
            if (type == Long.class) return (T) Long.valueOf(n.longValue());
            if (type == Float.class) return (T) Float.valueOf(n.floatValue());
        }
        if (type == byte[].class && value instanceof String) {
            return (T) android.util.Base64.decode((String) value, android.util.Base64.DEFAULT);
        }
        throw new SerializationError("Expected " + type.getSimpleName() + " but got " + value.getClass().getSimpleName());
    }

    /**
     * The value, or the default when absent; the default's type is the expected one.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    static <T> T check(@Nullable Object value, @NonNull T defaultValue) throws SerializationError {
        T result = check(value, (Class<T>) defaultValue.getClass());
        return result == null ? defaultValue : result;
    }

    @NonNull
    static <T> T checkNonNull(@Nullable Object value, @NonNull Class<T> type) throws SerializationError {
        T result = check(value, type);
        if (result == null) {
            throw new SerializationError("Missing " + type.getSimpleName());
        }
        return result;
    }
}
