/*
 * Holds the size, type, rotation, crop rectangle and capture settings of one camera frame, and
 * toJson turns them into a JSON string. Optional values are written only when set. The -1 values
 * from the constructor, zero bounds and null boxed fields all count as unset and are left out. Any
 * failure while building the JSON gives an empty string instead.
 */
package com.ralnevio.documentreader.api.internal.params;

import com.ralnevio.documentreader.api.DocumentReader;

import org.json.JSONObject;

public class ImageInputParam {
    public int width;
    public int height;
    public int type;
    public int expCompensation;
    public int format;
    public int rotation;
    public String cameraType;
    public long timeStamp;
    public int resolutionType;

    public double exposureTime;
    public double frameDuration;
    public int sensorSensitivity;

    public int sensorSensitivityMin;
    public int sensorSensitivityMax;

    public float exposureTimeMin;
    public float exposureTimeMax;

    public Integer ppmIn;
    public boolean uvTorchEnabled;
    public boolean disableFrameShiftIR;
    public Float brightnessValue;


    /**
     * Crop rectangle edges in the frame; all four are always written by toJson, even when left at
     * 0.
     */
    public int frameTop = 0, frameLeft = 0, frameBottom = 0, frameRight = 0; //rectangle around frame
    public int lightType = 6;

    public Boolean doFlipYAxis = null;

    /**
     * Sets -1 on exposure time, frame duration and sensitivity, so toJson skips them until the
     * caller gives real values.
     */
    public ImageInputParam(int width, int height, int type) {
        this.width = width;
        this.height = height;
        this.type = type;
        exposureTime = -1;
        frameDuration = -1;
        sensorSensitivity = -1;
        cameraType = "back";
        resolutionType = 0;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("rotation", rotation);
            obj.put("frameLeft", frameLeft);
            obj.put("frameBottom", frameBottom);
            obj.put("frameRight", frameRight);
            obj.put("frameTop", frameTop);
            obj.put("type", type);
            obj.put("height", height);
            obj.put("width", width);
            // The test is greater than -1, so a value of 0.0 is still written; only -1 or anything
            // lower is skipped.
            if (exposureTime > -1) {
                obj.put("exposureTime", exposureTime);
            }
            if (frameDuration > -1) {
                obj.put("frameDuration", frameDuration);
            }
            if (sensorSensitivity > -1) {
                obj.put("sensorSensitivity", sensorSensitivity);
            }
            // Both bounds go out together only when neither is zero; min 100 with max 0 writes
            // neither key.
            if (sensorSensitivityMin != 0 && sensorSensitivityMax != 0) {
                obj.put("sensorSensitivityMin", sensorSensitivityMin);
                obj.put("sensorSensitivityMax", sensorSensitivityMax);
            }
            if (exposureTimeMin != 0 && exposureTimeMax != 0) {
                obj.put("exposureTimeMin", exposureTimeMin);
                obj.put("exposureTimeMax", exposureTimeMax);
            }
            obj.put("resolutionType", resolutionType);
            // The lightType field is written under the key "light" and defaults to 6.
            obj.put("light", lightType);
            if (ppmIn != null) {
                obj.put("ppmIn", ppmIn);
            }
            // The key appears only when true; false is left out rather than written.
            if (disableFrameShiftIR) {
                obj.put("disableFrameShiftIR", true);
            }
            if (brightnessValue != null) {
                obj.put("brightnessValue", brightnessValue);
            }
        } catch (Exception ex) {
            DocumentReader.Instance().LOG.d(ex);
            return "";
        }
        return obj.toString();
    }
}
