/*
 * Picks camera tuning values by phone model. getDevice matches Build.MODEL against the four known
 * model strings, ignoring case, and returns the matching constant or "unknown". Each getter
 * switches on that result and falls back to a default for other devices. getIrFrameSize reads the
 * Camera2 preview sizes of the camera returned by getIrCameraId and uses them to choose a frame
 * width.
 */
package com.ralnevio.common.utils;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

public class WpDeviceConfig {

    /**
     * These strings are compared with Build.MODEL, and the getters also use them as switch labels.
     */
    private static final String WP7 = "WP7";
    private static final String WP35 = "WP35";
    private static final String WP19_PRO = "WP19 Pro";
    private static final String ARMOR_27_PRO = "Armor 27 Pro";


    public static int getIso(){
        switch (getDevice()){
            case WP7:
            case WP35:
            case WP19_PRO:
                return 120;
        }
        return 120;
    }

    /**
     * Returns 5000000 for three of the models and 10000000 for WP7 and for unknown devices.
     */
    public static int getExposure(){
        switch (getDevice()){
            case WP35:
            case WP19_PRO:
            case ARMOR_27_PRO:
                return 5000000;
        }
        return 10000000;
    }

    public static int getFlashlightDelay(){
        switch (getDevice()){
            case WP35:
            case WP19_PRO:
            case ARMOR_27_PRO:
                return 200;
        }
        return 100;
    }

    public static float getZoomFactor(float zoomFactor){
        switch (getDevice()){
            case WP7:
            case WP35:
            case WP19_PRO:
                return zoomFactor;
        }
        return zoomFactor;
    }

    /**
     * WP7 and unknown devices get -1.0f, because only three models have a value.
     */
    public static float getFocus(){
        switch (getDevice()){
            case WP35:
                return 3.40f;
            case WP19_PRO:
                return 4.0f;
            case ARMOR_27_PRO:
                return 7.8f;
        }
        return -1.0f;
    }

    /**
     * Unknown devices get -1, which matches no camera. The id is later turned into a Camera2 id
     * string with String.valueOf.
     */
    public static int getIrCameraId(){
        switch (getDevice()){
            case WP35:
            case WP19_PRO:
                return 3;
            case WP7:
            case ARMOR_27_PRO:
                return 2;
        }
        return -1;
    }

    /**
     * For example, a 1280x720 frame has ratio 1.777, which is within 0.1 of 1.77, so the target
     * width is 720 / 0.75 = 960. If 960x720 is listed, the method returns 960; otherwise it
     * returns 1280. A zero width or height returns frameWidth at once, before any division.
     */
    public static int getIrFrameSize(Context context, int frameWidth, int frameHeight){
        if(frameWidth == 0 || frameHeight == 0)
            return frameWidth;

        Size[] camera2PreviewSizes = getCamera2PreviewSizes(context, getIrCameraId());
        // A null result means the camera lookup failed.
        if(camera2PreviewSizes == null || camera2PreviewSizes.length == 0)
            return frameWidth;

        // 16:9 frames are matched against the 4:3 width of the same height
        int targetWidth = frameWidth;
        if(Math.abs(((float)frameWidth / (float)frameHeight) - 1.77f) < 0.1)
            targetWidth = (int) ((float)frameHeight / 0.75f);

        for (Size size : camera2PreviewSizes) {
            if(targetWidth == size.getWidth() && frameHeight == size.getHeight())
                return targetWidth;
        }

        return frameWidth;
    }

    /**
     * Returns false whenever CameraUtil.isWPDevice() is false, whatever the id.
     */
    public static boolean isIrCamera(int cameraId){
        if(!CameraUtil.isWPDevice())
            return false;
        return cameraId == getIrCameraId();
    }

    /**
     * Matching ignores case.
     */
    public static String getDevice(){
        // Returning the constant rather than Build.MODEL keeps one exact spelling, so the switch
        // labels in the getters match.
        if(Build.MODEL.equalsIgnoreCase(WP7))
            return WP7;
        if(Build.MODEL.equalsIgnoreCase(WP35))
            return WP35;
        if(Build.MODEL.equalsIgnoreCase(WP19_PRO))
            return WP19_PRO;
        if(Build.MODEL.equalsIgnoreCase(ARMOR_27_PRO))
            return ARMOR_27_PRO;
        return "unknown";
    }

    /**
     * Models other than WP35 and WP7 get null.
     */
    public static String getDeviceName(){
        switch (getDevice()){
            case WP35:
                return "7320";
            case WP7:
                return "7310";
        }
        return null;
    }

    /**
     * Any exception returns null, for example an id of -1 that Camera2 does not know, or a missing
     * stream configuration map. The sizes listed are the ones for SurfaceTexture output.
     */
    private static Size[] getCamera2PreviewSizes(Context context, int cameraId){
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            CameraCharacteristics characteristics = manager.getCameraCharacteristics(String.valueOf(cameraId));
            StreamConfigurationMap configMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            return configMap.getOutputSizes(SurfaceTexture.class);
        } catch (Exception e) {
            return null;
        }
    }

}
