/*
 * Registers circular geofences with the Huawei location service from a list of Location regions,
 * and removes them again. buildGeofences turns each region into a Geofence, stores the new IDs
 * through InsiderGeofence and wraps the list in a GeofenceRequest. removeOldGeofences then deletes
 * the stored ID list, and only on success does addGeofencesToClient register the request against
 * InsiderGeofenceReceiver's PendingIntent. The static context, activity and flag are shared by
 * every call, so buildGeofences must run before removeGeofences. Failures are reported to
 * Insider.Instance.putException rather than thrown.
 */
package com.pelteno.insider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.GeofenceService;
import com.huawei.hms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
class HuaweiGeofence {
    /**
     * Set to true only in the add success listener and cleared by removeGeofences.
     */
    private static boolean isGeofenceInitialized;
    /**
     * Set by buildGeofences and read by every later service call; the activity also scopes the
     * task listeners.
     */
    private static Context context;

    private static Activity activity;

    private HuaweiGeofence() {
    }

    private static void addGeofencesToClient(GeofenceService geofenceService, GeofenceRequest geofenceRequest) {
        try {
            geofenceService
                    .createGeofenceList(
                            geofenceRequest,
                            InsiderGeofenceReceiver.getPendingIntent(context))
                    .addOnSuccessListener(activity, unused -> {
                        Logger.log(LogMessage.addGeofencesToClient, 4);
                        // Runs later than buildGeofences returns, so that call's return value
                        // shows earlier completed adds, not necessarily this one.
                        isGeofenceInitialized = true;
                    })
                    .addOnFailureListener(activity, Insider.Instance::putException);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    private static GeofenceRequest buildGeofenceRequest(ArrayList<Geofence> geofenceList) {
        // Fallback returned when the builder throws, so callers never get null.
        GeofenceRequest geofenceRequest = new GeofenceRequest();
        try {
            geofenceRequest = new GeofenceRequest.Builder()
                    .setInitConversions(1)
                    .createGeofenceList(geofenceList).build();
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return geofenceRequest;
    }

    static boolean buildGeofences(Context context, Activity activity, ArrayList<Location> regionArrayList) {
        try {
            HuaweiGeofence.context = context;
            HuaweiGeofence.activity = activity;
            ArrayList<Geofence> geofenceList = getGeofenceArrayList(context, regionArrayList);
            // With no regions nothing is removed or added and the current flag is returned
            // unchanged.
            if (geofenceList.isEmpty()) return isGeofenceInitialized;

            prepareGeofenceReceiver(
                    buildGeofenceRequest(
                            geofenceList));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return isGeofenceInitialized;
    }

    private static ArrayList<Geofence> getGeofenceArrayList(Context context, ArrayList<Location> regionArrayList) {
        ArrayList<Geofence> geofenceList = new ArrayList<>();
        ArrayList<String> geofenceIdList = new ArrayList<>();
        try {
            for (Location region : regionArrayList) {
                // A missing identifier becomes the ID "null", because String.valueOf turns a null
                // String into that text; missing extras throw and end the loop.
                String geofenceId = String.valueOf(region.getExtras().getString("identifier"));
                double latitude = region.getLatitude();
                double longitude = region.getLongitude();
                // getInt yields 0 when the radius extra is absent, giving a zero-radius area.
                int radius = region.getExtras().getInt("radius");
                Logger.log(LogMessage.buildGeofences, 4, latitude, longitude, geofenceId);
                geofenceList.add(
                        new Geofence.Builder()
                                .setUniqueId(geofenceId)
                                .setRoundArea(latitude, longitude, radius)
                                .setValidContinueTime(-1L)
                                .setConversions(3)
                                .build());
                geofenceIdList.add(geofenceId);
            }
            // Skipped if the loop throws, in which case only the geofences built so far are
            // returned.
            InsiderGeofence.storeGeofencesToBeRemoved(context, geofenceIdList);
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
        return geofenceList;
    }

    private static void prepareGeofenceReceiver(GeofenceRequest geofenceRequest) {
        try {
            GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            // Adding is chained after deletion so old IDs are cleared before new ones register.
            removeOldGeofences(geofenceService,
                    () -> addGeofencesToClient(geofenceService, geofenceRequest));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    static void removeGeofences() {
        try {
            GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            // Cleared before deletion is confirmed, so it stays false even if deletion fails.
            isGeofenceInitialized = false;
            removeOldGeofences(geofenceService, () -> Logger.log(LogMessage.geofencesRemoved, 4, "Huawei"));
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }

    static void removeOldGeofences(GeofenceService geofenceService, InsiderGeofence.GeofenceCallback callback) {
        try {
            List<String> geofenceList = InsiderGeofence.retrieveGeofencesToBeRemoved(context);
            // An empty stored list returns without calling the callback, so a pending add never
            // runs.
            if (geofenceList.isEmpty()) return;

            geofenceService.deleteGeofenceList(geofenceList)
                    .addOnSuccessListener(activity, unused -> callback.onDone())
                    .addOnFailureListener(activity, e -> {
                        // This failure is treated like success so the callback still runs; any
                        // other failure is reported and the callback is skipped.
                        if (e.getMessage().contains("ARGUMENTS_EMPTY")) {
                            callback.onDone();
                            return;
                        }
                        Insider.Instance.putException(e);
                    });
        } catch (Exception e) {
            Insider.Instance.putException(e);
        }
    }
}
