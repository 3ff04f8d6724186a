/*
 * Collects device, app, camera and video-file facts into JSON objects. getMetadataInfo fills the
 * public static fields: package and version, a persisted user id, per-camera capabilities from
 * camera2, screen brightness, battery level and the last known location. getDeviceMetadata later
 * copies those fields into a caller-supplied or new JSONObject, and explicit brightness and
 * battery arguments override the cached values. The statics are shared across the process with no
 * locking, so getMetadataInfo must run before getDeviceMetadata for the cached values to appear.
 * getVideoFileMetadata stands apart and reads a recorded file's container metadata.
 */
package com.ralnevio.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaMetadataRetriever;
import android.os.BatteryManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.util.SizeF;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, and the fields act as a process-wide cache that getMetadataInfo writes
 * and getDeviceMetadata reads.
 */
@SuppressLint("NewApi")
public final class DeviceMetadataUtil {

    /**
     * Each field is null until getMetadataInfo sets it; org.json removes a key when put is given
     * null, so an unset field just leaves its key out of getDeviceMetadata's result.
     */
    public static String USER_ID;
    public static String CURRENT_CAMERA;
    public static Location LOCATION;
    public static String PACKAGE_NAME;
    /**
     * Holds versionName and versionCode in the form "versionName (versionCode)".
     */
    public static String VERSION_21;
    /**
     * Brightness as a 0–100 percentage and battery as a capacity percentage; getDeviceMetadata
     * falls back to these when its own arguments are null.
     */
    public static Integer DISPLAY_BRIGHTNESS;
    public static Integer BATTERY_LEVEL;
    /**
     * Holds one JSON object per camera as built by setCameraData, or null when the camera
     * permission is missing or reading failed.
     */
    public static JSONArray CAMERA;

    /**
     * Wraps CURRENT_CAMERA as {"cameraID": id}; returning null makes getDeviceMetadata leave
     * currentCameraInfo out.
     */
    private static JSONObject currentCameraInfo() {
        if (CURRENT_CAMERA == null)
            return null;

        JSONObject currentCameraInfo = new JSONObject();
        try {
            currentCameraInfo.put("cameraID", CURRENT_CAMERA);
            return currentCameraInfo;
        } catch (JSONException e) {
            RegCommonLog.E(e);
            return null;
        }
    }

    /**
     * Writes into processParam itself when one is given, so the caller's object is changed and
     * returned. A JSONException stops filling partway and still returns what was put so far, and
     * needEncoding only decides whether the cached location is added.
     */
    public static JSONObject getDeviceMetadata(Integer brightness, Integer batteryLevel,
                                               JSONObject processParam, String kernelVersion,
                                               boolean needEncoding) {
        JSONObject result = processParam;
        if (result == null)
            result = new JSONObject();

        try {
            result.put("platform", "Android");
            result.put("osVersion", String.valueOf(Build.VERSION.SDK_INT));
            result.put("sdkVersion", kernelVersion);
            result.put("hostAppVersion", VERSION_21);
            result.put("hostAppId", PACKAGE_NAME);
            result.put("deviceModel", Build.MODEL);


            // An explicit argument wins over the cached value: brightness 40 with
            // DISPLAY_BRIGHTNESS 70 writes 40, while null with no cached value writes no key.
            if (brightness != null)
                result.put("displayBrightness", brightness);
            else if (DISPLAY_BRIGHTNESS != null)
                result.put("displayBrightness", DISPLAY_BRIGHTNESS);

            if (batteryLevel != null)
                result.put("batteryLevel", batteryLevel);
            else if (BATTERY_LEVEL != null)
                result.put("batteryLevel", BATTERY_LEVEL);

            result.put("currentCameraInfo", currentCameraInfo());
            result.put("cameraState", CAMERA);
            result.put("userID", USER_ID);

            // The location is sent only as longitude and latitude in degrees, nested under
            // "location".
            if (LOCATION != null && needEncoding) {
                JSONObject location = new JSONObject();
                location.put("lon", LOCATION.getLongitude());
                location.put("lat", LOCATION.getLatitude());
                result.put("location", location);
            }

        } catch (JSONException e) {
            RegCommonLog.E(e);
        }
        return result;
    }

    /**
     * The public entry always reads device data, while the private overload can skip the camera,
     * brightness, battery and location reads.
     */
    public static void getMetadataInfo(Context context) {
        getMetadataInfo(context, true);
    }

    private static void getMetadataInfo(Context context, boolean initDeviceData) {
        if (context == null)
            return;

        // Returns early once identity is cached, so camera, brightness, battery and location are
        // read only on the first call that gets past here. If the package lookup fails,
        // PACKAGE_NAME stays null and every later call repeats all the reads.
        if (PACKAGE_NAME != null && VERSION_21 != null && USER_ID != null)
            return;

        PackageManager pMan = context.getPackageManager();
        try {
            PackageInfo pInfo = pMan.getPackageInfo(context.getPackageName(), 0);
            String versionName = pInfo.versionName;
            String versionCode = String.valueOf(pInfo.versionCode);
            PACKAGE_NAME = context.getPackageName();
            // For example, versionName "3.1" with versionCode 42 gives "3.1 (42)".
            VERSION_21 = versionName + " (" + versionCode + ")";
        } catch (PackageManager.NameNotFoundException e) {
            RegCommonLog.E(e);
        }

        // Shares the RGLUserID preference with LicenseUtil, so whichever writes it first fixes the
        // id for both.
        USER_ID = getUserId(context);

        if(initDeviceData) {
            CAMERA = getCameraData(context, (CameraManager) context.getSystemService(Context.CAMERA_SERVICE));
            DISPLAY_BRIGHTNESS = getDisplayBrightness(context);
            BATTERY_LEVEL = getBatteryPercentage(context);
            initLocationTracker(context);
        }
    }

    /**
     * Stores only the provider's last known location and requests no updates; a null result leaves
     * any earlier LOCATION in place.
     */
    public static void initLocationTracker(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        Criteria criteria = new Criteria();

        // Passing enabledOnly false lets a disabled provider be chosen, and its last known
        // location may then be old or null.
        String provider = locationManager.getBestProvider(criteria, false);
        if (provider == null) {
            return;
        }

        // Either fine or coarse permission is enough; without both, LOCATION stays unchanged.
        if ((ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                return;
            }

            LOCATION = location;
        }
    }

    /**
     * Creates a random UUID on first use and saves it, so later calls and launches return the same
     * id until the app's preferences are cleared.
     */
    public static String getUserId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String userID = preferences.getString("RGLUserID", null);
        if (userID == null) {
            userID = UUID.randomUUID().toString();
            preferences.edit().putString("RGLUserID", userID).apply();
        }
        return userID;
    }

    public static JSONArray getCameraData(Context mContext, CameraManager mManager) {
        // Returns null rather than an empty array when the context, the manager or the camera
        // permission is missing.
        if (mContext == null || mManager == null || ContextCompat.checkSelfPermission(mContext,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }

        try {
            JSONArray camera = new JSONArray();
            for (String cameraId : mManager.getCameraIdList()) {
                CameraCharacteristics characteristics = mManager.getCameraCharacteristics(cameraId);
                String facing;
                // A camera whose characteristics are null is skipped rather than recorded.
                if (characteristics != null) {
                    // Any facing other than front, external included, is reported as "back".
                    facing = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT ? "front" : "back";
                    int orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    int hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                    Size[] size = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP).getOutputSizes(SurfaceTexture.class);
                    float focalLength = 0;
                    float horizontalViewAngle = 0;
                    float verticalViewAngle = 0;
                    float[] maxFocus = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    // The view angles stay 0 unless both focal lengths and the physical sensor
                    // size are available.
                    if ((maxFocus != null) && (maxFocus.length > 0)) {
                        SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                        if (sensorSize != null) {
                            float w = sensorSize.getWidth();
                            float h = sensorSize.getHeight();
                            focalLength = maxFocus[0];
                            // Field of view is 2·atan(size / (2·focal)) in radians and is turned
                            // into degrees below. For example, width 6.4 mm and focal length 4.0
                            // mm give 2·atan(0.8) ≈ 1.349 rad ≈ 77.3°. Only the first listed focal
                            // length is used.
                            horizontalViewAngle = (float) (2.0f * Math.atan(w / (focalLength * 2.0f)));
                            verticalViewAngle = (float) (2.0f * Math.atan(h / (focalLength * 2.0f)));
                            horizontalViewAngle = (float) Math.toDegrees(horizontalViewAngle);
                            verticalViewAngle = (float) Math.toDegrees(verticalViewAngle);
                        }
                    }

                    int minISO = 0;
                    int maxISO = 0;
                    Range<Integer> sensitivityRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE);
                    if (sensitivityRange != null) {
                        maxISO = sensitivityRange.getUpper();
                        minISO = sensitivityRange.getLower();
                    }

                    double minExposureTime = 0;
                    double maxExposureTime = 0;
                    Range<Long> exposureTimeRange = characteristics.get(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE);
                    if (exposureTimeRange != null) {
                        // Exposure limits arrive in nanoseconds and are converted to seconds, so
                        // 100000 ns becomes 0.0001 s.
                        minExposureTime = (double) exposureTimeRange.getLower() / 1e9;
                        maxExposureTime = (double) exposureTimeRange.getUpper() / 1e9;
                    }

                    int minExposureCompensation = 0;
                    int maxExposureCompensation = 0;
                    Range<Integer> exposureStepRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                    if (exposureStepRange != null) {
                        minExposureCompensation = exposureStepRange.getLower();
                        maxExposureCompensation = exposureStepRange.getUpper();
                    }

                    float stepExposureCompensation = 0;
                    Rational rational = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP);
                    // The compensation step is an EV fraction such as 1/3, stored as about 0.333.
                    if (rational != null)
                        stepExposureCompensation = rational.floatValue();

                    setCameraData(camera, cameraId, facing, orientation, hardwareLevel,
                            size, focalLength, horizontalViewAngle, verticalViewAngle,
                            minISO, maxISO, minExposureCompensation, maxExposureCompensation,
                            stepExposureCompensation, minExposureTime, maxExposureTime);
                }
            }
            return camera;
        } catch (Exception e) {
            RegCommonLog.E(e);
            return null;
        }
    }

    /**
     * Appends one object per call to camera; a JSONException drops only that camera's entry.
     */
    public static void setCameraData(JSONArray camera, String id, String facing, int orientation,
                               int hardwareLevel, Size[] size,
                               float focalLength, float horizontalViewAngle, float verticalViewAngle,
                               int minISO, int maxISO, int minExposureCompensation, int maxExposureCompensation, float stepExposureCompensation,
                               double minExposureTime, double maxExposureTime) {
        JSONObject cameraState = new JSONObject();
        try {
            cameraState.put("cameraID", id);
            cameraState.put("facing", facing);
            cameraState.put("orientation", orientation);
            cameraState.put("hardwareLevel", hardwareLevel);
            cameraState.put("focalLength", focalLength);
            cameraState.put("horizontalViewAngle", horizontalViewAngle);
            cameraState.put("verticalViewAngle", verticalViewAngle);
            cameraState.put("maxISO", maxISO);
            cameraState.put("minISO", minISO);
            // BigDecimal(double) takes the exact binary value and then rounds it. The maximum
            // keeps 3 decimals, so 0.03 s becomes 0.030, and the minimum keeps 7, so short times
            // such as 0.0000133 s survive.
            cameraState.put("maxExposureTime", new BigDecimal(maxExposureTime).setScale(3, RoundingMode.HALF_UP));
            cameraState.put("minExposureTime", new BigDecimal(minExposureTime).setScale(7, RoundingMode.HALF_UP));
            cameraState.put("maxExposureCompensation", maxExposureCompensation);
            cameraState.put("minExposureCompensation", minExposureCompensation);
            cameraState.put("stepExposureCompensation", stepExposureCompensation);

            JSONArray resolutionArray = getSize(size);
            cameraState.put("resolution", resolutionArray);

            camera.put(cameraState);
        } catch (JSONException e) {
            RegCommonLog.E(e);
        }
    }

    /**
     * Returns -1 only for a null context; otherwise it returns the capacity percentage reported by
     * BatteryManager.
     */
    public static int getBatteryPercentage(Context context) {
        if (context == null)
            return -1;

        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        return bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static int getDisplayBrightness(Context context) {
        if (context == null)
            return -1;

        int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, -1);
        // Scales the 0–255 system setting to a percentage and truncates it: 128 gives 50.196, so
        // 50, and a missing setting's -1 gives -0.39, so 0.
        return (int) (brightness / 255.0 * 100);
    }

    /**
     * Formats each size as "widthxheight", for example "1920x1080"; a null array gives an empty
     * JSON array.
     */
    private static JSONArray getSize(Size[] size) {
        JSONArray resolutionArray = new JSONArray();
        if (size != null) {
            for (Size s : size) {
                String resolution = s.getWidth() + "x" + s.getHeight();
                resolutionArray.put(resolution);
            }
        }

        return resolutionArray;
    }

    /**
     * Returns null for a missing file or any failure, unreadable media included. The values are
     * the retriever's raw strings, with duration in milliseconds, and a null value leaves its key
     * out.
     */
    public static JSONObject getVideoFileMetadata(File videoFile) {
        try {
            if ((videoFile == null) || (!videoFile.exists()))
                return null;

            JSONObject storedData = new JSONObject();
            MediaMetadataRetriever info = new MediaMetadataRetriever();
            try {
            info.setDataSource(videoFile.getAbsolutePath());

            String width = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            storedData.put("width", width);
            String height = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            storedData.put("height", height);
            String bitrate = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            storedData.put("bitrate", bitrate);
            String mimetype = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            storedData.put("mimetype", mimetype);
            String duration = info.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            storedData.put("duration", duration);

            return storedData;
            } finally {
                // Releasing in finally frees the retriever even when reading throws.
                info.release();
            }
        } catch (Exception ex) {
            return null;
        }
    }
}
