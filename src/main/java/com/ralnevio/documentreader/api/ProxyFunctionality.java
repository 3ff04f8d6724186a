/*
 * Static adapters between the functionality settings on the DocumentReader singleton and the
 * camera and UI code. They read the singleton on each call and keep no state. Many of them replace
 * out-of-range settings with defaults. Several override settings for the "FullAuth" and "Capture"
 * scenarios or for WP and Chameleon devices as reported by CameraUtil.
 */
package com.ralnevio.documentreader.api;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ralnevio.common.RegCameraFragment;
import com.ralnevio.common.ble.BLEWrapper;
import com.ralnevio.common.ble.DeviceConstants;
import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.WpDeviceConfig;
import com.ralnevio.documentreader.api.internal.ledlights.CITCommonUtils;
import com.ralnevio.documentreader.api.params.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

class ProxyFunctionality {
    /**
     * A Chameleon device always counts as using the authenticator, whatever the setting.
     */
    static boolean isUseAuthenticator() {
        return DocumentReader.Instance().functionality().isUseAuthenticator() || CameraUtil.isChameleonDevice();
    }

    /**
     * Needs the setting, a scenario other than Capture and a capture mode other than 2.
     */
    static boolean isPictureOnBoundsReady() {
        return DocumentReader.Instance().functionality().isPictureOnBoundsReady() &&
                !DocumentReader.Instance().processParams().getScenario().equals("Capture") &&
                DocumentReader.Instance().functionality().getCaptureMode() != 2;
    }

    /**
     * Passes -1 as the infrared id, so the infrared "none" case below matches only when cameraId
     * is also -1.
     */
    static String getCameraFrame(DocumentReaderScenario scenario, boolean isVideoCaptureMotionControl, int cameraId) {
        return getCameraFrame(scenario, isVideoCaptureMotionControl, cameraId, -1, false);
    }

    static boolean isInfraredCamera(int cameraId, int infrCameraId) {
        return cameraId == infrCameraId;
    }

    static boolean isFitDocumentIntoFrame(int captureMode) {
        return captureMode == 1 ||
                captureMode == 2;
    }

    /**
     * Always returns one of "id1", "document", "max" or "none". Motion-control and infrared cases
     * are decided first, then the configured frame is refined by the scenario.
     */
    static String getCameraFrame(DocumentReaderScenario scenario, boolean isVideoCaptureMotionControl, int cameraId, int infrCameraId, boolean isOnlyIR) {
        // "none" applies when motion control is on and IR-only is off. It also applies to Capture
        // or FullAuth on the infrared camera of a WP or Chameleon device.
        if (scenario != null && scenario.name != null
                && ((isVideoCaptureMotionControl && !isOnlyIR)
                || ((scenario.name.equals("Capture") || scenario.name.equals("FullAuth")) &&
                isInfraredCamera(cameraId, infrCameraId) && (CameraUtil.isWPDevice() || CameraUtil.isChameleonDevice())))) {
            return "none";
        }
        // This is reached with motion control on only when isOnlyIR is true, and that case gives
        // "max".
        if (scenario != null && scenario.name != null && isVideoCaptureMotionControl) {
            return "max";
        }

        String frame = DocumentReader.Instance().functionality().getCameraFrame() != null
                ? DocumentReader.Instance().functionality().getCameraFrame() : "id1";
        // Only the default "id1" is refined. A UV-torch scenario with the authenticator setting on
        // (the raw setting, without the Chameleon rule) gives "document". A scenario whose
        // landscape and portrait frame ratios are both 0 gives "max".
        if ("id1".equals(frame) && scenario != null) {
            if (scenario.uvTorch
                    && DocumentReader.Instance().functionality().isUseAuthenticator()) {
                frame = "document";
            } else if (scenario.frameKWHLandscape == 0 && scenario.frameKWHPortrait == 0) {
                frame = "max";
            }
        }

        // Any unknown configured string falls back to "id1"; for example, "abc" gives "id1".
        switch (frame) {
            case "id1":
            case "document":
            case "max":
            case "none":
                break;
            default:
                frame = "id1";
        }
        return frame;
    }

    /**
     * Only "max" is mapped back to "id1"; "document" and "none" pass through.
     */
    static String getDefaultCameraFrame(DocumentReaderScenario scenario, boolean isVideoCaptureMotionControl) {
        String frame = getCameraFrame(scenario, isVideoCaptureMotionControl, -1);
        return "max".equals(frame) ? "id1" : frame;
    }

    /**
     * Values outside 0 to 4 become 0; for example, -1 and 5 both give 0.
     */
    static int getOrientation() {
        int orientation = DocumentReader.Instance().functionality().getOrientation();
        return orientation < 0 || orientation > 4
                ? 0 : orientation;
    }

    /**
     * FullAuth never shows the torch button. Otherwise isCIT picks which of the two torch settings
     * applies. The scenario must not be null.
     */
    static boolean isShowTorchButton(boolean isCIT, DocumentReaderScenario scenario) {
        if (scenario.name.equals("FullAuth")) {
            return false;
        }
        return isCIT ?
                DocumentReader.Instance().functionality().isShowTorchButton() :
                DocumentReader.Instance().functionality().isShowTorchButtonOldUi();
    }

    static boolean isShowCloseButton() {
        return DocumentReader.Instance().functionality().isShowCloseButton();
    }

    static boolean isVideoCaptureMotionControl() {
        return DocumentReader.Instance().functionality().isVideoCaptureMotionControl();
    }

    /**
     * The button is hidden only when motion control is on, capture mode is 0 and the setting is
     * false.
     */
    static boolean isShowCaptureButton(boolean isVideoCaptureMotionControl) {
        if (!isVideoCaptureMotionControl) {
            return true;
        }
        if (DocumentReader.Instance().functionality().getCaptureMode() == 0) {
            return DocumentReader.Instance().functionality().isShowCaptureButton();
        }
        return true;
    }

    static boolean isShowChangeFrameButton() {
        return DocumentReader.Instance().functionality().isShowChangeFrameButton();
    }

    /**
     * Capture modes 1 and 2 give no delay, and so does not waiting for detection. Settings outside
     * 0 to 29 become 5; for example, 45 gives 5 and 12 stays 12.
     */
    static long getShowCaptureButtonDelayFromDetect(boolean isWaitingDetect) {
        if (DocumentReader.Instance().functionality().getCaptureMode() == 2 || DocumentReader.Instance().functionality().getCaptureMode() == 1) {
            return 0;
        } else if (isWaitingDetect) {
            long delay = DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromDetect();
            if (delay < 0 || delay >= 30) {
                delay = 5;
            }
            return delay;
        }
        return 0;
    }

    /**
     * Same rule with range 0 to 59 and fallback 10; for example, 60 gives 10.
     */
    static long getShowCaptureButtonDelayFromStart(boolean isWaitingDetect) {
        if (DocumentReader.Instance().functionality().getCaptureMode() == 2 || DocumentReader.Instance().functionality().getCaptureMode() == 1) {
            return 0;
        } else if (isWaitingDetect) {
            long delay = DocumentReader.Instance().functionality().getShowCaptureButtonDelayFromStart();
            if (delay < 0 || delay >= 60) {
                delay = 10;
            }
            return delay;
        }
        return 0;
    }

    static boolean isShowSkipNextPageButton() {
        return DocumentReader.Instance().functionality().isShowSkipNextPageButton();
    }

    static boolean isSkipFocusingFrames() {
        return DocumentReader.Instance().functionality().isSkipFocusingFrames();
    }

    static boolean isBTDeviceApiPresent() {
        return DocumentReader.Instance().functionality().isBTDeviceApiPresent();
    }

    /**
     * In FullAuth the button is hidden when exactly one camera is not front-facing; for example, 2
     * cameras with 1 front leaves 1, giving false. A single camera or none always hides it.
     */
    static boolean isShowCameraSwitchButton(Context context, DocumentReaderScenario scenario, int cameraCount, RegCameraFragment camera) {
        if (scenario.name.equals("FullAuth")) {
            int frontCameraAmount = 0;
            for (int cameraId = 0; cameraId < cameraCount; cameraId++) {
                if (camera.getCameraType(context, cameraId) == RegCameraType.FRONT) {
                    frontCameraAmount++;
                }
            }
            if (cameraCount - frontCameraAmount == 1) {
                return false;
            }
        }
        if (cameraCount <= 1) {
            return false;
        }
        return DocumentReader.Instance().functionality().isShowCameraSwitchButton();
    }

    static boolean isDisplayMetaData() {
        return DocumentReader.Instance().functionality().isDisplayMetaData();
    }

    /**
     * An explicit camera width overrides the scenario width; the same rule holds for height below.
     */
    static int getPreviewWidth(DocumentReaderScenario scenario) {
        Integer width = DocumentReader.Instance().functionality().getCameraWidth();
        return width != null ? width : scenario.width;
    }

    static int getPreviewHeight(DocumentReaderScenario scenario) {
        Integer height = DocumentReader.Instance().functionality().getCameraHeight();
        return height != null ? height : scenario.height;
    }

    /**
     * Zoom is allowed only while video is recording, even when the setting is on.
     */
    static boolean isZoomEnabled(boolean isVideoRecording) {
        return isVideoRecording && DocumentReader.Instance().functionality().isZoomEnabled();
    }

    /**
     * Chameleon devices in FullAuth use a fixed 1.3 zoom on camera 0 only.
     */
    static float getZoomFactor(int cameraId) {
        if (CameraUtil.isChameleonDevice() && DocumentReader.Instance().processParams().getScenario().equals("FullAuth") && cameraId == 0) {
            return 1.3f;
        }
        return getZoomFactor();
    }

    static float getZoomFactor() {
        return DocumentReader.Instance().functionality().getZoomFactor();
    }

    /**
     * Returns 1 or 2. Up to 2560x1920, or without Camera2 support, FullAuth or Capture with the
     * authenticator gives 2 on WP devices and 1 elsewhere. Other scenarios give 2 for settings 0
     * or 2 when Camera2 is supported, else 1. Larger sizes with Camera2 support give 2; for
     * example, 3840x2160 gives 2.
     */
    static int getCameraMode(int videoWidth, int videoHeight) {
        return ((videoHeight <= 1920 && videoWidth <= 2560) || !isSupportCamera2()) ? (DocumentReader.Instance().processParams().getScenario().equals("FullAuth") || DocumentReader.Instance().processParams().getScenario().equals("Capture") && isUseAuthenticator()) ? (CameraUtil.isWPDevice() ? 2 : 1) :
                (DocumentReader.Instance().functionality().getCameraMode() == 0 || DocumentReader.Instance().functionality().getCameraMode() == 2) ? isSupportCamera2() ? 2 : 1 : 1 : 2;
    }

    /**
     * Camera2 counts as supported only if this device model is not in the excluded list and the
     * device reports support.
     */
    private static boolean isSupportCamera2() {
        return (DocumentReader.Instance().functionality().getExcludedCamera2Models() == null || !DocumentReader.Instance().functionality().getExcludedCamera2Models().contains(Build.MODEL)) && CameraUtil.isDeviceSupportCamera2();
    }

    static boolean isUseAuthenticatorForReadRfid() {
        return ProxyFunctionality.isBTDeviceApiPresent() &&
                ProxyFunctionality.isUseAuthenticator() &&
                !CameraUtil.isChameleonDevice();
    }

    /**
     * With no connected device the result is false. Models containing DEVICE_1110 need hardware
     * revision 10 or more: "9" gives false and "12" gives true. An unparsable revision, or any
     * other model, gives true.
     */
    static boolean isBleDeviceWithRfid(BLEWrapper bleWrapper) {
        if (bleWrapper != null && bleWrapper.isConnected()) {
            String modelNumber = bleWrapper.getModelNumber();
            if (modelNumber != null && modelNumber.contains(DeviceConstants.DEVICE_1110)) {
                try {
                    return Integer.parseInt(bleWrapper.getHardwareRevision()) >= 10;
                } catch (NumberFormatException e) {
                    DocumentReader.Instance().LOG.e("Cannot parse hardware revision: " + e.getMessage());
                    return true;
                }
            }
            return true;
        }
        return false;
    }

    static boolean isBleDeviceWithBattery(BLEWrapper bleWrapper) {
        if (bleWrapper != null && bleWrapper.isConnected()) {
            String modelNumber = bleWrapper.getModelNumber();
            if (modelNumber == null) {
                return false;
            }
            return modelNumber.contains(DeviceConstants.DEVICE_1120);
        }
        return false;
    }

    /**
     * A null activity or scenario, or FullAuth, gives camera 0. The Capture check reads the
     * scenario from processParams, not the argument. Without a "cameraID" intent extra the result
     * is -1.
     */
    static int getDefaultCamId(Activity activity, DocumentReaderScenario scenario) {
        if (activity == null || scenario == null || scenario.name.equals("FullAuth")) {
            return 0;
        } else if (DocumentReader.Instance().processParams().getScenario().equals("Capture")) {
            return ProxyFunctionality.isUseAuthenticator() && CameraUtil.isWPDevice() ? 0 : activity.getIntent()
                    .getIntExtra("cameraID", -1);
        }
        return activity.getIntent()
                .getIntExtra("cameraID", -1);
    }

    static int getInfraredCameraId() {
        return CameraUtil.isChameleonDevice() ?
                CITCommonUtils.getCameraId("infrared") : WpDeviceConfig.getIrCameraId();
    }

    /**
     * Scenarios without series processing always use capture mode 2.
     */
    static int getCaptureMode(DocumentReaderScenario scenario) {
        return scenario.seriesProcessMode ?
                DocumentReader.Instance().functionality().getCaptureMode() : 2;
    }

    static boolean doRecordProcessingVideo() {
        return DocumentReader.Instance().functionality().doRecordProcessingVideo();
    }

    static boolean isOnlineProcessing() {
        return false;
    }

    static int getOnlineProcessingMode() {
        getOnlineProcessingConfiguration();
        return -1;
    }

    /**
     * getOnlineProcessingMode returns -1 here, so without an explicit pages count the result is 0.
     */
    static int getForcePagesCount() {
        Integer pagesCount = DocumentReader.Instance().functionality().getForcePagesCount();
        return pagesCount != null ? pagesCount : getOnlineProcessingMode() == 0 ? 1 : 0;
    }

    /**
     * Moves to the next camera index and wraps to 0. In FullAuth it keeps advancing past front
     * cameras. Example: count 2, camera 1 front, current 0: 1 is front, so it wraps to 0.
     */
    static int getNextCameraId(Context context, DocumentReaderScenario scenario, int cameraCount, RegCameraFragment camera) {
        int cameraId = camera.getCamId() + 1;
        if (cameraId >= cameraCount) {
            cameraId = 0;
        }
        if (scenario.name.equals("FullAuth")) {
            while (camera.getCameraType(context, cameraId) == RegCameraType.FRONT) {
                cameraId++;
                if (cameraId >= cameraCount) {
                    cameraId = 0;
                }
            }
        }
        return cameraId;
    }

    /**
     * FullAuth or a hologram check always starts with the torch off. A null checkHologram counts
     * as false.
     */
    static boolean getTurnOnTorchOnScenarioStart() {
        boolean isTorchEnabled = DocumentReader.Instance().functionality().isTorchTurnedOn();
        boolean isCheckHologram = DocumentReader.Instance().processParams().checkHologram == null ? false :
                DocumentReader.Instance().processParams().checkHologram;
        if (DocumentReader.Instance().processParams().getScenario().equals("FullAuth") || isCheckHologram) {
            return false;
        }
        return isTorchEnabled;
    }

    /**
     * Null or values below 1 become 1; for example, 0.5 gives 1 and 2 stays 2.
     */
    static float getVideoRecordingSizeDownscaleFactor() {
        Float downscalingFactor = DocumentReader.Instance().functionality().getVideoRecordingSizeDownscaleFactor();
        if (downscalingFactor == null || downscalingFactor < 1.0f) {
            downscalingFactor = 1f;
        }
        return downscalingFactor;
    }

    static OnlineProcessingConfig getOnlineProcessingConfiguration() {
        return null;
    }

    static void setOnlineProcessingConfiguration(OnlineProcessingConfig value) {
    }
}
