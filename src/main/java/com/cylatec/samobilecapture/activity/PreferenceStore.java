package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.SharedPreferences;

/** The library's own preferences (flash mode, page labels), apart from the host app's. */
class PreferenceStore {
    static class Builder {
        private final Context context;

        Builder(Context context) {
            this.context = context;
        }

        SharedPreferences build() {
            return context.getSharedPreferences("sa_preferences", Context.MODE_PRIVATE);
        }
    }
}
