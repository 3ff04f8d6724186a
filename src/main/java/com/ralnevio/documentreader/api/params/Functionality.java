/*
 * Holds the scanner and chip screen settings as private fields that callers only read through
 * getters. Writes go through edit(), which returns an editor holding a snapshot of every field.
 * Its setters change only that snapshot and return the editor for chaining. apply() then copies
 * the whole snapshot back over the original. Until apply() runs the original is unchanged, and an
 * editor that is never applied leaves no trace.
 */
package com.ralnevio.documentreader.api.params;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Behaviour of the scanner and chip screens. Changed only through edit() and
 * FunctionalityEditor.apply(), like ParamsCustomization.
 */
public class Functionality {
    private boolean showTorchButton = true;
    private boolean showCloseButton = true;
    private boolean showCaptureButton = false;
    private boolean showChangeFrameButton = false;
    private boolean showSkipNextPageButton = true;
    private boolean showCameraSwitchButton = false;
    private boolean videoCaptureMotionControl = false;
    private boolean skipFocusingFrames = true;
    private boolean pictureOnBoundsReady = false;
    private boolean useAuthenticator = false;
    private boolean btDeviceApiPresent = false;
    private boolean displayMetaData = false;
    private boolean zoomEnabled = false;
    private boolean torchTurnedOn = false;
    private boolean manualMultipageMode = false;
    private boolean recordProcessingVideo = false;
    private float zoomFactor = 1f;
    private int orientation = 0;
    private int captureMode = 0;
    private int cameraMode = 0;
    private long showCaptureButtonDelayFromDetect = 0;
    private long showCaptureButtonDelayFromStart = 0;
    /**
     * These start as null and, unlike the primitives above, can stay unset, so readers must check
     * for null before unboxing.
     */
    @Nullable private String cameraFrame;
    @Nullable private Integer cameraWidth, cameraHeight;
    @Nullable private Integer forcePagesCount;
    @Nullable private Integer rfidTimeout;
    @Nullable private Float videoRecordingSizeDownscaleFactor;
    /**
     * set() copies this reference, so an instance and its editor's snapshot share one list object.
     */
    @Nullable private List<String> excludedCamera2Models;

    /**
     * Each call takes a fresh snapshot, so two editors opened at once start from the same state
     * and whichever applies last overwrites every field. Example: editor A sets orientation 1 and
     * editor B sets the skip button to false; after A.apply() and then B.apply(), orientation is
     * back to B's snapshot value, 0.
     */
    public FunctionalityEditor edit() {
        return new FunctionalityEditor(this);
    }

    /**
     * Starts from a default instance and overwrites all of its fields from this one, giving the
     * editor a snapshot to change.
     */
    private Functionality copy() {
        Functionality c = new Functionality();
        c.set(this);
        return c;
    }

    /**
     * Overwrites every field from o, so a null in o clears a value here. A new field must be added
     * here too, or copy() and apply() lose edits to it.
     */
    private void set(Functionality o) {
        showTorchButton = o.showTorchButton;
        showCloseButton = o.showCloseButton;
        showCaptureButton = o.showCaptureButton;
        showChangeFrameButton = o.showChangeFrameButton;
        showSkipNextPageButton = o.showSkipNextPageButton;
        showCameraSwitchButton = o.showCameraSwitchButton;
        videoCaptureMotionControl = o.videoCaptureMotionControl;
        skipFocusingFrames = o.skipFocusingFrames;
        pictureOnBoundsReady = o.pictureOnBoundsReady;
        useAuthenticator = o.useAuthenticator;
        btDeviceApiPresent = o.btDeviceApiPresent;
        displayMetaData = o.displayMetaData;
        zoomEnabled = o.zoomEnabled;
        torchTurnedOn = o.torchTurnedOn;
        manualMultipageMode = o.manualMultipageMode;
        recordProcessingVideo = o.recordProcessingVideo;
        zoomFactor = o.zoomFactor;
        orientation = o.orientation;
        captureMode = o.captureMode;
        cameraMode = o.cameraMode;
        showCaptureButtonDelayFromDetect = o.showCaptureButtonDelayFromDetect;
        showCaptureButtonDelayFromStart = o.showCaptureButtonDelayFromStart;
        cameraFrame = o.cameraFrame;
        cameraWidth = o.cameraWidth;
        cameraHeight = o.cameraHeight;
        forcePagesCount = o.forcePagesCount;
        rfidTimeout = o.rfidTimeout;
        videoRecordingSizeDownscaleFactor = o.videoRecordingSizeDownscaleFactor;
        excludedCamera2Models = o.excludedCamera2Models;
    }

    public boolean isShowTorchButton() { return showTorchButton; }
    /**
     * Reads the same flag as isShowTorchButton.
     */
    public boolean isShowTorchButtonOldUi() { return showTorchButton; }
    public boolean isShowCloseButton() { return showCloseButton; }
    public boolean isShowCaptureButton() { return showCaptureButton; }
    public boolean isShowChangeFrameButton() { return showChangeFrameButton; }
    public boolean isShowSkipNextPageButton() { return showSkipNextPageButton; }
    public boolean isShowCameraSwitchButton() { return showCameraSwitchButton; }
    public boolean isVideoCaptureMotionControl() { return videoCaptureMotionControl; }
    public boolean isSkipFocusingFrames() { return skipFocusingFrames; }
    public boolean isPictureOnBoundsReady() { return pictureOnBoundsReady; }
    public boolean isUseAuthenticator() { return useAuthenticator; }
    public boolean isBTDeviceApiPresent() { return btDeviceApiPresent; }
    public boolean isDisplayMetaData() { return displayMetaData; }
    public boolean isZoomEnabled() { return zoomEnabled; }
    public boolean isTorchTurnedOn() { return torchTurnedOn; }
    public boolean isManualMultipageMode() { return manualMultipageMode; }
    public boolean doRecordProcessingVideo() { return recordProcessingVideo; }
    public float getZoomFactor() { return zoomFactor; }
    public int getOrientation() { return orientation; }
    public int getCaptureMode() { return captureMode; }
    public int getCameraMode() { return cameraMode; }
    public long getShowCaptureButtonDelayFromDetect() { return showCaptureButtonDelayFromDetect; }
    public long getShowCaptureButtonDelayFromStart() { return showCaptureButtonDelayFromStart; }
    @Nullable public String getCameraFrame() { return cameraFrame; }
    @Nullable public Integer getCameraWidth() { return cameraWidth; }
    @Nullable public Integer getCameraHeight() { return cameraHeight; }
    @Nullable public Integer getForcePagesCount() { return forcePagesCount; }
    @Nullable public Integer getRfidTimeout() { return rfidTimeout; }
    @Nullable public Float getVideoRecordingSizeDownscaleFactor() { return videoRecordingSizeDownscaleFactor; }
    @Nullable public List<String> getExcludedCamera2Models() { return excludedCamera2Models; }

    /**
     * Buffers changes in a copy and writes them back only in apply().
     */
    public static class FunctionalityEditor {
        /**
         * The live settings that apply() writes into.
         */
        private final Functionality instance;
        /**
         * The snapshot every setter changes; the live instance stays untouched until apply().
         */
        private final Functionality temp;

        /**
         * Reached through Functionality.edit(). The snapshot is taken here, so changes another
         * editor applies after this point are overwritten when this editor applies.
         */
        FunctionalityEditor(Functionality instance) {
            this.instance = instance;
            this.temp = instance.copy();
        }

        public FunctionalityEditor setOrientation(int orientation) {
            temp.orientation = orientation;
            return this;
        }

        public FunctionalityEditor setShowSkipNextPageButton(boolean show) {
            temp.showSkipNextPageButton = show;
            return this;
        }

        /**
         * Copies the whole snapshot back. Setter calls made on this editor afterwards still reach
         * temp only and need another apply().
         */
        public void apply() {
            instance.set(temp);
        }
    }
}
