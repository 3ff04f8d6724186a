/*
 * Opens a named SharedPreferences file in MODE_PRIVATE, so only the calling app can read or write
 * it.
 */
package com.pelteno.insider;

import android.content.Context;
import android.content.SharedPreferences;

final class PreferenceHelper {
    private PreferenceHelper() {
    }

    static SharedPreferences getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
