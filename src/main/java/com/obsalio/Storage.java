/*
 * Contract for a key-value store of strings, ints and booleans; string values may be null, and
 * each getter takes a default for a missing key.
 */
package com.obsalio;

import androidx.annotation.Nullable;

/**
 * Key-value store that keeps the SDK's state between starts.
 */
interface Storage {
    @Nullable
    String getString(String key, @Nullable String defaultValue);

    void putString(String key, @Nullable String value);

    int getInt(String key, int defaultValue);

    void putInt(String key, int value);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    void remove(String key);
}
