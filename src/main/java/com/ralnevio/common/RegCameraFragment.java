package com.ralnevio.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.CameraZoomUtil;
import com.ralnevio.common.utils.RegCommonLog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base fragment class for camera related operations
 */
public abstract class RegCameraFragment extends Fragment {
    /**
     * Set once a capture starts and cleared in onPictureTaken or when the camera is released,
     * so callers must reach one of them or no further picture can be taken.
     */
    protected boolean takingPicture;

    private PictureCallback mPictureCallback;
    protected CameraCallbacks mCallbacks;

    protected View previewParent;

    /**
     * Requested preview size, default 1920x1080, so the target ratio is 16:9 until setPreviewSize
     * changes it.
     */
    protected int previewWidth = 1920;
    protected int previewHeight = 1080;

    protected int previewParentWidth;
    protected int previewParentHeight;

    protected boolean isFullScreenPreview;

    protected CameraState cameraState;
    protected boolean mFixedFps;
    protected int mCurrentZoomValue = 0;
    protected int mMaxZoom = 0;
    protected float mCurrentZoomFactor = 1.0f;
    protected List<Integer> mZoomRatios = new ArrayList<>();

    private boolean ignorePreviewSizeRatio;

    protected final Object lock = new Object();

    protected Handler HANDLER = new Handler(Looper.getMainLooper());

    protected int mCameraId = -1;
    protected int autoFocusCounter = 0;
    protected boolean isTorchAvailable;
    protected boolean isAutoFocusAvailable;

    protected boolean isAutoFocusReady = true;

    protected boolean isZoomSupported;
    protected boolean isAutoExposureAvailable;

    protected Runnable mResetContinuousFocusRunnable;
    protected AutoFocusCallback mAutoFocusCallback;

    protected boolean isFocusMoving;
    protected boolean isExposureStable;
    protected boolean isCameraOpened;

    protected boolean isPreviewReady;
    protected Runnable mResetAutoFocusRunnable;

    /**
     * Selects the strategy in chooseOutputSize: 1 largest, 2 smallest, 3 closest not smaller, 4
     * closest not larger; any other value keeps the first size after sorting, which is the
     * largest.
     */
    protected int previewSizeType = 1;

    protected final Handler mResetContinuousFocusHandler = new Handler(Looper.getMainLooper());

    protected float mExposureStep;
    protected int mMinExposure;
    protected int mMaxExposure;

    protected float mHorizontalViewAngle;
    protected float mVerticalViewAngle;
    protected float mFocalLength;

    protected int deviceOrientation;
    protected int cameraOrientation;

    private boolean isTorchManuallyEnabled;

    protected final Handler mResetTryFocus = new Handler(Looper.getMainLooper());

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        synchronized (lock) {
            // The hosting activity must implement CameraCallbacks, otherwise this cast throws
            // ClassCastException on attach.
            mCallbacks = (CameraCallbacks) getActivity();
            takingPicture = false;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so camera fields keep their values across
        // rotation.
        setRetainInstance(true);

        cameraState = new CameraState();

        RegCommonLog.D("Common version: 8.3.2665");

        if (getArguments() != null) {
            mCameraId = getArguments().getInt("cameraID");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The camera is opened on every resume and released on every pause, so it is never held
        // while the fragment is in the background.
        openCameraAndPreview();
    }

    @Override
    public void onPause() {
        super.onPause();

        releaseCameraAndPreview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCallbacks = null;
    }

    /**
     * Method contains logic which should be implemented for particular preview.
     */
    protected abstract void openCameraAndPreview();

    /**
     * Stop pending work, turn off the flash light and release the camera.
     */
    protected void releaseCameraAndPreview() {
        // Pending main-thread work is dropped before release, so no posted task touches a camera
        // that is already closed.
        HANDLER.removeCallbacksAndMessages(null);
        isPreviewReady = false;
        takingPicture = false;
        autoFocusCounter = 0;
        mAutoFocusCallback = null;
        flashLight(false);
        releaseCamera();
        removePendingContinuousFocusReset();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getViewResourceId(), container, false);
    }

    /**
     * Switch to other camera with specified index.
     *
     * @param cameraId
     */
    public final void switchCamera(int cameraId) {
        // The old camera must be released before the id changes, because releaseCamera acts on the
        // camera that is open now.
        releaseCameraAndPreview();
        mCameraId = cameraId;
        openCameraAndPreview();

        // Focus and exposure state belong to the previous camera and start over for the new one.
        isExposureStable = false;
        isFocusMoving = false;
        isAutoFocusReady = true;
    }

    /**
     * Get active camera type.
     */
    public final RegCameraType getCameraType() {
        return getCameraType(null, mCameraId);
    }

    /**
     * Get camera type by camera id.
     *
     * @param context
     * @param camId
     * @return
     */
    public abstract RegCameraType getCameraType(final Context context, final int camId);

    /**
     * Update resolution of stream frames.
     */
    public abstract void updateFrameResolutionSize(boolean update);

    /**
     * Set zoom factor, limited to the range from 1 to 10.
     */
    public void setZoomRation(float ratio) {
        // Factors below 1 become 1 and factors above 10 become 10; for example 0.5 gives 1 and 15
        // gives 10.
        if (ratio >= 1.0f) {
            mCurrentZoomFactor = Math.min(ratio, 10.0f);
        } else {
            mCurrentZoomFactor = 1.0f;
        }
        // When the camera is closed, only the factor is stored and applied on a later open.
        if (isCameraOpened) {
            setZoom(getDefaultZoom());
        }
    }

    /**
     * Make a photo and return in onPictureTaken callback.
     *
     * @param shutterCallback ShutterCallback
     */
    public final void takePicture(ShutterCallback shutterCallback, PictureCallback pictureCallback) {
        // A second request during a capture is dropped, and the first capture keeps its own
        // picture callback.
        if (takingPicture) {
            return;
        }
        mPictureCallback = pictureCallback;
        takePicture(shutterCallback);
    }

    /**
     * Wrap byte array to byte buffer
     */
    public final ByteBuffer getByteBuffer(final byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Close active opened camera.
     */
    public void closeCamera() {
        releaseCameraAndPreview();
    }

    /**
     * At the end of camera working need to stop periodic autofocus checks.
     */
    public void cancelAutoFocus() {
        removePendingContinuousFocusReset();
        mAutoFocusCallback = null;
        isAutoFocusReady = true;
    }

    /**
     * Zoom value.
     */
    public abstract void setZoom(int cameraZoom);

    /**
     * @return Current camera id.
     */
    public final int getCamId() {
        return mCameraId;
    }

    /**
     * Set desired preview size; non-positive values are ignored.
     */
    public final void setPreviewSize(final int width, final int height) {
        if (width > 0) {
            previewWidth = width;
        }
        if (height > 0) {
            previewHeight = height;
        }
    }

    /**
     * @return width of picture
     */
    public abstract int getPictureWidth();

    /**
     * @return height of picture
     */
    public abstract int getPictureHeight();

    /**
     * @return width of stream frame
     */
    public abstract int getFrameWidth();

    /**
     * @return height of stream frame
     */
    public abstract int getFrameHeight();

    /**
     * Return the width of the preview parent.
     *
     * @return
     */
    public final int getPreviewWidth() {
        if (previewParent == null) {
            return 0;
        }
        return previewParentWidth;
    }

    /**
     * @return the height of the preview parent.
     */
    public final int getPreviewHeight() {
        if (previewParent == null) {
            return 0;
        }
        return previewParentHeight;
    }

    public abstract boolean isMaxPreviewSize();

    /**
     * @return true if exposure is stable.
     */
    public boolean isExposureStable() {
        return isExposureStable;
    }

    /**
     * @return true if focus is moving now.
     */
    public boolean isFocusMoving() {
        return isFocusMoving;
    }

    /**
     * @param fps set type of fps to be fixed.
     */
    public void setFixedFps(boolean fps) {
        mFixedFps = fps;
    }

    /**
     * Set ISO.
     */
    public abstract void setIso(int iso);

    /**
     * Set exposure time.
     *
     */
    public abstract void setExposureTime(long exposureTime);

    /**
     * Set auto mode.
     */
    public abstract void setAutoMode();

    /**
     * On/off flash light.
     */
    public abstract void flashLight(boolean turnOn);

    /**
     * @return is current flash light state on?
     */
    public abstract boolean isFlashLightOn();

    /**
     * Lock focus.
     */
    public abstract void lockFocus();

    /**
     * @return current iso.
     */
    public abstract Integer getSensorSensitivity();

    /**
     * @return current exposure time.
     */
    public abstract Float getSensorExposureTime();

    /**
     * @return current aperture of camera.
     */
    public abstract Float getAperture();

    /**
     * @return current frameDuration of camera.
     */
    public abstract Float getSensorFrameDuration();

    /**
     * @return current exposure compensation of camera.
     */
    public abstract Integer getExposureCompensation();

    /**
     * Unlock focus.
     */
    public abstract void unlockFocus();

    /**
     * @return layout resource id.
     */
    public abstract int getViewResourceId();

    /**
     * Each frame processor may require different compatible stream format type. Return stream format type in {@link ImageFormat}
     */
    public abstract int getFrameFormat();

    /**
     * Start taking a picture.
     *
     * @param shutterCallback ShutterCallback
     */
    protected abstract void makePhoto(ShutterCallback shutterCallback);

    /**
     * Try to focus in given areas.
     *
     * @param areas List of specified areas
     */
    protected abstract void tryAutoFocus(List<Area> areas);

    /**
     * Try to expose in given areas.
     *
     * @param areas List of specified areas
     */
    protected abstract void tryAutoExposure(List<Area> areas);

    /**
     * Release camera resource.
     */
    protected abstract void releaseCamera();

    /**
     * @return current camera zoom value.
     */
    public final int getZoom() {
        return mCurrentZoomValue;
    }

    /**
     * @return max camera zoom value.
     */
    public final int getMaxZoom() {
        return mMaxZoom;
    }


    /**
     * Check for maximum available zoom on the current camera.
     *
     * @return minimum zoom value
     */
    protected int getDefaultZoom() {
        // A factor of 1 or less means no zoom, so index 0 is returned without asking the camera.
        if (mCurrentZoomFactor <= 1) {
            return 0;
        }
        int zoomTarget = CameraZoomUtil.getZoomFactor(this, mCurrentZoomFactor);
        // Zoom is left at 0 when the target is 1 or less or when the camera reports no zoom
        // ratios.
        if (zoomTarget <= 1 || mZoomRatios == null || mZoomRatios.size() == 0) {
            return 0;
        }
        // The zoom index is capped at the camera maximum; for example, a target of 40 with a max
        // of 30 gives 30.
        return Math.min(zoomTarget, getMaxZoom());
    }

    /**
     * Pass a preview frame to callbacks while preview is ready and no picture is being taken.
     */
    protected void notifyWithFrame(byte[] bitmap) {
        // Frames are dropped while a picture is being taken or before the preview is ready.
        if (mCallbacks != null && isPreviewReady && !takingPicture) {
            mCallbacks.onFrame(bitmap);
        }
    }

    /**
     * @param shutterCallback ShutterCallback
     */
    protected void takePicture(final ShutterCallback shutterCallback) {
        if (takingPicture) {
            return;
        }
        takingPicture = true;
        if (isAutoFocusAvailable) {
            // The centre Point is built as (height/2, width/2), with the axes in that order.
            autoFocus(new Point(getPreviewHeight() / 2, getPreviewWidth() / 2), new AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success) {
                    // The photo is taken on focus success or after the third failure; failures
                    // before that retry through a new post.
                    if (success || ++autoFocusCounter > 2) {
                        makePhoto(shutterCallback);
                    } else {
                        // Resetting takingPicture before retrying lets the guard at the top of
                        // takePicture pass again.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                takingPicture = false;
                                takePicture(shutterCallback);
                            }
                        });
                    }
                }
            });
        } else {
            makePhoto(shutterCallback);
        }
    }

    protected void setupPreviewLayoutParams(View root, int frameWidth, int frameHeight, int cameraPreviewWidth, int cameraPreviewHeight) {
        if (getContext() == null) {
            return;
        }
        deviceOrientation = getDeviceOrientation();

        int orientation = getResources().getConfiguration().orientation;

        // The camera ratio is width/height; the screen ratio is the long side over the short side
        // in portrait and width/height in landscape.
        double cameraViewRatio = (double) cameraPreviewWidth / cameraPreviewHeight;
        double deviceRatio = (double) (orientation == Configuration.ORIENTATION_PORTRAIT ? frameHeight : frameWidth) /
                (orientation == Configuration.ORIENTATION_PORTRAIT ? frameWidth : frameHeight);

        int calcHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? frameHeight : frameWidth;
        int calcWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? frameWidth : frameHeight;

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Ratios within 0.1 of each other count as a match, and the preview fills the parent,
            // for example 1.777 against 1.8.
            if (Math.abs(cameraViewRatio - deviceRatio) > 0.1) {
                // When the ratios differ, one side is shrunk to keep the camera aspect.
                if (calcHeight >= frameWidth * cameraViewRatio) {
                    calcHeight = (int) (frameWidth * cameraViewRatio);
                } else {
                    calcWidth = (int) (frameHeight / cameraViewRatio);
                }
            } else {
                isFullScreenPreview = true;
            }
        } else {
            if (Math.abs(cameraViewRatio - deviceRatio) > 0.1) {
                if (calcHeight >= frameHeight * cameraViewRatio) {
                    calcHeight = (int) (frameHeight * cameraViewRatio);
                } else {
                    calcWidth = (int) (frameWidth / cameraViewRatio);
                }
            } else {
                isFullScreenPreview = true;
            }
        }

        ViewGroup.LayoutParams params = root.getLayoutParams();
        // In landscape the calculated width and height were set up swapped, so they are swapped
        // back here.
        params.width = orientation == Configuration.ORIENTATION_PORTRAIT ? calcWidth : calcHeight;
        previewParentWidth = orientation == Configuration.ORIENTATION_PORTRAIT ? calcWidth : calcHeight;
        params.height = orientation == Configuration.ORIENTATION_PORTRAIT ? calcHeight : calcWidth;
        previewParentHeight = orientation == Configuration.ORIENTATION_PORTRAIT ? calcHeight : calcWidth;

        try {
            RegCommonLog.D(new JSONObject()
                    .put("setupPreviewLayoutParams", new JSONObject()
                            .put("cameraViewWidth", frameWidth)
                            .put("cameraViewHeight", frameHeight)
                            .put("previewWidth", cameraPreviewWidth)
                            .put("previewHeight", cameraPreviewHeight)
                            .put("calculatedWidth", calcWidth)
                            .put("calculatedHeight", calcHeight)
                            .put("previewParentWidth", previewParentWidth)
                            .put("previewParentHeight", previewParentHeight)
                    )
                    .toString());
        } catch (JSONException e) {
            RegCommonLog.E(e);
        }


        // New params are applied only after logging, so the log shows the exact values that were
        // set.
        root.setLayoutParams(params);
    }

    public final float getZoomRatio() {
        if (getZoomRatios() == null || getZoomRatios().size() == 0) {
            return 1f;
        }
        int zoom = getZoom();
        // Ratios are in hundredths, so 150 means 1.5x. The current zoom index must lie inside the
        // list.
        return (float) getZoomRatios().get(zoom) / 100;
    }

    public final List<Integer> getZoomRatios() {
        return mZoomRatios;
    }

    protected void setupFocusFlags(boolean ready) {
        // Focus counts as moving exactly when it is not ready.
        isFocusMoving = !ready;
        isAutoFocusReady = ready;
    }

    protected void autoFocusCompleted(boolean success) {
        setupFocusFlags(true);
        // Completion cancels the 2-second timeout, so a late timeout does not report a second
        // result.
        mResetTryFocus.removeCallbacksAndMessages(null);
        notifyAutoFocusCallback(success);

        mResetContinuousFocusRunnable = new Runnable() {
            @Override
            public void run() {
                RegCommonLog.D("Reset continuous focus");
                mResetContinuousFocusRunnable = null;
                continuousFocusReset();
            }
        };
        // Continuous focus is restored 2 seconds after any single autofocus result.
        mResetContinuousFocusHandler.postDelayed(mResetContinuousFocusRunnable, 2 * 1000);
    }

    protected void removePendingContinuousFocusReset() {
        mResetTryFocus.removeCallbacksAndMessages(null);

        if (mResetContinuousFocusRunnable == null) {
            return;
        }

        mResetContinuousFocusHandler.removeCallbacks(mResetContinuousFocusRunnable);
        mResetContinuousFocusRunnable = null;
    }

    /**
     * Reset continuous focus. The algorithm use to focus on the whole range of distances from close to far.
     * After autofocus we need to call it again to return autofocusing to continuous mode.
     */
    public abstract void continuousFocusReset();

    protected void notifyAutoFocusCallback(boolean success) {
        if (mAutoFocusCallback != null) {
            mAutoFocusCallback.onAutoFocus(success);
        }
        // Each callback is cleared after use, so a focus result reaches it only once.
        mAutoFocusCallback = null;
    }

    /**
     * Try to focus on the given point of the preview.
     *
     * @param callback callback what will be called with the focus result
     */
    public final void autoFocus(Point point, AutoFocusCallback callback) {
        // Any earlier focus request and its pending timers are cancelled first; the old callback
        // is dropped without being notified.
        cancelAutoFocus();
        mAutoFocusCallback = callback;
        mResetAutoFocusRunnable = new Runnable() {
            @Override
            public void run() {
                RegCommonLog.D("Reset auto focus");
                mResetAutoFocusRunnable = null;
                autoFocusCompleted(false);
            }
        };
        mResetTryFocus.removeCallbacksAndMessages(null);
        // If the camera never reports a result, the request is completed as failed after 2
        // seconds.
        mResetTryFocus.postDelayed(mResetAutoFocusRunnable, 2 * 1000);
        tryAutoFocus(getFocusAreas(point));
    }

    public final void autoExposure(Point point, int size) {
        tryAutoExposure(getExposureAreas(point, size));
    }

    protected List<Area> getFocusAreas(Point point) {
        return CameraUtil.getFocusAreas(point.x, point.y,
                getPreviewHeight(), getPreviewWidth(), isFacingCamera(),
                this instanceof Camera2Fragment, deviceOrientation, cameraOrientation);
    }

    protected List<Area> getExposureAreas(Point point, int size) {
        RegCommonLog.D("ExposureAreas size = " + size);
        return CameraUtil.getFocusAreas(point.x, point.y, size,
                getPreviewHeight(), getPreviewWidth(), isFacingCamera(),
                this instanceof Camera2Fragment, deviceOrientation, cameraOrientation);
    }

    public boolean isFacingCamera() {
        // The camera id is compared with the front-facing constant, so this holds only when the
        // ids follow that numbering.
        return getCamId() == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    private int getDeviceOrientation() {
        Activity activity = getActivity();
        if (activity == null) {
            return 0;
        }

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        return degrees;
    }

    protected ByteBuffer getFrameBuffer(final int width, final int height) {
        // Byte count is width*height*bitsPerPixel/8; for example a 1920x1080 frame at 12 bits per
        // pixel needs 3110400 bytes.
        final int size = width * height * ImageFormat.getBitsPerPixel(getFrameFormat()) / 8;
        ByteBuffer byteBuffer = null;
        byte[] buffer = new byte[size];
        byteBuffer = ByteBuffer.wrap(buffer);
        return byteBuffer;
    }

    protected void onPictureTaken(Bitmap bitmap) {
        if (mPictureCallback != null) {
            mPictureCallback.onPictureTaken(bitmap);
        }
        mPictureCallback = null;
        autoFocusCounter = 0;
        takingPicture = false;
    }

    /**
     * @return if auto focus was available on current camera.
     */
    public final boolean checkIsAutoFocusAvailable() {
        return isAutoFocusAvailable;
    }

    /**
     * @return if flash light was available on current camera.
     */
    public final boolean checkIfTorchAvailable() {
        // Torch counts as available when the camera reports it or when it was enabled by hand.
        return isTorchAvailable || isTorchManuallyEnabled;
    }

    /**
     * @return true if zoom is supported.
     */
    public final boolean isZoomSupported() {
        return isZoomSupported;
    }

    /**
     * @return true if preview occupy the full available screen.
     */
    public final boolean isFullScreenPreview() {
        return isFullScreenPreview;
    }

    /**
     * Lock current camera config, e.g. exposure and white balance.
     *
     * @param exposure - true if we have to lock exposure
     * @param onlyWB   - true if we have to lock only white balance
     */
    public abstract void cameraConfigLocker(boolean exposure, boolean onlyWB);

    public abstract boolean isUpdateSettingsCompleted();

    public abstract boolean isUpdateResolutionCompleted();

    public final int getCameraOrientation() {
        return cameraOrientation;
    }

    public CameraState getCameraState() {
        return cameraState;
    }

    public void setPreviewSizeType(int previewSizeType) {
        this.previewSizeType = previewSizeType;
    }

    Size chooseOutputSize(Size[] desiredSize) {
        return chooseOutputSize(desiredSize, false);
    }

    Size chooseOutputSize(Size[] desiredSize, boolean isForce) {
        RegCommonLog.D("Getting best suitable size for video frames");
        RegCommonLog.D("Looking for: " + previewWidth + "x" + previewHeight + " previewSizeType=" + previewSizeType + " isMax=" + isForce);

        // The check uses exact float equality, so only sizes with exactly the same ratio are kept.
        final float previewRatio = (float) previewWidth / previewHeight;

        // filter given sizes by preview size ratio
        List<Size> sizes = new ArrayList<>();

        RegCommonLog.D("List of available sizes: ");
        if (ignorePreviewSizeRatio) {
            sizes.addAll(Arrays.asList(desiredSize));
        } else {
            for (Size size : desiredSize) {
                RegCommonLog.D(size.getWidth() + "*" + size.getHeight());
                float candidateRatio = (float) size.getWidth() / size.getHeight();
                if (previewRatio == candidateRatio) {
                    sizes.add(size);

                    // if requested size is available return it immediately
                    if (!isForce && size.getWidth() == previewWidth && size.getHeight() == previewHeight) {
                        return size;
                    }
                }
            }
        }

        // Sorts by width, then height, both descending, so the largest size comes first.
        Collections.sort(sizes, (size, t1) -> {
            int result = Integer.compare(t1.getWidth(), size.getWidth());
            if (result == 0) {
                return Integer.compare(t1.getHeight(), size.getHeight());
            }
            return result;
        });

        int minDiff = -1;
        int diff;
        Size minDiffSize = null;

        for (Size size : sizes) {
            if (minDiffSize == null) {
                minDiffSize = size;
            }
            switch (previewSizeType) {
                case 1:
                    //The bigger the better
                    if (size.getHeight() >= minDiffSize.getHeight() && size.getWidth() >= minDiffSize.getWidth()) {
                        minDiffSize = size;
                    }
                    break;
                case 2:
                    //The smaller the better
                    if (size.getHeight() <= minDiffSize.getHeight() && size.getWidth() <= minDiffSize.getWidth()) {
                        minDiffSize = size;
                    }
                    break;
                case 3:
                    //Closest size not smaller than preview size
                    diff = (size.getWidth() - previewWidth) + (size.getHeight() - previewHeight);
                    if (size.getWidth() >= previewWidth && size.getHeight() >= previewHeight) {
                        if (minDiff == -1) {
                            minDiff = diff;
                            minDiffSize = size;
                        } else {
                            if (diff < minDiff) {
                                minDiff = diff;
                                minDiffSize = size;
                            }
                        }
                    }
                    break;
                case 4:
                    //Closest size not greater than preview size
                    diff = (previewWidth - size.getWidth()) + (previewHeight - size.getHeight());
                    if (size.getWidth() <= previewWidth && size.getHeight() <= previewHeight) {
                        if (minDiff == -1) {
                            minDiff = diff;
                            minDiffSize = size;
                        } else {
                            if (diff < minDiff) {
                                minDiff = diff;
                                minDiffSize = size;
                            }
                        }
                    }
                    break;
            }
        }
        // When no size had the right ratio, the first size offered is used; an empty array throws
        // here.
        if (minDiffSize == null) {
            minDiffSize = desiredSize[0];
        }
        return minDiffSize;
    }

    public static class Area {
        public final Rect rect;
        public final int weight;

        public Area(Rect rect, int weight) {
            this.rect = rect;
            this.weight = weight;
        }
    }

    public static class CameraState {
        public CameraState() {
        }

        public int initialIso = -1;
        public int currentIso;
        public long initialExposureTime = -1;
        public long currentExposureTime;
        public int minIso;
        public int maxIso;

        public long minExposureTime;
        public long maxExposureTime;

        public int currentExposureCompensation;
        public int minExposureCompensation;
        public int maxExposureCompensation;

        public int coreValue = -1;

        public long timeStampSensor;
        public long timeStampFrame;
    }

    public interface ShutterCallback {
        void onShutter();
    }

    public interface PictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    public interface AutoFocusCallback {
        void onAutoFocus(boolean success);
    }
}
