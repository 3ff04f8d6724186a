package com.obsalio.internal;

import androidx.annotation.Nullable;

/**
 * A value that may be absent. A user attribute set to an absent Optional is sent as null, so the
 * server clears it; an attribute never set is not sent at all.
 */
public final class Optional<T> {
    private static final Optional<?> ABSENT = new Optional<>(null);

    @Nullable
    private final T value;

    private Optional(@Nullable T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Optional<T> absent() {
        return (Optional<T>) ABSENT;
    }

    public static <T> Optional<T> fromNullable(@Nullable T value) {
        return value == null ? Optional.<T>absent() : new Optional<>(value);
    }

    public boolean isPresent() {
        return value != null;
    }

    @Nullable
    public T get() {
        return value;
    }
}
