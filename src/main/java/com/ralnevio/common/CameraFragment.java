/*
 * Drives a device camera through the legacy android.hardware.Camera API for a fragment whose base
 * class supplies shared state such as the camera id, the callbacks, the preview view and the focus
 * and zoom flags. openCameraAndPreview opens the camera, chooses preview and picture sizes,
 * records capabilities and registers this object as the SurfaceHolder callback; surfaceChanged
 * then writes the parameters, queues four reusable NV21 callback buffers and starts the preview.
 * Each preview frame is either passed to notifyWithFrame or, in max-resolution mode, triggers a
 * full still capture delivered through onFrame, and its buffer is then handed back to the camera.
 * Flash, focus, zoom, lock and resolution changes each read the current Parameters, modify them
 * and write them back, and releaseCamera undoes the setup under the shared lock.
 */
package com.ralnevio.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnevio.common.enums.RegCameraType;
import com.ralnevio.common.utils.CameraUtil;
import com.ralnevio.common.utils.RegCommonLog;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CameraFragment extends RegCameraFragment implements SurfaceHolder.Callback,
        Camera.PreviewCallback,
        Camera.AutoFocusMoveCallback {

    /**
     * When true, onPreviewFrame no longer forwards preview bytes; each frame instead requests a
     * full picture whose bytes go to onFrame. getPictureSize and updateFrameResolutionSize both
     * write it, and releaseCamera resets it.
     */
    private boolean isMaxFrameResolution = false;
    /**
     * Set false when an update starts and true once the parameters have been written.
     * surfaceChanged and flashLight also set it, so a caller polling it sees completion after any
     * full parameter write.
     */
    private boolean isUpdateResolutionCompleted = false;
    /**
     * Cleared at the start of cameraConfigLocker and set back to true even when that method or
     * surfaceChanged throws, so it cannot stay false after a failed update.
     */
    private boolean isUpdateSettingsCompleted = false;

    private Camera mCamera;

    /**
     * Allows one takePicture request at a time: it is cleared right after a request and set again
     * in the picture callback, which also restarts the preview that the camera stops for a
     * capture.
     */
    private boolean safeToTakePicture = false;

    private Camera.Size mPreviewSize;
    private Camera.Size mPictureSize;
    /**
     * Keys are byte arrays, which hash by identity, so each callback buffer maps back to the
     * ByteBuffer created for it in createPreviewBuffer.
     */
    private final Map<byte[], ByteBuffer> mBytesToByteBuffer = new HashMap<>();
    /**
     * Guards flags that camera callbacks and the base class read, such as isPreviewReady, the
     * capability flags, mCameraId and cameraOrientation.
     */
    protected final Object lock = new Object();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Later cast to SurfaceView in openCameraAndPreview, surfaceCreated and releasePreview.
        previewParent = view.findViewById(R.id.cameraSurfaceView);
    }

    @Override
    public int getFrameWidth() {
        // Zero until openCameraAndPreview has chosen a preview size; the same holds for the height
        // below.
        return mPreviewSize == null ? 0 : mPreviewSize.width;
    }

    @Override
    public int getFrameHeight() {
        return mPreviewSize == null ? 0 : mPreviewSize.height;
    }

    @Override
    public int getFrameFormat() {
        // Matches the preview format that surfaceChanged sets on the camera.
        return ImageFormat.NV21;
    }

    @Override
    public int getPictureWidth() {
        // Chosen in openCameraAndPreview and replaced by updateFrameResolutionSize.
        return mPictureSize.width;
    }

    @Override
    public int getPictureHeight() {
        return mPictureSize.height;
    }

    @Override
    public void flashLight(boolean isOn) {
        if (!checkIfTorchAvailable()) {
            return;
        }
        // Parameters are only changed once surfaceChanged has configured and started the preview.
        if (mCamera != null && isPreviewReady) {
            try {
                Parameters params = getCameraParameters();
                if (params == null)
                    return;
                if (isOn) {
                    params.setFlashMode(Parameters.FLASH_MODE_TORCH);
                } else {
                    params.setFlashMode(Parameters.FLASH_MODE_OFF);
                }
                // The write and both completion flags change together under the lock, so a reader
                // never sees the flags set before the torch mode has been written.
                synchronized (lock) {
                    setCameraParameters(params);
                    isUpdateSettingsCompleted = true;
                    isUpdateResolutionCompleted = true;
                }

            } catch (Exception e) {
                RegCommonLog.E(e);
            }
        }
    }

    @Override
    public boolean isFlashLightOn() {
        Parameters params = getCameraParameters();
        if (params == null)
            return false;
        try {
            // Only the torch mode counts as on; any other flash mode, or a null mode, reports off.
            String flashMode = mCamera.getParameters().getFlashMode();
            return flashMode != null && flashMode.equals(Parameters.FLASH_MODE_TORCH);
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
        return false;
    }

    @Override
    protected void makePhoto(final ShutterCallback shutterCallback) {
        // Ignored while an earlier capture is still pending or when no camera is open.
        if (safeToTakePicture && mCamera != null) {
            mCamera.takePicture(new Camera.ShutterCallback() {
                @Override
                public void onShutter() {
                    if (shutterCallback != null) {
                        shutterCallback.onShutter();
                    }
                }
            }, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] bytes, Camera camera) {
                    // The capture is decoded with sampling sized to the chosen picture size,
                    // handed to onPictureTaken, and only then is capture re-enabled and the
                    // preview restarted.
                    Bitmap bitmap = CameraUtil.decodeSampledBitmapFromByteArray(
                            bytes,
                            getPictureWidth(),
                            getPictureHeight());
                    CameraFragment.this.onPictureTaken(bitmap);
                    safeToTakePicture = true;
                    camera.startPreview();
                }
            });

            // Cleared after the request returns, so a second makePhoto before the callback arrives
            // does nothing.
            safeToTakePicture = false;
        }
    }

    /**
     * No exposure areas are applied here; tryAutoFocus sets metering areas alongside the focus
     * areas instead.
     */
    @Override
    protected void tryAutoExposure(List<Area> areas) {
    }

    @Override
    public void onAutoFocusMoving(boolean start, Camera camera) {
        // Registered in surfaceChanged; tracks whether continuous focus is currently moving the
        // lens.
        isFocusMoving = start;
    }

    /**
     * Converts the given areas to Camera.Area, writes focus and metering areas, switches to
     * single-scan auto mode and runs one autoFocus whose result goes to autoFocusCompleted.
     * Without autofocus support or an open camera it reports failure at once through
     * notifyAutoFocusCallback(false).
     */
    @Override
    protected void tryAutoFocus(List<Area> areas) {
        if (isAutoFocusAvailable && mCamera != null) {
            isFocusMoving = true;
            Parameters params = getCameraParameters();
            if (params == null)
                return;
            List<Camera.Area> cameraAreas = new ArrayList<>();
            for (Area area : areas) {
                cameraAreas.add(new Camera.Area(area.rect, area.weight));
            }
            try {
                String focusMode = params.getFocusMode();
                int maxFocusAreas = params.getMaxNumFocusAreas();
                // Focus areas take effect only when the device supports at least one and the
                // current mode is one that honours them. Metering areas are set only where the
                // device supports them.
                boolean focusAreasSet = maxFocusAreas != 0 && focusMode != null && (focusMode.equals(Parameters.FOCUS_MODE_AUTO) || focusMode.equals(Parameters.FOCUS_MODE_MACRO) || focusMode.equals(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) || focusMode.equals(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO));
                if (focusAreasSet) {
                    params.setFocusAreas(cameraAreas);
                    if (params.getMaxNumMeteringAreas() != 0) {
                        params.setMeteringAreas(cameraAreas);
                    } else {
                        // Clears any metering areas when the device supports none, so only focus
                        // areas are sent.
                        params.setMeteringAreas(null);
                    }
                } else if (params.getMaxNumMeteringAreas() != 0) {
                    params.setMeteringAreas(cameraAreas);
                }
                // Camera.autoFocus runs a single scan in auto mode. If an area setting throws, the
                // exception is logged and the parameters are still written below with the mode
                // left unchanged.
                params.setFocusMode(Parameters.FOCUS_MODE_AUTO);
            } catch (RuntimeException e) {
                RegCommonLog.E(e);
            }

            try {
                setCameraParameters(params);
                // Cleared before the scan starts; autoFocusCompleted receives the outcome from the
                // callback.
                isAutoFocusReady = false;
                mCamera.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        autoFocusCompleted(success);
                    }
                });
            } catch (Exception e) {
                RegCommonLog.D("AutoFocus exception");
                // On failure the scan is not running, so the movement flag is reset.
                isFocusMoving = false;
                RegCommonLog.E(e);
            }
        } else {
            notifyAutoFocusCallback(false);
        }
    }

    @Override
    public void setAutoMode() {
    }

    /**
     * These values are not read from the legacy API, so the getters report null and the exposure
     * setters below do nothing.
     */
    @Override
    public Float getAperture() {
        return null;
    }

    @Override
    public Integer getExposureCompensation() {
        return null;
    }

    @Override
    public Float getSensorExposureTime() {
        return null;
    }

    @Override
    public Float getSensorFrameDuration() {
        return null;
    }

    @Override
    public Integer getSensorSensitivity() {
        return null;
    }

    @Override
    public void setExposureTime(long exposureTime) {
    }

    @Override
    public void setIso(int iso) {
    }

    /**
     * Switching to auto mode without starting a scan keeps the lens where it is; unlockFocus
     * restores a continuous mode through setDefaultFocusMode.
     */
    @Override
    public void lockFocus() {
        RegCommonLog.D("lockFocus");
        Parameters params = getCameraParameters();
        if (params == null)
            return;
        params.setFocusMode(Parameters.FOCUS_MODE_AUTO);
        setCameraParameters(params);
        isFocusMoving = false;
    }

    @Override
    public void unlockFocus() {
        RegCommonLog.D("unlockFocus");
        Parameters params = getCameraParameters();
        if (params == null)
            return;
        setDefaultFocusMode(params);
        setCameraParameters(params);
    }

    /**
     * All parameter writes pass through here. A rejected value is logged and swallowed, so callers
     * carry on and set their completion flags regardless.
     */
    private void setCameraParameters(Camera.Parameters params) {
        try {
            mCamera.setParameters(params);
        } catch (Exception e) {
            RegCommonLog.E("Camera.setParameters Exception = " + e);
        }
    }

    @Override
    public RegCameraType getCameraType(Context context, int cameraId) {
        return CameraUtil.getCameraType(cameraId);
    }

    @Override
    public void updateFrameResolutionSize(boolean isMaxResolutionSize) {
        // Nothing to do when the requested mode already matches the current one.
        if (isMaxResolutionSize == isMaxPreviewSize()) {
            return;
        }

        if (mCamera == null)
            return;

        isUpdateResolutionCompleted = false;
        Parameters params = getCameraParameters();
        if (params == null)
            return;

        // getPictureSize keeps the preview aspect ratio; in max mode it favours 1920x1080 over the
        // exact preview size.
        List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
        if (pictureSizes != null) {
            mPictureSize = getPictureSize(pictureSizes, mPreviewSize, isMaxResolutionSize);
            RegCommonLog.D("Current picture size: " + mPictureSize.width + "*" + mPictureSize.height);
            params.setPictureSize(mPictureSize.width, mPictureSize.height);
        }
        setCameraParameters(params);
        // Recorded only after the write, so isMaxPreviewSize reflects the size actually applied.
        isMaxFrameResolution = isMaxResolutionSize;
        isUpdateResolutionCompleted = true;
    }

    @Override
    public boolean isMaxPreviewSize() {
        return isMaxFrameResolution;
    }

    @Override
    public boolean isUpdateResolutionCompleted() {
        return isUpdateResolutionCompleted;
    }

    @Override
    public boolean isUpdateSettingsCompleted() {
        return isUpdateSettingsCompleted;
    }

    /**
     * Locks or unlocks auto exposure and auto white balance in one write;
     * isUpdateSettingsCompleted tells a caller when it has finished.
     */
    @Override
    public void cameraConfigLocker(boolean isWBLocked, boolean isEXLocked) {
        try {
            if (mCamera == null)
                return;
            isUpdateSettingsCompleted = false;

            Parameters params = getCameraParameters();
            if (params == null)
                return;

            params.setAutoExposureLock(isEXLocked);
            params.setAutoWhiteBalanceLock(isWBLocked);
            setCameraParameters(params);
            isUpdateSettingsCompleted = true;
        } catch (Exception e) {
            RegCommonLog.E(e);
            isUpdateSettingsCompleted = true;
        }
    }

    @Override
    public void setZoom(int scale) {
        // The requested value is passed to the camera as is; the private overload records it in
        // mCurrentZoomValue.
        if (!isZoomSupported)
            return;
        Parameters params = getCameraParameters();
        if (params == null)
            return;
        setZoom(params, scale);
        setCameraParameters(params);
    }

    /**
     * Changes only the given Parameters object and the recorded zoom; the caller must write the
     * parameters to the camera.
     */
    private void setZoom(Parameters parameters, int value) {
        if (!isZoomSupported)
            return;
        RegCommonLog.D("zoom was: " + mCurrentZoomValue);
        mCurrentZoomValue = value;
        parameters.setZoom(value);
    }

    @Override
    public void cancelAutoFocus() {
        // The base class state is reset first; the camera call runs only when autofocus is
        // supported, and failures are logged.
        super.cancelAutoFocus();
        if (mCamera != null && isAutoFocusAvailable) {
            try {
                mCamera.cancelAutoFocus();
            } catch (Exception e) {
                RegCommonLog.E(e);
            }
        }
    }

    /**
     * Returns focus to a continuous mode, for example after tryAutoFocus left the camera in auto
     * mode.
     */
    @Override
    public void continuousFocusReset() {
        if (mCamera == null) {
            return;
        }
        Parameters params = getCameraParameters();
        if (params == null)
            return;
        setDefaultFocusMode(params);
        setCameraParameters(params);
    }

    /**
     * Runs only when callbacks are set and no camera is open yet. It selects sizes and reads
     * capabilities here; the preview itself starts later, when surfaceChanged fires for the
     * registered holder.
     */
    @Override
    protected void openCameraAndPreview() {
        if (mCallbacks != null && !isCameraOpened) {
            mCamera = getCameraInstance(mCameraId);
            isCameraOpened = mCamera != null;
            if (isCameraOpened) {
                Camera.Parameters params = getCameraParameters();
                if (params == null)
                    return;
                RegCommonLog.D("Horizontal angle: " + params.getHorizontalViewAngle());
                RegCommonLog.D("Vertical angle: " + params.getVerticalViewAngle());
                RegCommonLog.D("Focal length: " + params.getFocalLength());


                List<String> focusModes = params.getSupportedFocusModes();
                List<String> flashModes = params.getSupportedFlashModes();

                // The sizes are converted to android.util.Size for chooseOutputSize, and the
                // choice is mapped back to the Camera.Size with the same width and height.
                List<Size> frameSizes = new ArrayList<>();
                List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
                if (previewSizes != null) {
                    for (Camera.Size s : previewSizes) {
                        frameSizes.add(new Size(s.width, s.height));
                    }
                    Size s = chooseOutputSize(frameSizes.toArray(new Size[0]));
                    for (Camera.Size sc : previewSizes) {
                        if (sc.width == s.getWidth() && sc.height == s.getHeight()) {
                            this.mPreviewSize = sc;
                            break;
                        }
                    }
                    RegCommonLog.D("Current preview size: " + mPreviewSize.width + "*" + mPreviewSize.height);
                }

                List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
                if (pictureSizes != null) {
                    // Starts in normal mode, so a picture size equal to the preview size is taken
                    // when one exists.
                    mPictureSize = getPictureSize(pictureSizes, mPreviewSize, false);
                    RegCommonLog.D("Current picture size: " + mPictureSize.width + "*" + mPictureSize.height);
                }
                synchronized (lock) {
                    // Torch support needs both the torch flash mode in the parameters and the
                    // system flash feature.
                    this.isAutoFocusAvailable = focusModes != null && focusModes.contains("auto");
                    this.isTorchAvailable = flashModes != null && flashModes.contains(Parameters.FLASH_MODE_TORCH) &&
                            getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
                }
                // Zoom values and view angles are cached for the base class, which reads them
                // without touching the camera.
                this.mMaxZoom = params.getMaxZoom();
                this.mCurrentZoomValue = params.getZoom();
                this.mZoomRatios = params.getZoomRatios();
                this.isZoomSupported = params.isZoomSupported();

                mHorizontalViewAngle = params.getHorizontalViewAngle();
                mVerticalViewAngle = params.getVerticalViewAngle();
                mFocalLength = params.getFocalLength();

                SurfaceHolder previewSurfaceHolder = ((SurfaceView) previewParent).getHolder();
                previewSurfaceHolder.addCallback(this);
                previewSurfaceHolder.setKeepScreenOn(true);
                // The hide-then-show pair brings back the view that releasePreview made invisible,
                // so its surface becomes available and the callback just added is called.
                previewParent.setVisibility(View.INVISIBLE);
                previewParent.setVisibility(View.VISIBLE);
                AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setDuration(1000);
                anim.setStartOffset(100);
                anim.setFillAfter(true);
                // Pictures may be requested as soon as the camera is open.
                safeToTakePicture = true;
            }
        }
    }


    /**
     * The preview callback is removed before stopping and releasing, so no frame arrives for a
     * released camera. Every flag is then reset under the lock, and the surface callbacks are
     * removed last.
     */
    @Override
    protected void releaseCamera() {
        synchronized (lock) {
            if (mCamera != null) {
                mCamera.setPreviewCallbackWithBuffer(null);
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
            }

            isCameraOpened = false;
            mBytesToByteBuffer.clear();
            isFocusMoving = false;
            takingPicture = false;
            safeToTakePicture = false;
            isMaxFrameResolution = false;
            isUpdateResolutionCompleted = false;
            isUpdateSettingsCompleted = false;
        }
        releasePreview();
    }

    /**
     * Returns early when no view was created; otherwise it stops receiving surface events, hides
     * the view and marks the preview not ready.
     */
    private void releasePreview() {
        if (previewParent == null) {
            return;
        }
        ((SurfaceView) previewParent).getHolder().removeCallback(this);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            //noinspection deprecation
            previewParent.destroyDrawingCache();
        }
        previewParent.setVisibility(View.INVISIBLE);
        isPreviewReady = false;
    }

    /**
     * Prefers continuous picture focus, then continuous video focus; if neither is supported, or
     * the list is null, the mode is left unchanged.
     */
    private void setDefaultFocusMode(Camera.Parameters params) {
        if (params.getSupportedFocusModes() != null) {
            if (params.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (params.getSupportedFocusModes().contains(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
        }
    }

    /**
     * Attaches the camera to the surface as soon as it exists; surfaceChanged attaches it again
     * before starting the preview.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        RegCommonLog.D("surfaceCreated");
        if (holder == null || holder.getSurface() == null) {
            return;
        }

        previewParent.setWillNotDraw(false);
        try {
            mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            RegCommonLog.E(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        RegCommonLog.D("surfaceChanged");
        if (holder.getSurface() == null) {
            return;
        }

        // Configuration happens once per preview; isPreviewReady is only cleared by
        // surfaceDestroyed and releasePreview, so later size changes on a live surface are
        // ignored.
        if (isPreviewReady) {
            return;
        }

        try {
            Camera.Parameters params = getCameraParameters();
            if (params == null)
                return;
            setDefaultFocusMode(params);

            params.setPreviewFormat(ImageFormat.NV21);

            // The default zoom is applied and then read back, so the recorded value is the one
            // held in the parameters.
            setZoom(params, getDefaultZoom());
            this.mCurrentZoomValue = params.getZoom();

            if (mFixedFps) {
                // A fixed rate asks for a range lying within 30 to 30 fps, so only an exact 30 fps
                // range qualifies.
                setBestPreviewFPS(params, 30, 30);
            }

            int rotate = 0;
            if (mPreviewSize != null) {
                params.setPreviewSize(mPreviewSize.width, mPreviewSize.height);
                params.setPictureSize(mPictureSize.width, mPictureSize.height);
                Camera.CameraInfo info = new Camera.CameraInfo();
                Camera.getCameraInfo(mCameraId, info);
                // The root view size stands in for the screen size when laying out the preview
                // against the chosen preview size.
                View root = previewParent.getRootView();
                int screenWidth = root.getWidth();
                int screenHeight = root.getHeight();
                setupPreviewLayoutParams(previewParent, screenWidth, screenHeight, mPreviewSize.width, mPreviewSize.height);
                rotate = getCorrectCameraOrientation(info);
            }

            // The preview is stopped before new sizes and orientation are applied, then started
            // again below once buffers are queued.
            mCamera.stopPreview();
            setCameraParameters(params);
            isUpdateResolutionCompleted = true;
            isUpdateSettingsCompleted = true;
            mCamera.setDisplayOrientation(rotate);
            mCamera.setPreviewDisplay(holder);
            mCamera.setAutoFocusMoveCallback(this);

            // With a buffer callback, frames are only delivered into queued buffers; four let the
            // camera fill new frames while earlier ones are processed, and onPreviewFrame returns
            // each buffer after use.
            mCamera.setPreviewCallbackWithBuffer(this);
            mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
            mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
            mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
            mCamera.addCallbackBuffer(createPreviewBuffer(mPreviewSize));
            mCamera.enableShutterSound(true);
            synchronized (lock) {
                // Set before startPreview, so flashLight can act as soon as frames begin.
                isPreviewReady = true;
            }
            mCamera.startPreview();
            mCallbacks.onCameraOpened(isCameraOpened);

        } catch (Exception e) {
            RegCommonLog.E(e);
            // The completion flag is set on failure too, so a waiting caller is not left waiting.
            isUpdateSettingsCompleted = true;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        RegCommonLog.D("surfaceDestroyed");
        synchronized (lock) {
            isPreviewReady = false;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // In normal mode the preview bytes are forwarded; in max-resolution mode a frame instead
        // triggers a still capture whose bytes reach onFrame, and later frames are skipped until
        // that capture restarts the preview.
        if (!isMaxFrameResolution) {
            notifyWithFrame(data);
        } else if (safeToTakePicture) {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera camera) {
                    RegCommonLog.D("onPictureTaken");
                    mCamera.startPreview();
                    safeToTakePicture = true;
                    if (mCallbacks != null) {
                        mCallbacks.onFrame(data);
                    }
                }
            });
            safeToTakePicture = false;
        }

        // The buffer must go back to the camera or frames stop once all four are used. If the map
        // no longer holds it, for example after releaseCamera cleared it, the received array is
        // queued directly.
        ByteBuffer bb = mBytesToByteBuffer.get(data);
        if (bb != null) {
            camera.addCallbackBuffer(bb.array());
        } else {
            camera.addCallbackBuffer(data);
        }
    }

    /**
     * The buffer comes from getFrameBuffer sized for the preview. It needs an accessible backing
     * array, which is recorded in mBytesToByteBuffer and returned; otherwise it throws.
     */
    private byte[] createPreviewBuffer(Camera.Size previewSize) {
        ByteBuffer buffer = getFrameBuffer(previewSize.width, previewSize.height);
        byte[] array = buffer.array();
        if (buffer.hasArray() && buffer.array() == array) {
            mBytesToByteBuffer.put(array, buffer);
            return array;
        }
        throw new IllegalStateException("Failed to create valid buffer for camera source.");
    }

    /**
     * Returns null when no camera is open or getParameters throws; every caller stops early on
     * null.
     */
    private Camera.Parameters getCameraParameters() {
        Camera.Parameters params = null;
        try {
            if (mCamera != null) {
                params = mCamera.getParameters();
            }
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
        return params;
    }

    /**
     * An id past the last camera becomes -1, meaning choose automatically. For example, with two
     * cameras and id 3, the loop keeps the first back-facing camera, otherwise the last one whose
     * info could be read, and stores it in mCameraId. Camera.open failures are logged and give
     * null.
     */
    private Camera getCameraInstance(int cameraId) {
        Camera camera = null;
        int numCameras = Camera.getNumberOfCameras();
        if (cameraId >= numCameras) {
            cameraId = -1;
        }
        if (cameraId == -1) {
            RegCommonLog.D("Number of cameras found:" + numCameras);
            // Prefer the first back-facing camera, otherwise the last camera that could be queried
            for (int i = 0; i < numCameras; ++i) {
                try {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    cameraId = i;
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        break;
                    }
                } catch (Exception e) {
                    RegCommonLog.E(e);
                }
            }
            synchronized (lock) {
                mCameraId = cameraId;
            }
        }
        try {
            camera = Camera.open(cameraId);
        } catch (Exception e) {
            RegCommonLog.E(e);
        }
        return camera;
    }


    /**
     * Keeps sizes with exactly the preview aspect ratio. For preview 1280x720 and sizes 4000x3000,
     * 1920x1080 and 1280x720, normal mode returns 1280x720 as soon as it is reached. Max mode
     * collects both 16:9 sizes and returns 1920x1080, or the first matching size when that is
     * absent. With no ratio match the first listed size is used.
     */
    private Camera.Size getPictureSize(List<Camera.Size> list, Camera.Size preferPreviewSize, boolean isMaxFrameResolution) {
        RegCommonLog.D("Getting best suitable size for image capturing");
        // Also stores the requested mode in the field of the same name, so isMaxPreviewSize
        // follows every call.
        this.isMaxFrameResolution = isMaxFrameResolution;
        int currentWidth = preferPreviewSize.width;
        int currentHeight = preferPreviewSize.height;
        float preferRatio = ((float) currentWidth) / (float) currentHeight;
        ArrayList<Camera.Size> imagesByRatio = new ArrayList<>();

        RegCommonLog.D("List of available picture sizes: ");
        for (Camera.Size s : list) {
            RegCommonLog.D(s.width + " * " + s.height);
            float currentRatio = ((float) s.width) / s.height;
            if (preferRatio == currentRatio) {
                if (!isMaxFrameResolution && s.width == currentWidth && s.height == currentHeight) {
                    return s;
                }
                imagesByRatio.add(s);
            }
        }

        for (Camera.Size s : imagesByRatio) {
            if (s.width == 1920 && s.height == 1080) {
                return s;
            }
        }

        if (!imagesByRatio.isEmpty()) {
            return imagesByRatio.get(0);
        }
        return list.get(0);
    }


    /**
     * Combines the sensor orientation with the display rotation. A back camera at 90 degrees with
     * the display rotated 90 gives (90 - 90 + 360) % 360 = 0. A front camera at 270 with rotation
     * 0 gives (360 - 270) % 360 = 90, which compensates for the mirrored preview. The sensor
     * orientation is also stored in cameraOrientation.
     */
    int getCorrectCameraOrientation(@NonNull Camera.CameraInfo info) {
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = windowManager != null ? windowManager.getDefaultDisplay().getRotation() : 0;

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

        synchronized (lock) {
            cameraOrientation = info.orientation;
        }

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - ((info.orientation + degrees) % 360)) % 360;
        } else {
            int result = info.orientation - degrees;
            return (result + 360) % 360;
        }
    }

    /**
     * Ranges are in thousandths of a frame per second, so targets are scaled by 1000. The first
     * range lying wholly inside the targets is chosen: for 30 and 30, [30000, 30000] qualifies but
     * [15000, 30000] does not. It is written only when it differs from the current range.
     */
    public static void setBestPreviewFPS(Camera.Parameters parameters, int targetMinFPS, int targerMaxFPS) {
        List<int[]> supportedPreviewFpsRanges = parameters.getSupportedPreviewFpsRange();
        RegCommonLog.D("Supported FPS ranges: " + toString(supportedPreviewFpsRanges));
        if (supportedPreviewFpsRanges != null && !supportedPreviewFpsRanges.isEmpty()) {
            int[] suitableFPSRange = null;
            Iterator<int[]> targetRange = supportedPreviewFpsRanges.iterator();

            int[] fpsRange;
            // The loop always ends through one of its breaks, either at the end of the list or at
            // the first suitable range.
            do {
                if (!targetRange.hasNext()) {
                    suitableFPSRange = null;
                    break;
                }
                fpsRange = (targetRange.next());
                int thisMin = fpsRange[0];
                int thisMax = fpsRange[1];
                if (thisMin >= targetMinFPS * 1000 && thisMax <= targerMaxFPS * 1000) {
                    suitableFPSRange = fpsRange;
                    break;
                }
            } while (suitableFPSRange == null);

            if (suitableFPSRange == null) {
                RegCommonLog.D("No suitable FPS range?");
            } else {
                int[] currentFpsRange = new int[2];
                parameters.getPreviewFpsRange(currentFpsRange);
                if (Arrays.equals(currentFpsRange, suitableFPSRange)) {
                    RegCommonLog.D("FPS range already set to " + Arrays.toString(suitableFPSRange));
                } else {
                    RegCommonLog.D("Setting FPS range to " + Arrays.toString(suitableFPSRange));
                    parameters.setPreviewFpsRange(suitableFPSRange[0], suitableFPSRange[1]);
                }
            }
        }
    }

    /**
     * Formats ranges for the log, for example [[15000, 30000], [30000, 30000]], and gives "[]" for
     * a null or empty collection.
     */
    private static String toString(Collection<int[]> arrays) {
        if (arrays != null && !arrays.isEmpty()) {
            StringBuilder buffer = new StringBuilder();
            buffer.append('[');
            Iterator<int[]> it = arrays.iterator();
            while (it.hasNext()) {
                buffer.append(Arrays.toString(it.next()));
                if (it.hasNext()) {
                    buffer.append(", ");
                }
            }
            buffer.append(']');
            return buffer.toString();
        } else {
            return "[]";
        }
    }


    @Override
    public int getViewResourceId() {
        // The layout must contain the SurfaceView with id cameraSurfaceView that onViewCreated
        // looks up.
        return R.layout.reg_fragment_camera;
    }
}
