/*
 * Fills in camera-frame parameters for the image-processing input. getParams builds an
 * ImageInputParam from frame size and format, copies sensor exposure values from the camera
 * fragment with fallbacks for missing ones, computes brightness, and derives a rotation from
 * display and camera orientation. On devices that CameraUtil flags, that rotation is then
 * remapped. setFrameSizeBaseOnCameraRect maps an on-screen crop rectangle into the frame with the
 * axes swapped, clamping each edge to the parameter's own width and height.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.graphics.Rect;

import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.documentreader.api.internal.params.ImageInputParam;

public class ImageInputParamHelper {

    /**
     * Screen top and bottom become frame left and right, and screen left and right become frame
     * top and bottom; for example realWidth 1920 and height 1080 give an x ratio of about 1.78, so
     * cameraFrame.left 100 becomes frameTop 177.
     */
    public static void setFrameSizeBaseOnCameraRect(ImageInputParam imageInputParam, Rect cameraFrame, int width, int realWidth, int height, int realHeight) {
        float xRatioPropertyFrame = (float) realWidth / height;
        float yRatioPropertyFrame = (float) width / realHeight;

        imageInputParam.frameLeft = (int) (cameraFrame.top * yRatioPropertyFrame);
        imageInputParam.frameRight = (int) (cameraFrame.bottom * yRatioPropertyFrame);
        imageInputParam.frameTop = (int) (cameraFrame.left * xRatioPropertyFrame);
        imageInputParam.frameBottom = (int) (cameraFrame.right * xRatioPropertyFrame);

        // Only the low edges are clamped at 0 and only the high edges at the parameter's width and
        // height, not at the width and height arguments.
        if (imageInputParam.frameLeft < 0) {
            imageInputParam.frameLeft = 0;
        }
        if (imageInputParam.frameRight > imageInputParam.width) {
            imageInputParam.frameRight = imageInputParam.width;
        }
        if (imageInputParam.frameTop < 0) {
            imageInputParam.frameTop = 0;
        }
        if (imageInputParam.frameBottom > imageInputParam.height) {
            imageInputParam.frameBottom = imageInputParam.height;
        }
    }

    public static ImageInputParam getParams(RegCameraFragment regCameraFragment, int w, int h, int format, int displayOrientation, int lightType) {
        ImageInputParam param = new ImageInputParam(w, h, format);

        Integer sensitivity = regCameraFragment.getSensorSensitivity();
        Float frameDuration = regCameraFragment.getSensorFrameDuration();
        Float exposureTime = regCameraFragment.getSensorExposureTime();

        Integer compensation = regCameraFragment.getExposureCompensation();

        // Missing sensor values fall back to 1 for compensation and to -1 for the others.
        param.expCompensation = compensation != null ? compensation : 1;
        param.sensorSensitivity = sensitivity != null ? sensitivity : -1;
        param.frameDuration = frameDuration != null ? frameDuration : -1;
        param.exposureTime = exposureTime != null ? exposureTime : -1;

        // The raw, possibly null exposure time and sensitivity are passed here rather than the
        // fallback values.
        param.brightnessValue = com.ralnevio.common.utils.CameraUtil.getBrightnessValue(exposureTime, sensitivity, regCameraFragment.getAperture());

        if (regCameraFragment.getCameraType() == RegCameraType.FRONT) {
            // Java's % keeps the sign, so display 90 and camera 270 give (90−270) % 360 = −180.
            param.rotation = (LayoutOrientation.getDegreeValue(displayOrientation) - regCameraFragment.getCameraOrientation()) % 360;
        } else {
            // The back-camera result is not reduced modulo 360, so it can fall below −360.
            param.rotation = -regCameraFragment.getCameraOrientation() - LayoutOrientation.getDegreeValue(displayOrientation);
        }

        param.lightType = lightType;

        boolean isChameleonDevice = com.ralnevio.common.utils.CameraUtil.isChameleonDevice();

        if (isChameleonDevice) {
            // Only −270, 270 and −180 are remapped; every other rotation passes through unchanged.
            switch (param.rotation) {
                case -270:
                    param.rotation = 90;
                    break;
                case 270:
                    param.rotation = -90;
                    break;
                case -180:
                    param.rotation = 0;
                    break;
            }
        }
        return param;
    }
}
