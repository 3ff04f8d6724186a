/*
 * Saves and loads a list of geofence ids as a JSON array string under one preference key in the
 * Insider preference file. storeGeofencesToBeRemoved overwrites whatever list was stored before.
 * retrieveGeofencesToBeRemoved parses the list back, and returns an empty list when nothing is
 * stored.
 */
package com.pelteno.insider;

import android.content.Context;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids of the registered geofences, so that the next registration deletes them first.
 */
final class InsiderGeofence {
    interface GeofenceCallback {
        void onDone();
    }

    private InsiderGeofence() {
    }

    static void storeGeofencesToBeRemoved(Context context, ArrayList<String> geofenceIds) {
        // apply writes to disk in the background; a read straight after it still sees the new
        // list.
        PreferenceHelper.getSharedPreferences(context, PreferenceFile.INSIDER.getName()).edit()
                .putString(PreferenceKey.GEOFENCES_TO_BE_REMOVED.getKey(), new JSONArray(geofenceIds).toString())
                .apply();
    }

    static List<String> retrieveGeofencesToBeRemoved(Context context) {
        List<String> ids = new ArrayList<>();
        String stored = PreferenceHelper.getSharedPreferences(context, PreferenceFile.INSIDER.getName())
                .getString(PreferenceKey.GEOFENCES_TO_BE_REMOVED.getKey(), null);
        // A malformed stored value is only logged. Ids parsed before the failure stay in the
        // returned list; for example, if the third entry fails, the first two are returned.
        try {
            if (stored != null) {
                JSONArray array = new JSONArray(stored);
                for (int i = 0; i < array.length(); i++) ids.add(array.getString(i));
            }
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return ids;
    }
}
