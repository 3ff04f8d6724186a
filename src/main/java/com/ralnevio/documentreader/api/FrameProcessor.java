/*
 * Holds the mutable per-session frame state: processing flags, status codes and the latest image
 * captured under each light source. Each detect-check method reports true only while detection of
 * that image is enabled and its slot is still empty. A filled slot is therefore not asked for
 * again until clearAuthFrames or clearAllFrames empties it.
 */
package com.ralnevio.documentreader.api;

import android.annotation.SuppressLint;

class FrameProcessor {
    boolean isReadyDetectWhiteL2Image = false;
    boolean isReadyDetectUvL1Image = false;
    boolean isCapturingInFullAuth;
    boolean isProcessingSerialImages;
    boolean isSkipFrames = true;
    boolean isSkipFocusingFrames;
    boolean isCheckingLiveness;
    boolean isSetExposureOnCenterDocument = false;
    boolean recognitionTaskFinishedWithoutFrame = true;
    boolean isSendFramesToCore = true;
    boolean isImgCapture;
    boolean isFramesValidation = true;
    int targetIso = 0;
    int mSkippedFrames;
    long targetExposureTime = 0;
    /**
     * finishProcessingStatus starts at -1 while currentProcessingStatus starts at 1, so the two
     * differ until code elsewhere sets them.
     */
    int currentProcessingStatus = 1;
    @SuppressLint("WrongConstant")
    int finishProcessingStatus = -1;

    ImageData mWhiteL1Image = null;
    ImageData mWhiteL2Image = null;
    ImageData mUvL1Image = null;
    ImageData mIrLImage = null;
    ImageData mIrRImage = null;
    ImageData mIrFImage = null;

    ImageData mLastReceivedFrame = null;
    ImageData mInProcessFrame = null;

    /**
     * Clears the UV and infrared images, then white L2 and the centred-exposure flag. The white L1
     * image and the last and in-process frames are kept.
     */
    void clearAllFrames() {
        clearAuthFrames();
        mWhiteL2Image = null;
        isSetExposureOnCenterDocument = false;
    }

    void clearAuthFrames() {
        mUvL1Image = null;
        mIrFImage = null;
        mIrLImage = null;
        mIrRImage = null;
    }

    /**
     * Readiness depends only on the UV image; the infrared slots are not checked.
     */
    boolean isAuthFramesReady() {
        return mUvL1Image != null;
    }

    boolean isDetectUvL1Frame() {
        return isReadyDetectUvL1Image && mUvL1Image == null;
    }

    boolean isDetectWhiteL2Frame() {
        return isReadyDetectWhiteL2Image && mWhiteL2Image == null;
    }

    /**
     * Turns off only UV detection; the white L2 detection flag is left as it is.
     */
    void resetDetectAuthFrames() {
        isReadyDetectUvL1Image = false;
    }
}
