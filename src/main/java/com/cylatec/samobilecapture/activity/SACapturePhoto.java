/*
 * Runs a front-camera face capture screen as a Fragment. Fotoapparat preview frames are turned
 * into bitmaps and fed to a Mobile Vision face detector. The detector's tracker decides when a
 * face is acceptable, takes a full picture, crops the face and hands both to a background task
 * that writes them as JPEG files, optionally encrypted. The boolean isProcessActive is the shared
 * gate: the frame handler and tracker only work while it is true; it is cleared when a capture
 * starts and set again after a failure, or two seconds after makeProcessActive or resetProcess.
 * The host must call setListener, optionally setRequestCode, and put SACapturePhotoParams in the
 * arguments before the view is created. Errors go to the listener's onCapturePhotoError; saved
 * bytes go to onCapturePhotoFaceRecognition, and the answer returns through
 * onFaceRecognitionSuccess or onFaceRecognitionFailure.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SACapturePhotoCallback;
import com.cylatec.samobilecapture.helper.SACapturePhotoErrorType;
import com.cylatec.samobilecapture.helper.SACapturePhotoListener;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.helper.SAFaceRecognitionResultListener;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.utility.SACapturePhotoParams;
import com.cylatec.samobilecapture.utility.SACapturePhotoResult;

import org.jetbrains.annotations.NotNull;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

@Keep
public class SACapturePhoto extends Fragment implements
        SAFaceRecognitionResultListener,
        SACapturePhotoCallback {
    /**
     * Delay in milliseconds between arming a capture and isProcessActive becoming true; frames
     * arriving before then are dropped by FrameHandler.
     */
    private final long DELAY_MILLIS_FOR_PROCESS_ACTIVE = 2000;
    private Context context = null;
    private Activity activity = null;
    private SAConfig config = null;
    private SAUIConfig uiConfig = null;
    private SACapturePhotoParams params = null;
    private LinearLayout rootLayout = null;
    private SAGraphicOverlay graphicOverlay;
    private SATypeWriter notificationTextView = null;
    private AlertDialog progressDialog = null;
    private CameraView cameraView = null;
    private FocusView focusView = null;
    private Fotoapparat fotoapparat = null;
    private FaceDetector faceDetector = null;
    /**
     * True only when the detector reports itself operational; startFotoapparat and stopFotoapparat
     * do nothing while it is false, so the camera never starts if the detector could not be built.
     */
    private boolean isOperational = false;
    /**
     * Set once the camera permission is held; it gates camera start and stop in onResume and
     * onPause, and detector release in onDestroy.
     */
    private boolean permissionsGranted = false;
    /**
     * Set after a denial without a rationale; it stops onResume from asking for the permission
     * again.
     */
    private boolean permissionsFailed = false;
    /**
     * Read for every preview frame and every tracker update, and written from delayed handler
     * runnables and the capture callback; while false, no frame reaches the detector.
     */
    private boolean isProcessActive = false;
    /**
     * Tells FrameHandler whether the overlay already has the frame size; startFotoapparat clears
     * it so the size is sent again after every restart.
     */
    private boolean isPreviewSet = false;
    /**
     * Outputs of the last PhotoSaveTask. They are nulled when the task starts, so an empty value
     * in onPostExecute means that saving failed.
     */
    private String photoPath = null;
    private String facePath = null;
    /**
     * Ends true only when both files were written through encryption, and is passed to the
     * listener in the result.
     */
    private boolean isEncrypted = false;
    private SACapturePhotoListener listener = null;
    @IntRange(from = 0)
    private int cameraPermissionRequestCode = 99;
    /**
     * Reason recorded by onCreateView when setup fails; onViewCreated reports it as
     * NOT_INITIALIZED.
     */
    private String errorMessage = null;

    /**
     * Builds the detector from params and attaches a FaceTracker behind a
     * LargestFaceFocusingProcessor. Any exception is only logged, so the detector may stay null or
     * exist without a processor.
     */
    private void createFaceDetector(Context context) {
        try {
            int detectorMode;
            // Face mode 0 selects fast detection; every other value selects accurate detection.
            if (this.params.getFaceMode() == 0) {
                detectorMode = FaceDetector.FAST_MODE;
            } else {
                detectorMode = FaceDetector.ACCURATE_MODE;
            }

            // ALL_CLASSIFICATIONS fills each Face's smiling and eye-open probabilities. Tracking
            // keeps face ids stable across frames, which the per-id FaceState lookups in
            // FaceTracker depend on. setMinFaceSize(0.35f) skips faces narrower than 35% of the
            // frame width.
            this.faceDetector = new FaceDetector.Builder(context)
                    .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                    .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                    .setTrackingEnabled(true)
                    .setMode(detectorMode)
                    .setProminentFaceOnly(true)
                    .setMinFaceSize(0.35f)
                    .build();

            FaceTracker faceTracker = new FaceTracker(context, this.graphicOverlay);
            // The focusing processor follows one face and passes its updates to the tracker
            // together with the full Detections, which onUpdate scans for a larger face.
            LargestFaceFocusingProcessor processor = new LargestFaceFocusingProcessor.Builder(this.faceDetector, faceTracker).build();
            this.faceDetector.setProcessor(processor);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Must run after onViewCreated has bound cameraView, focusView and graphicOverlay, because the
     * builder and the tracker take them as they are at that moment. A detector failure is reported
     * as MODELS_NOT_LOADED but the camera is still built; it never starts because isOperational
     * stays false.
     */
    private void createFotoapparat() {
        try {
            createFaceDetector(this.context);

            if (this.faceDetector != null) {
                this.isOperational = this.faceDetector.isOperational();
            }
            if (!this.isOperational) {
                this.listener.onCapturePhotoError(SACapturePhotoErrorType.MODELS_NOT_LOADED, "Models can not be loaded");
            }

            FotoapparatBuilder builder = Fotoapparat.with(this.context);
            builder.into(this.cameraView);
            builder.focusView(this.focusView);
            if (this.params.getPreviewScaleType() == SAScaleType.CenterInside) {
                builder.previewScaleType(ScaleType.CenterInside);
            } else {
                builder.previewScaleType(ScaleType.CenterCrop);
            }
            // Always uses the front lens. FrameHandler receives each preview frame and feeds the
            // detector.
            builder.lensPosition(LensPositionSelectorsKt.front());
            builder.frameProcessor(new FrameHandler());
            // In debug configurations Fotoapparat logs both to logcat and to a file logger.
            if (this.config.isDebuggable()) {
                builder.logger(LoggersKt.loggers(LoggersKt.logcat(), LoggersKt.fileLogger(context)));
            }
            // Camera errors raised later by Fotoapparat are forwarded as CAMERA_NOT_OPENED with
            // the exception text.
            builder.cameraErrorCallback(new CameraErrorListener() {
                @Override
                public void onError(@NotNull CameraException e) {
                    DebugLogger.logDebug(config.isDebuggable(), e.toString());
                    listener.onCapturePhotoError(SACapturePhotoErrorType.CAMERA_NOT_OPENED, e.toString());
                }
            });

            this.fotoapparat = builder.build();
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
            this.listener.onCapturePhotoError(SACapturePhotoErrorType.CAMERA_NOT_OPENED, ex.getLocalizedMessage());
        }
    }

    /**
     * Reverses onPreExecute: calls the visibility helper with true, then dismisses the stored
     * progress dialog if it is showing. Callers can reach this even when no dialog was ever
     * created.
     */
    private void dismissProgressDialog() {
        try {
            LayoutVisibilityHelper.setContentVisible(this.config.isDebuggable(), this.rootLayout, true);

            Dialog dialog = this.progressDialog;
            if (dialog != null) {
                if (dialog.isShowing()) {
                    this.progressDialog.dismiss();
                }
            }
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either case falls back to sa_photo.
     */
    private String getFolderName() {
        if (TextUtils.isEmpty(this.params.getFolderNameForPhoto())) {
            return "sa_photo";
        }
        return this.params.getFolderNameForPhoto();
    }

    /**
     * Arms detection after the delay. Handler() binds to the calling thread's looper, so this must
     * be called on a looper thread, as the lifecycle and permission callbacks that call it are.
     */
    private void makeProcessActive() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isProcessActive = true;
            }
        }, DELAY_MILLIS_FOR_PROCESS_ACTIVE);
    }

    /**
     * Releases the detector and drops the reference. The camera itself is stopped separately in
     * onPause.
     */
    private void releaseObjects() {
        try {
            FaceDetector faceDetector = this.faceDetector;
            if (faceDetector != null) {
                faceDetector.release();
                this.faceDetector = null;
            }
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Needs both isOperational and a built Fotoapparat; onResume calls it once permission is held.
     */
    private void startFotoapparat() {
        try {
            if (this.isOperational) {
                Fotoapparat fotoapparat = this.fotoapparat;
                if (fotoapparat != null) {
                    if (this.graphicOverlay != null) {
                        // Makes FrameHandler send the preview size to the overlay again on the
                        // first frame after this start.
                        this.isPreviewSet = false;
                    }
                    fotoapparat.start();
                }
            }
        } catch (IllegalStateException ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Same conditions as startFotoapparat, so a camera that was never started is never stopped.
     */
    private void stopFotoapparat() {
        try {
            if (this.isOperational) {
                Fotoapparat fotoapparat = this.fotoapparat;
                if (fotoapparat != null) {
                    fotoapparat.stop();
                }
            }
        } catch (IllegalStateException ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Only reads config and params, and records an errorMessage on failure. The layout is inflated
     * in every case, so onViewCreated still runs and reports the problem. Without a listener,
     * params are not read at all and the fragment ends up reporting NOT_INITIALIZED.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.context = getContext();
        this.activity = getActivity();

        if (this.context != null && this.activity != null) {
            this.config = SAConfig.createConfig(this.context);
            this.uiConfig = SAUIConfig.createUIConfig(this.context);

            if (this.listener != null) {
                try {
                    Bundle bundle = getArguments();
                    if (bundle != null) {
                        // Params travel under the key SACapturePhotoParams; a missing key yields
                        // null, which is recorded as empty params.
                        this.params = bundle.getParcelable("SACapturePhotoParams");
                        if (this.params != null) {
                            DebugLogger.logDebug(this.config.isDebuggable(), this.params.toString());
                        } else {
                            this.errorMessage = "Params can not be empty";
                        }
                    } else {
                        this.errorMessage = "Can not reach bundle";
                    }
                } catch (Exception ex) {
                    this.errorMessage = ex.getLocalizedMessage();
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }
            } else {
                this.errorMessage = "Listener can not be empty";
            }
        } else {
            this.errorMessage = "Can not reach context or activity";
        }

        return inflater.inflate(R.layout.sa_photo_capture, container, false);
    }

    @Override
    public void onDestroy() {
        // Clearing the listener here stops later callbacks from reaching the host. The detector is
        // only created after permission is granted, so releasing it is tied to that flag.
        super.onDestroy();
        try {
            this.listener = null;
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
        if (this.permissionsGranted) {
            releaseObjects();
        }
    }

    /**
     * Receives a failed recognition for the bytes that PhotoSaveTask.onPostExecute passed along
     * with this fragment. It closes the progress dialog left open since the save, then passes this
     * fragment to the failure dialog; as an SACapturePhotoCallback the fragment also offers
     * resetProcess.
     */
    @Override
    public void onFaceRecognitionFailure() {
        try {
            dismissProgressDialog();
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }

        try {
            this.listener.showFaceRecognitionFailureDialog(this);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Builds the result from the paths and the encryption flag left by PhotoSaveTask.
     * isProcessActive stays false here, so no further capture happens until resetProcess re-arms
     * detection.
     */
    @Override
    public void onFaceRecognitionSuccess() {
        try {
            dismissProgressDialog();
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }

        try {
            SACapturePhotoResult result = new SACapturePhotoResult(this.photoPath, this.facePath, this.isEncrypted);
            this.listener.onCapturePhotoDone(result);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    @Override
    public void onLowMemory() {
        // Only logs; no resources are freed on low memory.
        super.onLowMemory();
        DebugLogger.logDebug(this.config.isDebuggable(), "SACapturePhoto onLowMemory");
    }

    /**
     * Stops the camera only when permission is held, since otherwise it was never built.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.permissionsGranted) {
            stopFotoapparat();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Handles only this fragment's own request code; any other code goes to the superclass.
        if (requestCode == this.cameraPermissionRequestCode) {
            PermissionHelper.handlePermissionResult(grantResults, new PermissionCallback() {
                @Override
                public void onGranted() {
                    try {
                        DebugLogger.logDebug(config.isDebuggable(), "onPermissionGranted");
                        // Re-checks every entry and proceeds only when all are granted; an empty
                        // array passes this loop unchanged. It then builds the camera and arms
                        // detection, like the already-granted branch of onViewCreated.
                        boolean permissionsGranted = true;
                        for (int i = 0; i < grantResults.length; i++) {
                            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                permissionsGranted = false;
                            }
                        }
                        if (permissionsGranted) {
                            SACapturePhoto.this.permissionsGranted = true;
                            createFotoapparat();
                            makeProcessActive();
                        }
                    } catch (Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }

                @Override
                public void onDenied() {
                    try {
                        DebugLogger.logDebug(config.isDebuggable(), "onPermissionDenied");
                        // When a rationale is due, the request is simply repeated with the same
                        // code. Otherwise the denial is treated as final: permissionsFailed blocks
                        // further requests from onResume, and the listener gets
                        // CAMERA_PERMISSION_NOT_GRANTED.
                        if (shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                            requestPermissions(new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
                        } else {
                            permissionsFailed = true;
                            listener.onCapturePhotoError(SACapturePhotoErrorType.CAMERA_PERMISSION_NOT_GRANTED, "Camera permission is not granted");
                        }
                    } catch (Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }
            });
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the camera when permission is held; startFotoapparat is a no-op until
        // createFotoapparat has built it. Without permission, it asks again unless a final denial
        // was recorded.
        if (this.permissionsGranted) {
            startFotoapparat();
        } else {
            if (!this.permissionsFailed) {
                try {
                    requestPermissions(new String[]{"android.permission.CAMERA"}, cameraPermissionRequestCode);
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup runs only when onCreateView produced params; otherwise the recorded errorMessage
        // is reported. Each view lookup has its own try, so one failing lookup does not stop the
        // rest.
        if (this.params != null) {
            if (this.config.isLibraryLoaded()) {
                try {
                    this.rootLayout = view.findViewById(R.id.saPhotoCaptureLayout);
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    RelativeLayout rootBackgroundView = view.findViewById(R.id.saPhotoCaptureMainLayout);
                    // Paints the main container black behind the camera view.
                    rootBackgroundView.setBackgroundColor(Color.BLACK);
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    // The dialog and its listener are created only when a notification message is
                    // set; the listener ignores indicator changes.
                    if (!TextUtils.isEmpty(this.params.getNotificationMessage())) {
                        CameraListener dialogListener = new CameraListener() {
                            @Override
                            public void onIndicatorStateChanged(int i, DialogMessage dialogMessage, IndicatorResult indicatorResult) {
                                // ignore
                            }
                        };
                        ScreenPermissionDialog.show(this.config.isDebuggable(), this.uiConfig, this.context, this.params.getNotificationMessage(), 0, true, true, 50, this.activity, 1, dialogListener);
                    }
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    if (!TextUtils.isEmpty(this.params.getNotificationMessage())) {
                        // Bound under the same non-empty-message condition that resetProcess
                        // checks before using it.
                        this.notificationTextView = view.findViewById(R.id.saNotificationAdvancedTextView);
                    }
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    this.cameraView = view.findViewById(R.id.saPhotoCaptureCameraView);
                    this.focusView = view.findViewById(R.id.saPhotoCaptureFocusView);
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    if (this.params.isFaceGraphic()) {
                        // Left null when face graphics are off; FaceTracker and FrameHandler then
                        // skip all overlay work.
                        this.graphicOverlay = view.findViewById(R.id.saPhotoCaptureGraphicOverlay);
                    }
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }

                try {
                    // Runtime camera permission exists only from API 23; below that it is granted
                    // at install, so setup goes straight on. When a request is made here, setup
                    // continues in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionHelper.hasPermission(this.context, "android.permission.CAMERA")) {
                            requestPermissions(new String[]{"android.permission.CAMERA"}, this.cameraPermissionRequestCode);
                        } else {
                            this.permissionsGranted = true;
                            createFotoapparat();
                            makeProcessActive();
                        }
                    } else {
                        this.permissionsGranted = true;
                        createFotoapparat();
                        makeProcessActive();
                    }
                } catch (Exception ex) {
                    DebugLogger.logError(this.config.isDebuggable(), ex);
                }
            } else {
                DebugLogger.logDebug(this.config.isDebuggable(), "Library Not Loaded");
                // Reported when the config says its library is not loaded. Nothing else is set up,
                // so the camera never starts.
                this.listener.onCapturePhotoError(SACapturePhotoErrorType.LIBRARY_NOT_LOADED, "Library can not be loaded");
            }
        } else {
            if (this.listener != null) {
                // params is null only when onCreateView failed, and a missing listener can be the
                // reason, hence the null check.
                this.listener.onCapturePhotoError(SACapturePhotoErrorType.NOT_INITIALIZED, this.errorMessage);
            }
        }
    }

    @Override
    public void resetProcess() {
        try {
            if (!TextUtils.isEmpty(this.params.getNotificationMessage())) {
                this.notificationTextView.setText("");
                this.notificationTextView.startTyping(this.params.getNotificationMessage());
            }

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    isProcessActive = true;
                }
            }, DELAY_MILLIS_FOR_PROCESS_ACTIVE);
        } catch (Exception ex) {
            DebugLogger.logError(this.config.isDebuggable(), ex);
        }
    }

    /**
     * Must be called before the view is created, because onCreateView refuses to read params
     * without a listener.
     */
    public void setListener(SACapturePhotoListener listener) {
        this.listener = listener;
    }

    /**
     * Takes effect for requests made after the call, so it must be set before onViewCreated makes
     * the first request.
     */
    public void setRequestCode(@IntRange(from = 0) int requestCode) {
        this.cameraPermissionRequestCode = requestCode;
    }

    /**
     * Receives the focused face's updates for each frame that FrameHandler passes to the detector.
     * It draws the overlay, counts liveness events and starts a capture when isValidFace accepts
     * the face.
     */
    private class FaceTracker extends Tracker<Face> {
        private SAGraphicOverlay graphicOverlay = null;
        private FaceGraphic faceGraphic = null;
        private LivenessTracker livenessTracker = null;
        /**
         * Full processed picture and cropped face from the current capture. They are written in
         * the takePicture callback and read by the main-looper runnable that starts PhotoSaveTask.
         */
        private Bitmap capturedBitmap = null;
        private Bitmap processedBitmap = null;

        /**
         * Graphics are created only when an overlay exists, and the liveness tracker only when
         * liveness detection is requested. A null field therefore means that feature is off.
         */
        FaceTracker(Context context, SAGraphicOverlay graphicOverlay) {
            try {
                if (graphicOverlay != null) {
                    this.graphicOverlay = graphicOverlay;
                    this.faceGraphic = new FaceGraphic(context, graphicOverlay);
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                if (params.isLivenessDetection()) {
                    livenessTracker = new LivenessTracker();
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }

        /**
         * Runs when the face is lost or tracking ends, but only while detection is armed. During a
         * capture the capture path clears the overlay and liveness state itself.
         */
        private void clearOverlay() {
            try {
                if (isProcessActive) {
                    if (this.graphicOverlay != null) {
                        this.graphicOverlay.removeGraphic(this.faceGraphic);
                    }
                    if (livenessTracker != null) {
                        livenessTracker.reset();
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }

        /**
         * Checks in this order: liveness, then the single-face rule, then FaceUtils.isFaceValid.
         * Any exception counts as invalid. For example, a FaceState with smile count 2 and blink
         * count 0 returns false before the other checks run.
         */
        private boolean isValidFace(Detector.Detections<Face> detectionResults, Face face) {
            boolean isValidFace;
            try {
                // With liveness detection, at least one smile and one blink must have been seen
                if (livenessTracker != null) {
                    int faceId = face.getId();
                    FaceState faceState = livenessTracker.getFaceState(faceId);
                    if (faceState != null) {
                        if (faceState.getSmileCount() < 1 || faceState.getBlinkCount() < 1) {
                            isValidFace = false;
                            return isValidFace;
                        } else {
                            isValidFace = true;
                        }
                    } else {
                        isValidFace = false;
                        return isValidFace;
                    }
                } else {
                    isValidFace = true;
                }

                // With singleFace on, two detections in the frame reject the capture even if the
                // chosen face passes liveness.
                if (params.isSingleFace() && detectionResults.getDetectedItems().size() > 1) {
                    isValidFace = false;
                    return isValidFace;
                }

                isValidFace = FaceUtils.isFaceValid(face);
            } catch (Exception ex) {
                isValidFace = false;
                DebugLogger.logError(config.isDebuggable(), ex);
            }
            return isValidFace;
        }

        @Override
        public void onNewItem(int faceId, Face face) {
            // ignore
        }

        @Override
        public void onUpdate(Detector.Detections<Face> detectionResults, Face face) {
            try {
                if (isProcessActive) {
                    // Use the largest of the detected faces
                    if (detectionResults.getDetectedItems().size() > 1) {
                        for (int i = 0; i < detectionResults.getDetectedItems().size(); i++) {
                            Face f = detectionResults.getDetectedItems().valueAt(i);
                            // Compares width times height. For example, a 100x120 face (12000) is
                            // replaced by a 90x140 detection (12600).
                            if (f.getWidth() * f.getHeight() > face.getWidth() * face.getHeight()) {
                                face = f;
                            }
                        }
                    }

                    if (graphicOverlay != null) {
                        graphicOverlay.addGraphic(faceGraphic);
                        faceGraphic.update(face);
                    }

                    // Records blink and smile events under this face's id on each update; these
                    // are the counts isValidFace later requires.
                    if (livenessTracker != null) {
                        int faceId = face.getId();
                        livenessTracker.addFaceState(new FaceState(faceId));
                        FaceState faceState = livenessTracker.getFaceState(faceId);
                        if (faceState != null) {
                            if (FaceUtils.isBlinking(face)) {
                                faceState.recordBlink();
                            }

                            if (FaceUtils.isSmiling(face)) {
                                faceState.recordSmile();
                            }
                        }
                    }

                    if (isValidFace(detectionResults, face)) {
                        try {
                            // Disarms before taking the picture, so no further frames reach the
                            // detector and no second capture starts while this one is in flight.
                            // Every failure path below re-arms detection.
                            isProcessActive = false;
                            fotoapparat.takePicture().toBitmap().whenDone(new WhenDoneListener<BitmapPhoto>() {
                                @Override
                                public void whenDone(@Nullable BitmapPhoto bitmapPhoto) {
                                    if (bitmapPhoto != null) {
                                        // Undoes the rotation Fotoapparat reports for the picture,
                                        // then resizes it to the capture size and optionally flips
                                        // it before the face is cropped out.
                                        capturedBitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmapPhoto.bitmap, -bitmapPhoto.rotationDegrees);
                                        capturedBitmap = BitmapProcessor.resize(config.isDebuggable(), capturedBitmap, SADefineSize.CAPTURE_PHOTO_BITMAP_SIZE());
                                        if (params.isFlipFace()) {
                                            capturedBitmap = BitmapProcessor.flip(config.isDebuggable(), capturedBitmap);
                                        }
                                        // A null crop means no face could be cut from the full
                                        // picture; detection is re-armed instead of saving.
                                        processedBitmap = FaceUtils.cropFace(config.isDebuggable(), context, capturedBitmap);
                                        if (processedBitmap != null) {
                                            // Posted to the main looper because the overlay is a
                                            // view and AsyncTask must be executed on the UI
                                            // thread.
                                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        if (graphicOverlay != null) {
                                                            graphicOverlay.removeGraphic(faceGraphic);
                                                        }
                                                        if (livenessTracker != null) {
                                                            livenessTracker.reset();
                                                        }
                                                    } catch (Exception ex) {
                                                        DebugLogger.logError(config.isDebuggable(), ex);
                                                    }
                                                    try {
                                                        new PhotoSaveTask(capturedBitmap, processedBitmap).execute();
                                                    } catch (Exception ex) {
                                                        DebugLogger.logError(config.isDebuggable(), ex);
                                                    }
                                                }
                                            });
                                        } else {
                                            isProcessActive = true;
                                        }
                                    } else {
                                        // No photo was delivered; detection is re-armed so the
                                        // next valid face can try again.
                                        isProcessActive = true;
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                            // takePicture or its chain threw; detection is re-armed so capturing
                            // is not stuck off.
                            isProcessActive = true;
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }

        @Override
        public void onDone() {
            // End of tracking clears the overlay and liveness counts, but only while detection is
            // armed.
            clearOverlay();
        }

        @Override
        public void onMissing(Detector.Detections<Face> detectionResults) {
            // Face not seen in this frame; the same reset applies as when tracking ends.
            clearOverlay();
        }
    }

    /**
     * Saves a capture off the main thread. onPreExecute hides the content and may show progress,
     * doInBackground stores both JPEGs, and onPostExecute passes the bytes to the listener or
     * shows the failure dialog.
     */
    private class PhotoSaveTask extends AsyncTask<Void, Void, Void> {
        private Bitmap photoBitmap = null;
        private Bitmap faceBitmap = null;
        private byte[] photoBytes = null;
        private byte[] faceBytes = null;

        private PhotoSaveTask(Bitmap photoBitmap, Bitmap faceBitmap) {
            this.photoBitmap = photoBitmap;
            this.faceBitmap = faceBitmap;
        }

        /**
         * Copies the buffer into the file through a ByteArrayOutputStream. Every error is logged
         * rather than thrown, so callers only learn the outcome by checking that the file exists.
         */
        private void writeBytes(File file, @NonNull byte[] buffer) {
            FileOutputStream stream = null;

            try {
                stream = new FileOutputStream(file);
                ByteArrayOutputStream bos = new ByteArrayOutputStream(buffer.length);
                bos.write(buffer, 0, buffer.length);
                bos.writeTo(stream);
            } catch (FileNotFoundException ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } catch (SecurityException ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } catch (IllegalArgumentException ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } catch (IOException ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    } catch (Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }
            }
        }

        /**
         * Encodes the bitmap into memory with the given format and quality (0 to 100) and returns
         * the bytes.
         */
        private byte[] compressBitmap(@NonNull Bitmap bitmap, Bitmap.CompressFormat format, @IntRange(from = 0, to = 100) int quality) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(format, quality, stream);
            return stream.toByteArray();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Clears the fragment's paths first, so a failed save leaves them null and
                // onPostExecute reports failure instead of reusing the paths of an earlier
                // capture.
                photoPath = null;
                facePath = null;
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                if (this.photoBitmap != null && this.faceBitmap != null) {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // Quality outside 1 to 100 falls back to 50: 0 or 120 gives 50, while 80 stays
                    // 80. Both images use the same quality.
                    int compressionQuality = params.getCompressionQuality() > 0 && params.getCompressionQuality() <= 100 ? params.getCompressionQuality() : 50;
                    this.photoBytes = compressBitmap(this.photoBitmap, compressFormat, compressionQuality);
                    this.faceBytes = compressBitmap(this.faceBitmap, compressFormat, compressionQuality);

                    if (this.photoBytes != null && this.faceBytes != null) {
                        ContextWrapper wrapper = new ContextWrapper(context);
                        // These locals shadow the fragment's photoPath and facePath. The fragment
                        // fields are set further down, and only once each file exists.
                        String photoPath = null;
                        String facePath = null;
                        // getDir returns an app-private directory, creating it if needed; the
                        // photos go into a subfolder named by getFolderName.
                        File rootFolder = wrapper.getDir("sa_page", Context.MODE_PRIVATE);
                        if (rootFolder.exists()) {
                            File photoFolder = new File(rootFolder, getFolderName());
                            if (!photoFolder.exists()) {
                                boolean photoFolderCreated = photoFolder.mkdir();
                                DebugLogger.logDebug(config.isDebuggable(), "Photo Page File Created: " + photoFolderCreated);
                            }

                            if (photoFolder.exists()) {
                                File actualPhotoFile = null;
                                File actualFaceFile = null;

                                // Uses .enc names when encryption is requested and .jpeg
                                // otherwise. The names are fixed, so each capture replaces the
                                // files of the previous one.
                                if (params.isEncryptFile()) {
                                    actualPhotoFile = new File(photoFolder, "sa_photo.enc");
                                    actualFaceFile = new File(photoFolder, "sa_photo_face.enc");
                                } else {
                                    actualPhotoFile = new File(photoFolder, "sa_photo.jpeg");
                                    actualFaceFile = new File(photoFolder, "sa_photo_face.jpeg");
                                }

                                photoPath = actualPhotoFile.getAbsolutePath();
                                facePath = actualFaceFile.getAbsolutePath();
                            }
                        }

                        if (photoPath != null && photoPath.length() > 0 && facePath != null && facePath.length() > 0) {
                            // Existing files are deleted first, so the exists checks below reflect
                            // this write and not a leftover file.
                            File photoFile = new File(photoPath);
                            if (photoFile.exists()) {
                                boolean photoFileDeleted = photoFile.delete();
                                DebugLogger.logDebug(config.isDebuggable(), "Photo File Deleted: " + photoFileDeleted);
                            }
                            File faceFile = new File(facePath);
                            if (faceFile.exists()) {
                                boolean faceFileDeleted = faceFile.delete();
                                DebugLogger.logDebug(config.isDebuggable(), "Face File Deleted: " + faceFileDeleted);
                            }

                            // If encrypting the photo fails, its bytes are written unencrypted to
                            // the same path and isEncrypted becomes false, so the face file is
                            // then written unencrypted too. isEncrypted thus ends true only when
                            // both files went through encryption.
                            isEncrypted = params.isEncryptFile();
                            if (isEncrypted) {
                                SACrypto crypto = new SACrypto(context);
                                isEncrypted = crypto.encryptFileFromBytes(photoPath, this.photoBytes);
                                if (!isEncrypted) {
                                    writeBytes(photoFile, this.photoBytes);
                                }
                            } else {
                                writeBytes(photoFile, this.photoBytes);
                            }

                            if (photoFile.exists()) {
                                // The path is published to the fragment only when the file now
                                // exists; an empty path makes onPostExecute take the failure
                                // branch.
                                SACapturePhoto.this.photoPath = photoFile.getAbsolutePath();
                            }

                            if (isEncrypted) {
                                SACrypto crypto = new SACrypto(context);
                                isEncrypted = crypto.encryptFileFromBytes(facePath, this.faceBytes);
                                if (!isEncrypted) {
                                    writeBytes(faceFile, this.faceBytes);
                                }
                            } else {
                                writeBytes(faceFile, this.faceBytes);
                            }

                            if (faceFile.exists()) {
                                SACapturePhoto.this.facePath = faceFile.getAbsolutePath();
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (TextUtils.isEmpty(photoPath) || TextUtils.isEmpty(facePath)) {
                try {
                    dismissProgressDialog();
                } catch (Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                try {
                    listener.showFaceDetectionFailureDialog(SACapturePhoto.this);
                } catch (Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            } else {
                try {
                    listener.onCapturePhotoFaceRecognition(this.photoBytes, this.faceBytes, SACapturePhoto.this);
                } catch (Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), rootLayout, false);
                if (params.isShowProgress()) {
                    String progressBody = params.getProgressBody();
                    if (!TextUtils.isEmpty(progressBody)) {
                        progressDialog = ProgressDialogFactory.create(config.isDebuggable(), uiConfig, context, params.getProgressTitle(), progressBody, activity);
                        if (progressDialog != null) {
                            progressDialog.show();
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
    }

    /**
     * Fotoapparat calls this for each preview frame. It does nothing while detection is disarmed,
     * so frames arriving during a capture or during the arming delay are dropped.
     */
    private class FrameHandler implements FrameProcessor {
        @Override
        public void process(@NotNull Frame frame) {
            try {
                if (isProcessActive) {
                    Bitmap bmp = FrameConverter.toBitmap(config.isDebuggable(), frame, 100);
                    // A frame size of Integer.MAX_VALUE means no resize; any other value resizes
                    // the frame bitmap before detection.
                    if (SADefineSize.CAPTURE_PHOTO_FRAME_SIZE() != Integer.MAX_VALUE) {
                        bmp = BitmapProcessor.resize(config.isDebuggable(), bmp, SADefineSize.CAPTURE_PHOTO_FRAME_SIZE());
                    }
                    if (bmp != null) {
                        try {
                            if (graphicOverlay != null) {
                                // The detector reports face positions in this bitmap's pixels, so
                                // the overlay is given its width and height once per preview
                                // start.
                                if (!isPreviewSet) {
                                    graphicOverlay.setCameraInfo(bmp.getWidth(), bmp.getHeight(), 1);
                                    isPreviewSet = true;
                                }
                            }
                        } catch (Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }

                        com.google.android.gms.vision.Frame frameObj = new com.google.android.gms.vision.Frame.Builder().setBitmap(bmp).build();
                        if (frameObj != null) {
                            if (faceDetector != null) {
                                // Hands the frame to the detector, whose processor delivers the
                                // results to FaceTracker.
                                faceDetector.receiveFrame(frameObj);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

        }
    }
}
