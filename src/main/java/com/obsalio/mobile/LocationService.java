/*
 * Runs a background service that receives fused location fixes from Google Play Services and
 * reports each one as a "nm:UserLocationChangedEvent" event. startWithSource only starts the
 * service when the Play Services classes are present, a location permission is granted, the Play
 * Services version in manifest metadata is high enough and the service is declared; it passes an
 * optional source extra. onCreate builds the request from stored geofence settings and creates the
 * client, onStartCommand connects, onConnected requests updates and onDestroy removes them. The
 * static appContext is shared by the static helpers and must be set before startWithSource runs,
 * since its checks read it.
 */
package com.obsalio.mobile;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LocationService extends Service implements
		GoogleApiClient.ConnectionCallbacks, 
		GoogleApiClient.OnConnectionFailedListener, 
		LocationListener {

    private GoogleApiClient googleApiClient;
	private LocationRequest locationRequest;
	/**
	 * Static so the static start, stop and settings helpers can reach a context; onLocationChanged
	 * resets it to the application context on every fix.
	 */
	private static Context appContext;

    /**
     * Each failed check logs and returns without starting the service, so the caller learns of a
     * refusal only through the log.
     */
    static protected void startWithSource(String from) {
        try {
            // Loading the listener class by name checks that the Play Services location library is
            // on the classpath before any of its types are used.
            Class.forName("com.google.android.gms.location.LocationListener");
        } catch (ClassNotFoundException e) {
            AppLogger.error("Obsalio LocationService", "You did not include Google Play Services library project to your application. Location tracking can not be started.");
            return;
        }

        boolean corsePermission = PermissionChecker.hasPermission(LocationService.getAppContext(), Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean finePermission = PermissionChecker.hasPermission(LocationService.getAppContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Either coarse or fine permission is enough; the start is refused only when both are
        // missing.
        if (!(corsePermission || finePermission)) {
            AppLogger.error("Obsalio Location", "App does not have location permission, Location Service can not be started.");
            return;
        }

        PackageManager packageManager = LocationService.getAppContext().getPackageManager();
        ApplicationInfo applicationInfo = null;
        // Stays -1 when the package, its metadata or the key is missing, so the version check
        // below then refuses the start.
        int versionNumber = -1;
        try {
            applicationInfo = packageManager.getApplicationInfo(LocationService
                    .getAppContext().getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo != null) {
                Bundle metaData = applicationInfo.metaData;
                if (metaData != null) {
                    versionNumber = metaData.getInt("com.google.android.gms.version",-1);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }

        // Any metadata version below this number stops the start with a warning.
        final int requiredVersionNumber = 8115000;
        if (versionNumber < requiredVersionNumber) {
            AppLogger.warn("Obsalio LocationService", "Can not start location tracking! Google Play Services library version must be 8.1.0 or above!");
            return;
        }

        Intent service = new Intent(appContext.getApplicationContext(),
                LocationService.class);

        // The "nm_comes_from" extra decides in onStartCommand whether the stored settings are
        // reapplied before connecting.
        if (from != null) {
            service.putExtra("nm_comes_from", from);
        }

        // An empty result means the manifest declares no matching service, so the start is skipped
        // and the error names the entry to add.
        List<ResolveInfo> qServices = appContext.getPackageManager()
                .queryIntentServices(service, 0x10000);

        if (qServices.size() > 0) {
            appContext.getApplicationContext().startService(service);
        } else {
            String exc = "You did not include LocationService definition in your application. Location tracking can not be started.";
            exc += "add this line to Manifest.xml file: <service android:name=\"com.obsalio.mobile.LocationService\" />";
            AppLogger.error("Obsalio LocationService", exc);
        }
    }

	public LocationService() {
	}

	/**
	 * Falls back to the core context when appContext was never set, so stopping still works when
	 * no fix has arrived in this process.
	 */
	public static void stopTracking() {
	    if (appContext == null) {
	        appContext = ObsalioCore.getContext();
        }
        appContext.stopService(new Intent(appContext, LocationService.class));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Settings come from the preference store here, so values saved by saveGeoFenceSettings
		// take effect when the service is created.
		locationRequest = LocationRequest.create();
		// The stored interval is in seconds and the request takes milliseconds; the default 900
		// seconds becomes 900000 ms.
		locationRequest.setInterval(getIntervalSeconds()*1000);
        locationRequest.setSmallestDisplacement(getIntervalMeters());
        locationRequest.setPriority(getPriority());
        locationRequest.setFastestInterval(getFastestInterval());

		/**
		 * Create a new location client, using the enclosing class to handle callbacks.
		 */
		googleApiClient = new GoogleApiClient.Builder(this)
				.addApi(LocationServices.API)
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.build();
	}

	@Override
	public int onStartCommand(Intent intent, int flag, int startId) {
		if (intent != null) {
			String from = intent.getStringExtra("nm_comes_from");
			// A start from "Obsalio" only connects when not already connected and keeps the
			// request built in onCreate.
			if (from != null && from.equals("Obsalio")) {
				if (!googleApiClient.isConnected()) {
					googleApiClient.connect();
				}
			} else {
				// Any other source, including none, reloads the four settings into the existing
				// request before connecting, so saved settings apply without recreating the
				// service.
				locationRequest.setInterval(getIntervalSeconds()*1000);
				locationRequest.setSmallestDisplacement(getIntervalMeters());
				locationRequest.setPriority(getPriority());

                locationRequest.setFastestInterval(getFastestInterval());
				googleApiClient.connect();
			}
		} else {
            // With a null intent the source is unknown, so the client is connected only if it is
            // not already.
            if (!googleApiClient.isConnected())
                googleApiClient.connect();
        }
		// Returns the superclass start mode, which decides whether the system restarts the service
		// after killing it.
		return super.onStartCommand(intent, flag, startId);
	}

	@Override
	public void onDestroy() {
		// Updates are removed before disconnecting because stopLocationUpdates only acts while the
		// client is still connected.
		stopLocationUpdates();
		googleApiClient.disconnect();
		super.onDestroy();
	}

	/**
	 * Returns whether Play Services is available, not whether the request succeeded; a failed
	 * request stops the service but still returns true.
	 */
	private boolean startLocationUpdates() {
		// Check that Google Play services is available
		boolean result = isPlayServicesAvailable();
		if (result) {
			// Request location updates
			try {
				LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
			} catch (Exception e) {
				stopSelf();
			}
		}
        return result;
	}

	private void stopLocationUpdates() {
		if (googleApiClient.isConnected()) {
			try {
				// Exceptions from removal are swallowed so teardown continues.
				LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Implementation of {@link LocationListener}.
	 */
	@Override
	public void onLocationChanged(final Location location) {
		// Resets the static context and initializes core on each fix, since the service may run
		// where neither has been set yet.
		setAppContext(this.getApplicationContext());

		ObsalioCore.initialize(this.getApplicationContext());

        try {
			// A failed feature check logs and asks the service to stop; processing of this fix
			// continues below.
			FeatureChecker.checkFeature("RICHPUSH_GEOFENCE");
        } catch (ObsalioException e) {
            AppLogger.warn("Obsalio LocationService", "Location Service is being destroyed... Cause: ",e);
            stopTracking();
        }

		// Formatted as "latitude,longitude", for example "41.0,29.0"; the same string goes into
		// the event and into the stored app info.
		String locStr = location.getLatitude() + "," + location.getLongitude();

		Log.i("Obsalio LocationService", "Location update received: Location is: "
				+ locStr);

		JSONObject args = new JSONObject();
        try {
            args.put("uloc", locStr);
			// Sent as the string "true" or "false" rather than a JSON boolean.
			boolean isAppInBackground = !isAppInForeground();
			args.put("bg", isAppInBackground + "");

			/**
			 * Adding location to application info string.
 			 */
			String appInfoStr = PreferenceStore.getInstance(getApplicationContext())
					.getString("generalSettings", "appInfoStr", null);

			// App info is updated only when a stored string exists; a stored string that is not
			// valid JSON is logged and left unchanged.
			if (appInfoStr != null) {
				try {
					JSONObject appInfo = new JSONObject(appInfoStr);
					appInfo.putOpt("loc", locStr);
					PreferenceStore.getInstance(getApplicationContext())
							.put("generalSettings", "appInfoStr", (Object) appInfo.toString());
				} catch (JSONException e) {
					AppLogger.error("Obsalio LocationService", "Error when converting application info to JSONObject", e);
				}
			}

            ObsalioCore.initialize(this.getApplicationContext());
			// Any exception while building or sending the event is caught below and logged, so it
			// does not escape the callback.
			EventManager.sendEvent("nm:UserLocationChangedEvent", args);

        } catch (Exception e) {
            AppLogger.error("Obsalio LocationService", "Sending event is failed.", e);
        }
	}

	@Override
	public void onConnected(Bundle bundle) {
        // Updates can only be requested on a connected client, so this callback is where tracking
        // actually begins.
        if (startLocationUpdates()) {

        } else {
            AppLogger.error("Obsalio LocationService", "Google Play Services application is not available on the device.");
        }
    }

	@Override
	public void onConnectionSuspended(int i) {
		// Removing updates here stops fixes while the connection is suspended.
		stopLocationUpdates();
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {

		if (connectionResult.hasResolution()) {
		}
	}

	// Geofence Helpers.

	private boolean isPlayServicesAvailable() {
		
		// Only SUCCESS counts as available; every other status is treated as unavailable.
		if(GooglePlayServicesUtil.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS) {
			return true;
		} else {
			return false;
		}
	}

	@SuppressWarnings("deprecation")
	private boolean isAppInForeground() {
		Context ctx = LocationService.getAppContext();

		// Without GET_TASKS the app is reported as not in the foreground, so "bg" becomes "true".
		if (PermissionChecker.hasPermission(ctx, Manifest.permission.GET_TASKS)) {
			ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
			// Only the top task is fetched; the app counts as foreground when that task's top
			// activity belongs to this package.
			List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

			if (tasks.size() > 0) {
				String topActivity = tasks.get(0).topActivity.getPackageName();
				if (topActivity.equals(this.getApplicationContext().getPackageName())) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Stored and used in milliseconds, default 10000 (10 seconds), unlike the interval, which is
	 * stored in seconds.
	 */
	private long getFastestInterval() {
		return PreferenceStore.getInstance(this.getApplicationContext()).getLong("geoFenceSettings", "fastestInterval", 10000L);
	}

	private long getIntervalSeconds() {
		return PreferenceStore.getInstance(this.getApplicationContext()).getLong("geoFenceSettings", "intervalSeconds", 15*60L);
	}

    /**
     * Minimum movement in meters between updates, default 150.
     */
    private long getIntervalMeters() {
        return PreferenceStore.getInstance(this.getApplicationContext()).getLong("geoFenceSettings", "intervalMeters", 150L);
    }

    /**
     * Defaults to balanced power accuracy when no priority has been saved.
     */
    private int getPriority() {
        return PreferenceStore.getInstance(this.getApplicationContext()).getInt("geoFenceSettings", "priority", LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

	public static void setAppContext(Context appContext) {
		LocationService.appContext = appContext;
	}

	public static Context getAppContext() {
		return LocationService.appContext;
	}

	/**
	 * Writes under the keys the getters read, using the static context, which must be set; a
	 * running service picks them up on its next non-"Obsalio" start or when recreated.
	 */
	public static void saveGeoFenceSettings (GeoFenceSettings geoFenceSettings) {
		PreferenceStore preferenceStore = PreferenceStore.getInstance(getAppContext());

		preferenceStore.put("geoFenceSettings",
				"intervalSeconds", geoFenceSettings.getIntervalSeconds());
        preferenceStore.put("geoFenceSettings",
                "intervalMeters", geoFenceSettings.getIntervalMeters());
        preferenceStore.put("geoFenceSettings",
                "priority", geoFenceSettings.getPriority());
        preferenceStore.put("geoFenceSettings",
                "fastestInterval", geoFenceSettings.getFastestInterval());
	}
}
