/*
 * Keys for stored preference values. getKey returns the stored string, so renaming a constant
 * still lets existing data be read.
 */
package com.pelteno.insider;

enum PreferenceKey {
    STORED_LATEST_SESSION_DATA("stored_latest_session_data"),
    GEOFENCES_TO_BE_REMOVED("geofences_to_be_removed"),
    INSTALLATION_ID("installation_id");

    private final String key;

    PreferenceKey(String key) {
        this.key = key;
    }

    String getKey() {
        return key;
    }
}
