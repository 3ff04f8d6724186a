/*
 * Thin static wrappers that read and write single values in three private SharedPreferences files:
 * metadata, configuration and data. Every call reaches the files through IdPool.context(), so that
 * context must be set before any of these methods runs. Only string values are written here, while
 * long values can also be read.
 */
package com.sysabex.idpool.android.sdk.core.configuration;

import android.content.Context;

import com.sysabex.idpool.android.sdk.IdPool;

public class SharedPreferencesManager {
    public static void writeMetadata(String key, String value) {
        // commit() writes synchronously before returning; its success flag is ignored.
        IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.metadata", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static void writeConfiguration(String key, String value) {
        IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.configuration", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String readMetadataString(String key) {
        // A missing key reads as null.
        return IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.metadata", Context.MODE_PRIVATE).getString(key, null);
    }

    public static long readMetadataLong(String key) {
        // A missing key reads as -1.
        return IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.metadata", Context.MODE_PRIVATE).getLong(key, -1);
    }

    public static String readConfigurationString(String key) {
        return IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.configuration", Context.MODE_PRIVATE).getString(key, null);
    }

    public static long readConfigurationLong(String key) {
        return IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.configuration", Context.MODE_PRIVATE).getLong(key, -1);
    }

    public static void writeData(String key, String value) {
        IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.data", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    public static String readDataString(String key) {
        return IdPool.context().getSharedPreferences("com.sysabex.idpool.android.sdk.data", Context.MODE_PRIVATE).getString(key, null);
    }
}
