/*
 * Implements Storage over one private SharedPreferences file named obsalio_prefs, which is opened
 * once in the constructor. Each write opens its own editor and finishes with apply. apply updates
 * the in-memory map at once and writes to disk later, so a read straight after a write sees the
 * new value, but a process kill before the disk write can lose it.
 */
package com.obsalio;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
class SharedPreferencesStorage implements Storage {
    private static final String PREFS_NAME = "obsalio_prefs";

    private final SharedPreferences preferences;

    @Inject
    SharedPreferencesStorage(Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putString(String key, @Nullable String value) {
        // A null value passed to putString removes the key, so a later getString returns the
        // caller's default.
        preferences.edit().putString(key, value).apply();
    }

    @Override
    public int getInt(String key, int defaultValue) {
        // SharedPreferences throws ClassCastException if the key holds a value of another type.
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    @Override
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
