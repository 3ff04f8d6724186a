/*
 * Runs a liveness-checked selfie capture. The screen is recorded while the front camera preview is
 * shown, and the user must perform randomly chosen head poses before a photo is taken, checked,
 * saved with a face crop, and handed to a face recognition listener. Control runs from onCreate
 * (params, views, camera permission) to initFaceDetector, then onResume/startCameraPreview, which
 * starts startScreenCapture 750 ms later. A granted projection (request 102) leads to
 * generateRandomSteps and startStepSequence, after which FaceTracker.onUpdate advances stepIndex,
 * stops the recording and calls takePicture, feeding processCapture and SaveCaptureTask. stepIndex
 * and stepActive gate every detector callback. Below API 29 recording uses an in-activity
 * MediaRecorder and VirtualDisplay; from API 29 it is delegated to SAScreenRecordService through
 * intent extras and a ResultReceiver.
 */
package com.cylatec.samobilecapture.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.face.LargestFaceFocusingProcessor;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAScreenRecordConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.helper.SAFaceRecognitionListener;
import com.cylatec.samobilecapture.helper.SAFaceRecognitionResultListener;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.helper.SAVideoQuality;
import com.cylatec.samobilecapture.stepper.SAStepperIndicator;
import com.cylatec.samobilecapture.utility.SAActivityStarter;
import com.cylatec.samobilecapture.utility.SACaptureSelfieParams;
import com.cylatec.samobilecapture.utility.SACaptureSelfieResult;
import com.cylatec.samobilecapture.utility.SACaptureVideoResult;
import com.cylatec.samobilecapture.utility.SAGIFParams;
import com.cylatec.samobilecapture.utility.SAResult;
import com.cylatec.samobilecapture.utility.SAVideoOutput;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

/**
 * Activity that hosts the whole selfie flow; it receives back-button clicks through ClickCallback
 * and the outcome of face matching through SAFaceRecognitionResultListener, whose success path
 * continues to video capture or returns the result and whose failure path offers a retry.
 */
@RequiresApi(21)
public class SACaptureSelfie extends BaseCaptureActivity implements ClickListener.ClickCallback, SAFaceRecognitionResultListener {
    /**
     * Both configs are built in onCreate before anything else, and every catch block reads
     * config.isDebuggable(), so any code that runs before onCreate would fail on these nulls.
     */
    private SAConfig config = null;
    private SAUIConfig uiConfig = null;

    private SACaptureSelfieParams params = null;
    /**
     * Recording geometry used for the VirtualDisplay, the MediaRecorder video size, the service
     * extras and the bitrate; the 360x480 default becomes 480x640 when the params ask for High
     * screen record quality.
     */
    private int screenWidth = 360;
    private int screenHeight = 480;
    /**
     * Replaced in onCreate with the real display densityDpi; the 480 value remains only if reading
     * the metrics throws.
     */
    private int screenDensityDpi = 480;

    /**
     * Static so SaveCaptureTask can reach it after a capture; it must be set before a capture
     * finishes, and onDestroy clears it, so a call after that throws, is caught and is only
     * logged.
     */
    public static SAFaceRecognitionListener faceRecognitionListener;

    private LinearLayout mainLayout = null;
    private LinearLayout screenRecordLayout = null;
    private SAStepperIndicator stepperIndicator = null;
    private SAGIFView gifView = null;
    private SATypeWriter typeWriter = null;
    /**
     * Progress dialog created in SaveCaptureTask.onPreExecute and closed by dismissLoadingDialog
     * on every success, failure and error path.
     */
    private androidx.appcompat.app.AlertDialog loadingDialog = null;

    /**
     * Requested camera preview size; onCreate asks SACameraSource for the closest supported size
     * and gives that size to the preview view, while the builder in initFaceDetector receives
     * these raw values.
     */
    private int previewWidth = 1280;
    private int previewHeight = 720;
    private SACameraSource cameraSource = null;
    private SACameraSourcePreview cameraPreview = null;
    /**
     * detectorOperational and permissionGranted together gate camera start, pause and teardown;
     * cameraPermissionDenied stops onResume from asking again after the user has permanently
     * refused.
     */
    private boolean detectorOperational = false;
    private boolean permissionGranted = false;
    private boolean cameraPermissionDenied = false;

    /**
     * Pose codes 0 to 3 for each step, matching matchesPose, showGifForStep and
     * getInstructionText; -1 marks a step that is not used with the current number of steps.
     */
    private int firstStepType = -1;
    private int secondStepType = -1;
    private int thirdStepType = -1;
    /**
     * stepIndex counts completed poses and, once it equals the number of steps, makes the tracker
     * take the photo; stepActive is cleared before each transition so later frames cannot trigger
     * the same step twice.
     */
    private int stepIndex = 0;
    private boolean stepActive = false;
    /**
     * Pause after a pose is matched before the next pose is accepted; the last pose waits
     * LONG_STEP_DELAY + EXTRA_STEP_DELAY, e.g. 1000 + 500 = 1500 ms, before the recording is
     * stopped and the photo is armed.
     */
    private static long LONG_STEP_DELAY = 1000;
    private static long EXTRA_STEP_DELAY = 500;

    /**
     * Recorder, projection and virtual display are only used below API 29; from API 29 the service
     * owns them and only screenRecordRunning is tracked here.
     */
    private MediaRecorder mediaRecorder = null;
    private MediaProjectionManager mediaProjectionManager = null;
    private MediaProjection mediaProjection = null;
    private VirtualDisplay virtualDisplay = null;
    /**
     * Cached projection grant from the consent screen, reused below API 29 by startScreenCapture
     * and forwarded to the service on API 29+; 0 equals Activity.RESULT_CANCELED, so the first
     * capture always shows the consent screen.
     */
    private int resultCode = 0;
    private Intent resultData = null;
    private boolean screenCaptureAllowed = true;
    /**
     * recordingActive means MediaRecorder.start succeeded and stop is safe to call;
     * screenRecordRunning means a recording session exists and guards startScreenCapture from
     * starting twice.
     */
    private boolean recordingActive = false;
    private boolean screenRecordRunning = false;

    /**
     * captureInProgress is set when a photo enters processCapture and cleared by retryCapture or
     * after recognition succeeds; while set, onResume does not restart the screen capture and
     * onPause does not stop it.
     */
    private boolean captureInProgress = false;
    /**
     * gifShown makes the intro GIF play only in the first step sequence; permissionDialogShown
     * keeps the screen-permission warning from stacking.
     */
    private boolean gifShown = false;
    private boolean permissionDialogShown = false;

    /**
     * Output paths; screenRecordPath is set by startScreenCapture, and the selfie paths are set by
     * SaveCaptureTask only when the files exist afterwards, which onPostExecute checks.
     */
    private String screenRecordPath = null;
    private String selfieFilePath = null;
    private String selfieFaceFilePath = null;
    private boolean encryptedOutput = false;

    /**
     * mainHandler is always bound to the main looper and receives UI work posted from tracker
     * callbacks; delayHandler binds to the looper of the thread creating the activity, and
     * pauseFaceDetection clears both.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Handler delayHandler = new Handler();

    public SACaptureSelfie() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = this.getApplicationContext();
        // Configs come from the application context and must exist before any helper call, since
        // each helper takes config.isDebuggable().
        this.config = SAConfig.createConfig(context);
        this.uiConfig = SAUIConfig.createUIConfig(context);

        // Set Status Bar Color
        StatusBarHelper.setStatusBarColor(this.config.isDebuggable(),this.getWindow(), this.uiConfig.getStatusBarColor());

        ActivityFlagHelper.applyFlags(this.config.isDebuggable(), this);

        NavigationBarHelper.setNavigationBarColor(this.config.isDebuggable(), this.getWindow(), this.uiConfig.getNavigationBarColor());

        // Set content view
        this.setContentView(R.layout.sa_selfie_capture);

        // Prevent device going to Sleep Mode
        KeepScreenOnHelper.setKeepScreenOn(this.config.isDebuggable(), this.getWindow(), this.uiConfig.isKeepScreenOn());

        // Check Library Loaded
        if(!this.config.isLibraryLoaded()) {
            DebugLogger.logDebug(this.config.isDebuggable(), "Library Not Loaded");
            // Schedules the close with result 0x02; onCreate itself keeps running after this call.
            finishWithResult(0x02);
        }

        // Get the params
        try
        {
            Bundle extras = this.getIntent().getExtras();
            if(extras != null) {
                // The caller passes an SACaptureSelfieParams parcelable under this key; with no
                // extras or no parcelable, params stays null and the empty-params branch below
                // shows an error and finishes.
                this.params = extras.getParcelable("SACaptureSelfieParams");
                if(this.params != null) {
                    DebugLogger.logDebug(this.config.isDebuggable(), this.params.toString());
                } // Params Found
            } // Intent Params Not Empty
        }
        catch(Exception e)
        {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Getting Params

        if(this.params != null)
        {
            try {
                // Get Density for High Resolution Devices
                DisplayMetrics metrics = new DisplayMetrics();
                this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                // densityDpi feeds createVirtualDisplay and the service so the mirrored display
                // renders at the device density.
                this.screenDensityDpi = metrics.densityDpi;
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished getting the Density

            try {
                // Set High Resolution
                if(this.params.getScreenRecordQuality() == SAVideoQuality.High) {
                    // High quality raises the recording to 480x640, which raises the bitrate from
                    // 1,296,000 to 2,304,000 bits per second through calculateBitrate.
                    this.screenWidth = 480; // 480
                    this.screenHeight = 640; // 640
                }
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished setting Screen Width and Height

            // Captcha mode always uses two steps, and any count outside 1 to 3 is reset to 2; e.g.
            // 0 or 5 both become 2, so onUpdate only ever sees 1, 2 or 3.
            try {
                // Validate the Number of Steps
                if(this.params.getCaptcha().isEnableCaptchaMode() || this.params.getNumberOfSteps() < 1 || this.params.getNumberOfSteps() > 3) {
                    this.params.setNumberOfSteps(2);
                }
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Validating the Number of Steps

            try {
                // Set up the View
                this.mainLayout = findViewById(R.id.saSelfieCaptureLayout);

                // Set Action bar Color
                LinearLayout actionBarLayout = findViewById(R.id.saSelfieCaptureActionBar);
                actionBarLayout.setBackgroundColor(this.uiConfig.getActionBarColor());

                // Set Action Bar Title
                TextView titleTextView = findViewById(R.id.saSelfieCaptureActionBarTitle);
                try {
                    titleTextView.setTypeface(this.uiConfig.getBoldFont());
                }
                catch(Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Setting up the font
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.uiConfig.getActionBarTitleFontSize());
                titleTextView.setText(this.params.getSelfieNavBarTitle());

                // Set Main Background Color
                RelativeLayout mainLayout = findViewById(R.id.saSelfieCaptureMainLayout);
                mainLayout.setBackgroundColor(Color.BLACK);

                // Screen Record Layout
                this.screenRecordLayout = findViewById(R.id.saSelfieCaptureLayoutScreenRecord);

                // Mute Icon
                ImageButton selfieCaptureVideoMute = findViewById(R.id.saSelfieCaptureVideoMute);
                if (this.params.isShowScreenRecordMuteIcon()) {
                    selfieCaptureVideoMute.setVisibility(View.VISIBLE);
                }

                // Active Icon
                ImageButton selfieCaptureVideoActive = findViewById(R.id.saSelfieCaptureVideoActive);
                if (!this.params.isShowScreenRecordActiveIcon()) {
                    selfieCaptureVideoActive.setVisibility(View.GONE);
                }

                // Back Button
                ImageButton selfieCaptureBack = findViewById(R.id.saSelfieCaptureBack);
                ButtonStyler.applyStyle(this.config.isDebuggable(), selfieCaptureBack);
                // ClickListener sends the tap back to onClick, which routes the back button to
                // handleBackPress, as the system back key does.
                selfieCaptureBack.setOnClickListener(new ClickListener(this));
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished View Setup

            // Setup Stepper Layout
            try {
                this.stepperIndicator = findViewById(R.id.saSelfieCaptureStepperIndicator);
                // One extra step slot leaves room for the final photo: three poses give four
                // steps, indexed 0 to 3 by the tracker's setCurrentStep calls.
                this.stepperIndicator.setStepCount(this.params.getNumberOfSteps() + 1);
                this.stepperIndicator.setCurrentStep(0);
                this.stepperIndicator.setAnimProgress(750);
                // Stays hidden until onResume finds the camera permission granted; onPause hides
                // it again.
                this.stepperIndicator.setVisibility(View.GONE);
            }
            catch(Exception e)
            {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Configuring Stepper Indicator

            // Setup GIF View
            try {
                this.gifView = findViewById(R.id.saSelfieCaptureGIFView);
            }
            catch(Exception e)
            {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Configuring GIF View

            // Show the Screen Permission
            try {
                ScreenPermissionDialog.show(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_screen_permission), 0, true, false, 50L, this, 1, new CameraListener() {
                    @Override
                    public void onIndicatorStateChanged(int index, DialogMessage dialogMessage, IndicatorResult indicatorResult) {
                        // Do Nothing
                    }
                });
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished showing the Screen Permission

            // Setup Type Writer
            try {
                this.typeWriter = findViewById(R.id.saNotificationAdvancedTextView);
            }
            catch(Exception e)
            {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Configuring Type Writer

            // Setup Camera Preview
            try {
                DebugLogger.logDebug(this.config.isDebuggable(), "Desired Preview Size: " + this.previewWidth + " - " + this.previewHeight);

                // Chooses the supported preview size nearest 1280x720 for camera facing 1, the
                // same facing the camera source builder uses, so the preview view's aspect matches
                // the frames it shows.
                Size desiredSize = SACameraSource.selectPreviewSize(this.config.isDebuggable(), 1, this.previewWidth, this.previewHeight);

                DebugLogger.logDebug(this.config.isDebuggable(), "Requested Preview Size: " + desiredSize.getWidth() + " - " + desiredSize.getHeight());

                this.cameraPreview = findViewById(R.id.saSelfieCaptureCameraSourcePreview);
                this.cameraPreview.setPreviewWidth(desiredSize.getWidth());
                this.cameraPreview.setPreviewHeight(desiredSize.getHeight());
            }
            catch(Exception e)
            {
                DebugLogger.logError(this.config.isDebuggable(), e);
            }

            // Request CAMERA Permission
            try {
                // Below API 23 permissions are granted at install time, so the detector is built
                // at once; otherwise initFaceDetector waits for onRequestPermissionsResult with
                // request code 101.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !PermissionHelper.hasPermission(context, Manifest.permission.CAMERA)) {
                    PermissionHelper.requestPermission(this, Manifest.permission.CAMERA, 101);
                }
                else {
                    this.permissionGranted = true;
                    initFaceDetector();
                }
            }
            catch(Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Requesting the Permission
        }
        else
        {
            DebugLogger.logDebug(this.config.isDebuggable(), "Empty Params");

            // The error dialog button height is twice the tab bar dimension; the activity is
            // finished right after with 0x02.
            int btnHeight = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 2.0F);
            ErrorDialogHelper.show(this.config.isDebuggable(), this.uiConfig, context,this.getLocalizedString(R.string.sa_general_error), btnHeight, true, this);

            finishWithResult(0x02);
        } // Params Object is Empty
    } // Finished onCreate Activity Behavior

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 102 is the screen-capture consent screen and 103 is the video capture activity;
        // any other code goes to the base class.
        if (requestCode != 102) {
            // Process Video Capture Activity Result
            if (requestCode == 103) {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // On success the video result is merged into the selfie result; a
                        // cancelled or failed video capture passes its own code and data straight
                        // back to the caller.
                        SACaptureVideoResult result = SAResult.getVideoCaptureResult(this.getApplicationContext(), data);
                        this.returnResult(result);
                    }
                    else {
                        this.setResult(resultCode, data);
                        this.finish();
                    }
                }
                catch (Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Processing Video Capture Activity Result
            }
            else { // Send result to the parent activity
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        else { // Media Projection Request Code

            // Process result of Media Projection Activity
            if (resultCode != Activity.RESULT_OK) {
                // Consent was refused: on API 29+ the service was not yet given a grant and is
                // stopped, capture is marked as not allowed so onResume stops retrying, and the
                // user sees a warning with a retry button.
                DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onActivityResult -> RESULT_CANCELED");

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent service = new Intent(this, SAScreenRecordService.class);
                    this.stopService(service);
                }
                this.screenCaptureAllowed = false;
                this.showPermissionWarning();
            } // Result != RESULT_OK
            else { // Result == RESULT_OK
                DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onActivityResult -> RESULT_OK");

                this.screenCaptureAllowed = true;

                // Below API 29 the activity records by itself: the projection mirrors the screen
                // onto the prepared recorder's input surface, and the recorder starts only once
                // the virtual display exists.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    boolean mediaPlayerStartWithoutException = false;

                    try {
                        mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);

                        if (mediaProjection != null) {
                            virtualDisplay = mediaProjection.createVirtualDisplay(this.getClass().getSimpleName(),
                                    screenWidth, screenHeight, screenDensityDpi,
                                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                                    mediaRecorder.getSurface(), null, null);
                            if (virtualDisplay != null) {
                                mediaRecorder.start();
                                recordingActive = true;
                                mediaPlayerStartWithoutException = true;
                            }
                        } // Media Projection is Not Null
                    } catch (IllegalStateException e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } // Finished Starting the Recorder

                    // If any of the projection, the display or the recorder start fails, an error
                    // dialog is shown whose button finishes the activity with 0x02.
                    if (!mediaPlayerStartWithoutException) {
                        this.showScreenCaptureError();
                    } // Recorder Did Not Start
                    else { // Recorder Started
                        try {
                            DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: screen record started successfully");

                            // The grant is cached so later captures below API 29 can reuse it
                            // through startRecordingWithProjection without asking the user again;
                            // the poses are then chosen and the sequence begins.
                            this.resultCode = resultCode;
                            this.resultData = data;
                            this.screenRecordRunning = true;
                            generateRandomSteps();
                            this.startStepSequence();
                        } catch (Exception e) {
                            DebugLogger.logError(this.config.isDebuggable(), e);
                        }
                    }
                } // SDK < Q
                else { // SDK >= Q
                    try {
                        DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: screen record started successfully");

                        // On API 29+ the step sequence starts before the service launches; the
                        // service receives the cached grant and the recording path prepared in
                        // startScreenCapture.
                        this.resultCode = resultCode;
                        this.resultData = data;
                        this.screenRecordRunning = true;
                        generateRandomSteps();
                        this.startStepSequence();
                        this.startScreenRecordService(screenRecordPath);
                    } catch (Exception e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } // Finished Setting Flag, Start Step Sequence and Service
                } // SDK 29+
            } // Result == RESULT_OK
        } // Finished Processing result of Media Projection Activity
    } // Finished onActivityResult

    @Override
    public void onBackPressed() {
        DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onBackPressed");

        // Handle onBackPressed Output
        this.handleBackPress();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saSelfieCaptureBack) { // Back Button
            // Handle Back Button Output
            this.handleBackPress();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Destroy Listeners
        try {
            // Both static listeners are cleared so the finished activity cannot still be reached
            // through them.
            SACaptureVideo.speechRecognitionListener = null;
            SACaptureSelfie.faceRecognitionListener = null;
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Destroying Listeners

        // Stop the Screen Recording
        try {
            // Full teardown runs only when the camera and detector were set up; unlike
            // stopScreenCapture it also stops the projection and drops the manager below API 29,
            // and stops the service outright on API 29+.
            if (this.permissionGranted && this.detectorOperational && this.cameraSource != null) {
                stopScreenRecordingDevice();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished stopping the Screen Recording

        // Release Camera
        try {
            if (this.permissionGranted) {
                // Releasing the source nulls it, so any later startCameraPreview returns early.
                releaseCameraSource();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished releasing the camera
    } // Finished onDestroy Activity Behavior

    @Override
    public void onFaceRecognitionFailure() {
        // Dismiss Loading Dialog
        try {
            dismissLoadingDialog();
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Dismissing Loading Dialog

        // Show Error Dialog
        try {
            // Dialog 7 reports a face mismatch; its only button calls retryCapture, which clears
            // captureInProgress and starts a new recording and pose sequence.
            Dialog errorInfoDialog = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_face_not_matched), this.getLocalizedString(R.string.sa_face_not_matched_message), false, this.getLocalizedString(R.string.sa_ok), null, null, false, true, this, 7, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    retryCapture();
                }
            });
            if (errorInfoDialog != null) {
                errorInfoDialog.show();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
            // If the dialog cannot be built, the retry happens without asking the user.
            retryCapture();
        } // Finished Showing Error Dialog
    } // Finished onFaceRecognitionFailure

    @Override
    public void onFaceRecognitionSuccess() {
        // Recognition success either starts video capture (request 103) or returns the result at
        // once; see startVideoCaptureOrFinish.
        this.startVideoCaptureOrFinish();
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            if(this.permissionGranted) {
                DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onPause");

                // Prepare to Pause
                this.setStepperVisibility(View.GONE);

                // Pause FaceDetection & Stop Camera
                this.pauseFaceDetection();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Pausing the Camera Preview
    } // Finished onPause

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == 101) {
            // Permission results for request 101 are split by PermissionHelper into granted and
            // denied callbacks; other request codes go to the base class.
            PermissionHelper.handlePermissionResult(grantResults, new PermissionCallback() {
                @Override
                public void onGranted() {
                    try {
                        DebugLogger.logDebug(config.isDebuggable(), "onPermissionGranted");

                        boolean cameraPermissionGranted = true;
                        // Every returned entry must be PERMISSION_GRANTED; a single refusal leaves
                        // permissionGranted false and the detector unbuilt.
                        for (int index = 0; index < grantResults.length; index++) {
                            if (grantResults[index] !=
                                    PackageManager.PERMISSION_GRANTED) {
                                cameraPermissionGranted = false;
                            }
                        }

                        if (cameraPermissionGranted) {
                            permissionGranted = true;
                            initFaceDetector();
                        }
                    }
                    catch(Exception e) {
                        DebugLogger.logError(config.isDebuggable(), e);
                    } // Finished Processing Request Code
                }

                @Override
                public void onDenied() {
                    try {
                        DebugLogger.logDebug(config.isDebuggable(), "onPermissionDenied");

                        // If the system still allows a rationale the permission is requested
                        // again; otherwise the refusal is final, cameraPermissionDenied stops
                        // onResume's re-request loop, and the user is sent toward app settings.
                        if(PermissionHelper.shouldShowRationale(SACaptureSelfie.this, Manifest.permission.CAMERA)) {
                            PermissionHelper.requestPermission(SACaptureSelfie.this, Manifest.permission.CAMERA, 101);
                        }
                        else {
                            cameraPermissionDenied = true;
                            showSettingsPermissionDialog();
                        }
                    }
                    catch(Exception e) {
                        DebugLogger.logError(config.isDebuggable(), e);
                    } // Finished Processing Request Code
                }
            });
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    } // Finished onRequestPermissionsResult Activity Behavior


    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Starts the camera and shows the stepper only when permission was granted;
            // startCameraPreview itself returns early if the detector or camera source is missing.
            if (this.permissionGranted) {
                DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onResume");

                // Start Camera
                this.startCameraPreview();

                // Set Stepper Visibility
                this.setStepperVisibility(View.VISIBLE);
            }
            else if(!this.cameraPermissionDenied) {
                // Request the Permission
                try {
                    // Re-asks on each resume until the permission is granted or permanently
                    // refused, which covers coming back from another screen with the permission
                    // still missing.
                    PermissionHelper.requestPermission(this, Manifest.permission.CAMERA, 101);
                } catch (Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Requesting the Permission
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Opening the Camera
    } // Finished onResume Activity Behavior

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: onTrimMemory");
        DebugLogger.logDebug(this.config.isDebuggable(), "Memory Trim Level: " + level);
    }

    private void stopScreenRecordingDevice() {
        // Below API 29 the recorder is stopped only if it really started, since stopping a
        // recorder that never started throws; it is released either way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Stop Recorder
            try {
                if (mediaRecorder != null) {
                    try {
                        if (recordingActive) {
                            mediaRecorder.stop();
                            recordingActive = false;
                        }
                    } catch (IllegalStateException e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    }

                    // The recorder is released and nulled even when stop threw, so the native
                    // encoder is never left allocated.
                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Stopping the Recorder

            // Stop Virtual Display
            try {
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Stopping the Virtual Display

            // Stop Projection
            try {
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Stopping the Projection

            // Kill Media Projection Manager
            try {
                if (mediaProjectionManager != null) {
                    // Dropping the manager makes the next startScreenCapture fetch a fresh
                    // MEDIA_PROJECTION_SERVICE.
                    mediaProjectionManager = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Stopping the Manager
        } // SDK < Q
        else { // SDK >= Q
            // On API 29+ the service owns the recorder and projection, so stopping the service is
            // the whole teardown here.
            Intent serviceIntent = new Intent(this, SAScreenRecordService.class);
            this.stopService(serviceIntent);
        } // SDK >= Q
    } // Finished stopping screen recording on a device

    private void handleBackPress() {
        try {
            // A recording can only exist once the camera and detector are ready;
            // stopScreenCapture(false) also hides the GIF and the recording overlay before the
            // activity finishes.
            if (this.permissionGranted && this.detectorOperational && this.cameraSource != null) {
                this.stopScreenCapture(false);
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Stopping the Screen Capture

        try {
            finishWithResult(0x00);
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Activity
    } // Finished handling onBackPress

    /**
     * Clears all three poses, then sets as many as the step count needs, and resets the tracker
     * state so the next frame starts at the first pose and is ignored until startStepSequence arms
     * stepActive.
     */
    private void generateRandomSteps() {
        try {
            this.firstStepType = -1;
            this.secondStepType = -1;
            this.thirdStepType = -1;

            // Captcha mode uses a fixed order, pose 0 then pose 1, and only two steps, which
            // onCreate enforces.
            if(this.params.getCaptcha().isEnableCaptchaMode()) {
                this.firstStepType = 0;
                this.secondStepType = 1;
            }
            else {
                // nextInt(4) gives 0 to 3, one value per pose; each later pose is redrawn until it
                // differs from the earlier ones, e.g. first 2, second draws 2 (rejected) then 0,
                // third draws 0 and 2 (rejected) then 3.
                SecureRandom numberGen = new SecureRandom();
                if (this.params.getNumberOfSteps() == 1) {
                    this.firstStepType = numberGen.nextInt(4);
                } else if (this.params.getNumberOfSteps() == 2) {
                    this.firstStepType = numberGen.nextInt(4);

                    int nextSteps = numberGen.nextInt(4);
                    while (nextSteps == this.firstStepType) {
                        nextSteps = numberGen.nextInt(4);
                    }
                    this.secondStepType = nextSteps;
                } else {
                    this.firstStepType = numberGen.nextInt(4);

                    int secondSteps = numberGen.nextInt(4);
                    while (secondSteps == this.firstStepType) {
                        secondSteps = numberGen.nextInt(4);
                    }
                    this.secondStepType = secondSteps;

                    int thirdSteps = numberGen.nextInt(4);
                    while (thirdSteps == this.firstStepType || thirdSteps == this.secondStepType) {
                        thirdSteps = numberGen.nextInt(4);
                    }
                    this.thirdStepType = thirdSteps;
                }
            }

            this.stepIndex = 0;
            this.stepActive = false;
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished generating steps

    @NonNull
    private FaceDetector createFaceDetector(Context context) {
        int faceMode;

        // faceMode 0 selects FAST_MODE; any other value selects ACCURATE_MODE.
        if(this.params.getFaceMode() == 0) {
            faceMode = FaceDetector.FAST_MODE;
        }
        else {
            faceMode = FaceDetector.ACCURATE_MODE;
        }

        // Classifications give the smiling and eye-open probabilities the pose checks read;
        // tracking keeps one face id across frames for the tracker's onUpdate; only faces at least
        // 0.35 of the image width are reported.
        FaceDetector detector = new FaceDetector.Builder(context)
                .setLandmarkType(FaceDetector.ALL_LANDMARKS)
                .setClassificationType(FaceDetector.ALL_CLASSIFICATIONS)
                .setTrackingEnabled(true)
                .setMode(faceMode)
                .setProminentFaceOnly(true)
                .setMinFaceSize(0.35f)
                .build();

        FaceTracker tracker = new FaceTracker(context);
        // The largest-face processor sends only the most prominent face to FaceTracker, so
        // onUpdate follows one face while the detections still carry the frame's face count for
        // isValidFace.
        LargestFaceFocusingProcessor processor = new LargestFaceFocusingProcessor.Builder(detector, tracker).build();

        detector.setProcessor(processor);

        return detector;
    } // Finished creating the FaceDetector

    private void initFaceDetector() {
        try {
            Context context = this.getApplicationContext();

            FaceDetector detector = createFaceDetector(context);
            // The detector can be non-operational while its native dependencies are still
            // unavailable; the user then sees an error dialog whose button finishes with 0x02, yet
            // the camera source is still built below.
            detectorOperational = detector.isOperational();

            if (!detectorOperational) {
                String errMsg = this.getLocalizedString(R.string.sa_libraries_not_loaded);
                String errDesc = this.getLocalizedString(R.string.sa_libraries_not_loaded_general_message);

                IntentFilter lowStorage = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // Registering with a null receiver returns the current sticky low-storage
                // broadcast, or null when storage is fine, which selects the more specific error
                // text.
                Intent intent = registerReceiver(null, lowStorage);
                boolean hasLowStorage = (intent != null);

                if (hasLowStorage) {
                    errDesc = this.getLocalizedString(R.string.sa_libraries_not_loaded_low_storage_message);
                }

                showLibrariesNotLoadedDialog(errMsg, errDesc);
            }

            // Camera frames go to the face detector at about 30 fps with continuous video focus
            // and no flash; the request of 1280x720 is matched to a supported size by
            // SACameraSource.
            SACameraSource.FaceCameraSourceBuilder builder = new SACameraSource.FaceCameraSourceBuilder(context, detector);
            builder.setFacing(1);
            builder.setRequestedPreviewSize(previewWidth, previewHeight);
            builder.setRequestedFps(30f);
            builder.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            builder.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            cameraSource = builder.build();
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);

            // Handle Exception Here
            showCameraAccessError();
        } // Finished Initializing the Face Detector
    } // Finished Initializing the Face Detector

    private void startCameraPreview() {
        try {
            // Without an operational detector or a built source the preview never starts, so no
            // recording or poses start either.
            if(!this.detectorOperational) {
                return;
            }

            if (this.cameraSource == null) {
                return;
            }

            try {
                // CenterCrop fills the preview view and crops whatever does not fit its aspect
                // ratio.
                this.cameraPreview.startCamera(this.cameraSource, null, SAScaleType.CenterCrop);

                // Start the screen capture shortly after the camera
                try {
                    // The recording starts 750 ms after the camera and is skipped if the user
                    // refused screen capture or a captured photo is still being processed; the
                    // delayed start is cancelled by pauseFaceDetection if the activity pauses
                    // first.
                    if(this.screenCaptureAllowed && !this.captureInProgress) {
                        this.mainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startScreenCapture();
                            }
                        }, 750);
                    }
                } catch (Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                }
            } catch (SecurityException e) {
                DebugLogger.logError(this.config.isDebuggable(), e);

                // Any camera start failure releases the source, so later resumes return early, and
                // shows a dialog whose button finishes with 0x02.
                this.releaseCameraSource();

                // Handle Exception Here
                showCameraAccessError();
            } catch (IOException e) {
                DebugLogger.logError(this.config.isDebuggable(), e);

                this.releaseCameraSource();

                // Handle Exception Here
                showCameraAccessError();
            } catch (Exception e) { // Error bypassed Catch blocks
                DebugLogger.logError(this.config.isDebuggable(), e);

                this.releaseCameraSource();

                // Handle Exception Here
                showCameraAccessError();
            } // Finished Opening the Camera
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Opening the Camera
    } // Finished Opening the Camera

    private void processCapture(@NonNull Bitmap bitmap, @NonNull Bitmap faceBitmap) {
        // fileIsVerified stays true unless a size limit is exceeded; fileSizeIsVerified really
        // records that the recording file exists, and without it the capture is reported as a
        // screen capture error.
        boolean fileIsVerified = true;
        boolean fileSizeIsVerified = false;

        // Verify Video Size
        try {
            // Throws if no recording path was set; the exception is caught, fileSizeIsVerified
            // stays false, and the generic screen capture error is shown.
            File recordedVideo = new File(screenRecordPath);
            if (recordedVideo.exists()) {
                fileSizeIsVerified = true;

                SAVideoOutput output = params.getScreenRecordOutput();
                if (output != null) {
                    if (output.getMaxVideoFileLengthInKB() > 0) {
                        // Size check in whole kilobytes: e.g. 3,500,000 bytes gives 3417 KB, which
                        // fails a 2048 KB limit; a limit of 0 or less turns the check off.
                        long totalSizeKBytes = recordedVideo.length() / 1024;
                        DebugLogger.logDebug(this.config.isDebuggable(), "Total video length in kb: " + totalSizeKBytes);

                        if (totalSizeKBytes > output.getMaxVideoFileLengthInKB()) {
                            fileIsVerified = false;
                        }
                    }
                }
            }
        }
        catch(NullPointerException e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
        catch(SecurityException e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }

        if(fileSizeIsVerified) {
            // Verify Video Duration
            boolean videoDurationVerified = true;

            try {
                SAVideoOutput output = params.getScreenRecordOutput();
                if (output != null) {
                    // Duration comes from the file metadata in milliseconds and is truncated to
                    // seconds, e.g. 12,400 ms gives 12 s, which passes a 12-second limit; a limit
                    // of 0 or less turns the check off.
                    if (output.getMaxVideoDurationInSeconds() > 0) {
                        // Read the video duration
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        String durationStr;
                        mediaMetadataRetriever.setDataSource(this.screenRecordPath);
                        durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        long millSecond = Long.parseLong(durationStr);
                        // If the metadata read or parse throws, videoDurationVerified keeps its
                        // true value and the capture goes on.
                        long second = TimeUnit.MILLISECONDS.toSeconds(millSecond);

                        DebugLogger.logDebug(this.config.isDebuggable(), "Total video duration in seconds: " + second);

                        if (second > output.getMaxVideoDurationInSeconds()) {
                            videoDurationVerified = false;
                        }
                    }
                }
            }
            catch(Exception e)
            {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Video Duration Verification

            // Only a recording within both limits is saved; each rejection shows a dialog whose
            // button calls retryCapture, recording the poses again.
            if(videoDurationVerified) {
                if(fileIsVerified) {
                    SaveCaptureTask saveCaptureTask = new SaveCaptureTask(bitmap, faceBitmap);
                    saveCaptureTask.execute();
                }
                else {
                    // The KB limit is turned back into bytes for formatting, e.g. 2048 KB becomes
                    // 2,097,152 bytes, shown as "2 MB".
                    String readableFileSize = formatFileSize(this.params.getScreenRecordOutput().getMaxVideoFileLengthInKB() * 1024);
                    DebugLogger.logDebug(this.config.isDebuggable(), "Readable String: " + readableFileSize);

                    showErrorDialog(this.getLocalizedString(R.string.sa_screen_capture_length), this.getLocalizedFormattedText(R.string.sa_screen_capture_length_message, readableFileSize));
                }
            }
            else {
                showErrorDialog(this.getLocalizedString(R.string.sa_screen_capture_duration), this.getLocalizedFormattedText(R.string.sa_screen_capture_duration_message, String.valueOf(this.params.getScreenRecordOutput().getMaxVideoDurationInSeconds())));
            }
        }
        else {
            showErrorDialog(this.getLocalizedString(R.string.sa_screen_capture_error), this.getLocalizedString(R.string.sa_screen_capture_error_message));
        }
    } // Finished starting the Capture

    private void showScreenCaptureError() {
        try {
            // Dialog 4's only button finishes with 0x02, so a screen capture failure ends the flow
            // rather than retrying.
            Dialog errorInfoDialog = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_screen_capture_error), this.getLocalizedString(R.string.sa_screen_capture_error_message), false, this.getLocalizedString(R.string.sa_ok), null, null, false, false, this, 4, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    // Finish Activity
                    finishWithResult(0x02);
                }
            });
            if (errorInfoDialog != null) {
                errorInfoDialog.show();
            }
        } catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
            // Shows the main layout again in case the loading state had hidden it and no dialog
            // could be shown.
            LayoutVisibilityHelper.setContentVisible(this.config.isDebuggable(), mainLayout, true);
        } // Finished Showing Error Dialog
    } // Finished showing the screen capture error

    private void startStepSequence() {
        // Show the Step Indicator
        try {
            // The stepper and typed instruction reset to the first pose on every sequence,
            // including retries.
            stepperIndicator.setCurrentStep(0);
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Showing the Step Indicator

        // Type the instruction
        try {
            typeWriter.setDelay(50L);
            typeWriter.setText("");
            typeWriter.startTyping(getInstructionText(firstStepType));
        } catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finsh Typing the instruction

        // Show the Screen Record Layout
        try {
            screenRecordLayout.setVisibility(View.VISIBLE);
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finshed Showing the Screen Record Layout

        // Show the Intro GIF, if configured
        try {
            // The intro GIF plays only the first time; its 1480 ms delay lets it play before the
            // first pose GIF replaces it, and without an intro file the swap happens after 100 ms.
            if (!this.gifShown) {
                this.gifShown = true;

                this.showGifForStep(-1); // -1 shows the intro gif

                // After the intro delay, show the first step GIF
                long introDelay = hasIntroGif() ? 1480 : 100;
                // stepActive becomes true only inside this delayed run, so the tracker ignores
                // frames until the first pose's GIF is on screen; pauseFaceDetection cancels this
                // pending run.
                delayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showGifForStep(firstStepType);
                        stepActive = true;
                    }
                }, introDelay);
            }
            else {
                this.showGifForStep(firstStepType);
                this.stepActive = true;
            }
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Showing the GIF
    } // Finished the start of the step sequence

    /**
     * True only when GIFs are enabled and an intro file name is set; any exception counts as no
     * intro.
     */
    private boolean hasIntroGif() {
        try {
            SAGIFParams gifParams = this.params.getGifParams();
            if (gifParams != null && gifParams.isEnabled()) {
                String introFileName = gifParams.getIntroFileName();
                if (!TextUtils.isEmpty(introFileName)) {
                    return true;
                }
            }
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
        return false;
    } // Finished checking for intro gif

    /**
     * Maps a pose code to its GIF asset; -1 and any other unknown code load the intro file, and an
     * empty name or disabled GIF params hide the view.
     */
    private void showGifForStep(int stepType) {
        try {
            SAGIFParams gifParams = this.params.getGifParams();
            if (gifParams != null && gifParams.isEnabled()) {
                String fileName = null;

                if (stepType == 0) {
                    fileName = gifParams.getTurnHeadRightFileName();
                }
                else if (stepType == 1) {
                    fileName = gifParams.getTurnHeadLeftFileName();
                }
                else if (stepType == 2) {
                    fileName = gifParams.getBlinkEyesFileName();
                }
                else if (stepType == 3) {
                    fileName = gifParams.getSmileFileName();
                }
                else {
                    fileName = gifParams.getIntroFileName();
                }

                if (!TextUtils.isEmpty(fileName)) {
                    gifView.loadAsset(fileName);
                    gifView.setVisibility(View.VISIBLE);
                }
                else {
                    gifView.setVisibility(View.GONE);
                }
            }
            else {
                gifView.setVisibility(View.GONE);
            }
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
            gifView.setVisibility(View.GONE);
        }
    } // Finished showing GIF for a step

    /**
     * Releases the GIF before hiding it; called after the last pose, when recording stops on back
     * or pause, and when the service reports a finished recording.
     */
    private void hideGifView() {
        try {
            gifView.release();
            gifView.setVisibility(View.GONE);
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished hiding GIF view

    /**
     * On API 29+ the recording runs in SAScreenRecordService, which gets all settings and the
     * cached projection grant through extras, and reports back through the ResultReceiver below.
     */
    private void startScreenRecordService(String path) {
        try {
            Intent serviceIntent = new Intent(this, SAScreenRecordService.class);

            SAScreenRecordConfig scConfig = SAScreenRecordConfig.createScreenRecord(this);

            // Notification texts come from the screen record config, for the notification tied to
            // the service.
            serviceIntent.putExtra("notificationTitle", scConfig.getNotificationTitle());
            serviceIntent.putExtra("notificationDescription", scConfig.getNotificationDescription());
            serviceIntent.putExtra("notificationButtonText", scConfig.getNotificationButtonText());

            // The same geometry and density as below API 29, so recordings from both paths have
            // the same size.
            serviceIntent.putExtra("SAScreenWidth", screenWidth);
            serviceIntent.putExtra("SAScreenHeight", screenHeight);
            serviceIntent.putExtra("SAScreenDensityDpi", screenDensityDpi);

            int videoFrameRate = 30;

            serviceIntent.putExtra("SAVideoFrameRate", videoFrameRate);

            serviceIntent.putExtra("SAVideoEncoder", MediaRecorder.VideoEncoder.H264);
            serviceIntent.putExtra("SAOutputFormat", MediaRecorder.OutputFormat.MPEG_4);

            // 480x640 at 30 fps gives 2,304,000 bits per second; the default 360x480 gives
            // 1,296,000.
            int videoBitRate = this.calculateBitrate(screenWidth, screenHeight, videoFrameRate);

            serviceIntent.putExtra("SAVideoBitRate", videoBitRate);

            // Path prepared by startScreenCapture; processCapture later reads the same path to
            // check the file.
            serviceIntent.putExtra("SAScreenRecordFilePath", path);
            serviceIntent.putExtra("SAResultCode", resultCode);
            serviceIntent.putExtra("SAResultData", resultData);
            // The Handler is created on the calling thread's looper, which is where
            // onReceiveResult runs; only results with code -1 are handled.
            serviceIntent.putExtra("SAListener", new ResultReceiver(new Handler()) {
                @Override
                protected void onReceiveResult(int resultCode, Bundle resultData) {
                    super.onReceiveResult(resultCode, resultData);

                    if (resultCode == -1) { // If Screen Record Service Result Code
                        try {
                            // Exactly one of these keys is expected per message, and the checks
                            // run in order: a screen error first, then a completed recording, then
                            // a stop error.
                            String screenError = resultData.getString("screenError");
                            String completeRecordingError = resultData.getString("SACompleteRecordingError");
                            String completeRecording = resultData.getString("SACompleteRecording");
                            String stopRecordingError = resultData.getString("SAStopRecordingError");

                            // Finished Retrieving Error Values

                            if(screenError != null) {
                                // Stop the Service
                                try {
                                    // After a screen error the service is stopped here before the
                                    // dialog, whose button finishes the activity with 0x02.
                                    Intent serviceIntent = new Intent(SACaptureSelfie.this, SAScreenRecordService.class);
                                    SACaptureSelfie.this.stopService(serviceIntent);
                                }
                                catch(Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                } // Finished Stopping the Service

                                showScreenCaptureError();
                            }
                            else if(completeRecording != null || completeRecordingError != null) {
                                // A completed recording reported by the service ends this session:
                                // the tracker is disarmed, the overlay and GIF are hidden, and the
                                // permission warning offers to record again.
                                stepActive = false;
                                screenRecordRunning = false;

                                // Hide the Gif View
                                try {
                                    hideGifView();
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                } // Finished Hiding GIF

                                // Hide the Screen Record Layout
                                try {
                                    screenRecordLayout.setVisibility(View.GONE);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                } // Finshed Hiding the Screen Record Layout

                                showPermissionWarning();
                            }
                            else if(stopRecordingError != null) {
                                showScreenCaptureError();
                            }
                        }
                        catch (Exception e) {
                            DebugLogger.logError(config.isDebuggable(), e);
                        }
                    } // Finished Screen Record Service Result Code
                } // Finished Method Body
            } // Finished Result Receiver
            );

            // If the service cannot be started the exception lands in the catch below and the
            // screen capture error dialog is shown.
            startService(serviceIntent);
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);

            // Show Screen Capture Error
            showScreenCaptureError();
        } // Finished Starting the Service
    } // Finished Starting Service on SDK >= Q

    /**
     * Bitrate is 0.25 bits per pixel per frame, e.g. 480 * 640 * 30 = 9,216,000 * 0.25 =
     * 2,304,000; the product is an int, which these sizes stay well inside.
     */
    private int calculateBitrate(int width, int height, int frameRate) {
        int precision = width * height * frameRate;
        double constant = 0.25;
        return (int) (precision * constant);
    }

    /**
     * Receives the largest face from the detector on every frame and drives the pose state
     * machine; the bitmaps it builds are handed to processCapture.
     */
    private class FaceTracker extends Tracker<Face> {
        /**
         * Written inside the picture callback and read in the runnable it posts, so they hold the
         * most recent capture until the next one replaces them.
         */
        private Bitmap selfieBitmap = null;
        private Bitmap faceCropBitmap = null;

        private Context context;

        FaceTracker(Context context) {
            this.context = context;
        }

        /**
         * Pose 0 needs a head yaw below -30 degrees, pose 1 above +30, pose 2 relies on
         * FaceUtils.isBlinking, and pose 3 needs a smiling probability above 0.8; a null face or
         * any other code never matches.
         */
        private boolean matchesPose(Face face, int requiredPose) {
            if(face == null) {
                return false;
            }

            if(requiredPose == 0) { // Turn Head Right
                // Right Turn Head Detected
                return face.getEulerY() < -30f;
            }
            else if(requiredPose == 1) { // Turn Head Left
                // Left Turn Head Detected
                return face.getEulerY() > 30f;
            }
            else if(requiredPose == 2) { // Blink Eyes
                return FaceUtils.isBlinking(face);
            }
            else if(requiredPose == 3) { // Smile
                // Smiling Detected
                return face.getIsSmilingProbability() > 0.8f;
            }

            return false;
        } // Finished Matching Step Awaiting Task

        private boolean isValidFace(Detector.Detections<Face> facesDetections, Face face) {
            try {
                // With the single-face option, a frame that holds more than one detected face is
                // rejected, even though only the largest face reaches this tracker.
                if (params.isSingleFace() && facesDetections.getDetectedItems().size() > 1) {
                    return false;
                }
                // Remaining checks are delegated to FaceUtils.isFaceValid; any exception counts as
                // invalid, so the frame is skipped and the next one is tried.
                boolean faceCriteriaMet = FaceUtils.isFaceValid(face);

                if (!faceCriteriaMet) {
                    return false;
                }

                return true;
            }
            catch(Exception e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } // Finished Verifying Face

            return false;
        } // Finished Verifying Face

        @Override
        public void onNewItem(int faceId, Face face) {

        } // On New Item

        /**
         * One state machine per step count: each stepIndex waits for its pose, and once stepIndex
         * equals the step count, frames with a valid face trigger the photo. Every branch clears
         * stepActive before posting UI work, so later frames return early until the delayed
         * runnable re-arms it.
         */
        @Override
        public void onUpdate(final Detector.Detections<Face> facesDetections, Face face) {
            try {
                // Single step: pose 0 then capture; for example with firstStepType 3 the user must
                // smile, after which recording stops 1500 ms later and the next valid frame is
                // photographed.
                if (params.getNumberOfSteps() == 1) {
                    // Single Step Flow
                    if (!stepActive) {
                        return;
                    }

                    if (stepIndex == 0) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if (!matchesPose(requiredFace, firstStepType)) {
                            return;
                        }

                        // Step 1 completed — show post-pose instruction, then capture after delay
                        stepActive = false;
                        // UI changes are posted to the main looper; the instruction switches to
                        // the look-at-camera text, the GIF is removed and the stepper moves to the
                        // capture slot.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideGifView();
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(-1));
                                    stepperIndicator.setCurrentStep(1);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The recording stops before the photo is allowed, so
                                            // it covers the poses; stopScreenCapture(true) keeps
                                            // the GIF state, since it was hidden above, and shows
                                            // errors if teardown fails below API 29.
                                            stopScreenCapture(true);
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY + EXTRA_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else {
                        // Capture Selfie Photo
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);
                        // The photo step does not check any pose, only that the face passes
                        // isValidFace.
                        boolean isFaceValid = isValidFace(facesDetections, requiredFace);

                        if (!isFaceValid) {
                            return;
                        }

                        try {
                            // Cleared before takePicture so frames that arrive while the picture
                            // is taken cannot ask for a second one.
                            stepActive = false;
                            cameraSource.takePicture(null, new SACameraSource.PictureCallback() {

                                @Override
                                public void onPictureTaken(byte[] bytes) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                    if (bitmap != null) {
                                        // A landscape JPEG is turned -90 degrees into portrait
                                        // before being resized to the fixed selfie size and, if
                                        // requested, mirrored.
                                        if (bitmap.getWidth() > bitmap.getHeight()) {
                                            bitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmap, -90);
                                        }
                                        selfieBitmap = BitmapProcessor.resize(config.isDebuggable(), bitmap, SADefineSize.CAPTURE_SELFIE_BITMAP_SIZE());

                                        if (params.isFlipFace()) {
                                            selfieBitmap = BitmapProcessor.flip(config.isDebuggable(), selfieBitmap);
                                        }

                                        // The crop is made from the final processed selfie; if no
                                        // face crop is found, or the JPEG did not decode,
                                        // stepActive is re-armed so the next valid frame retries
                                        // the photo.
                                        faceCropBitmap = FaceUtils.cropFace(config.isDebuggable(), context, selfieBitmap);
                                        if (faceCropBitmap != null) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        // Runs on the main looper; captureInProgress stops
                                                        // onResume from restarting the recording and onPause
                                                        // from stopping it while the photo is checked and
                                                        // saved.
                                                        captureInProgress = true;
                                                        processCapture(selfieBitmap, faceCropBitmap);
                                                    } catch (Exception e) {
                                                        DebugLogger.logError(config.isDebuggable(), e);
                                                    } // Finished processing capture
                                                }
                                            });
                                        } // Valid FaceCrop Bitmap Found
                                        else { // Missing FaceCrop Bitmap
                                            stepActive = true;
                                        } // Invalid FaceCrop Bitmap
                                    } // Valid Bitmap Found
                                    else { // Missing Bitmap
                                        stepActive = true;
                                    } // Invalid Bitmap
                                }
                            });
                            return;
                        } catch (Exception e) {
                            DebugLogger.logError(config.isDebuggable(), e);
                        } // Finished Processing Taking Picture
                    }
                }
                else if (params.getNumberOfSteps() == 2) {
                    // Two steps: stepIndex 0 waits for the first pose, 1 for the second, and 2
                    // takes the photo; only the second pose's completion stops the recording.
                    if (!stepActive) {
                        return;
                    }

                    if (stepIndex == 0) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if(!matchesPose(requiredFace, firstStepType)) {
                            return;
                        }

                        // Step 1 completed — show instruction for step 2, then start step 2 after delay
                        stepActive = false;
                        // After the first pose the next pose's GIF and instruction are shown at
                        // once, but the new pose is accepted only after LONG_STEP_DELAY (1000 ms),
                        // so a held first pose cannot count twice.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Load step 2 gif and show post-pose instruction
                                    showGifForStep(secondStepType);
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(secondStepType));
                                    stepperIndicator.setCurrentStep(1);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else if(stepIndex == 1) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if(!matchesPose(requiredFace, secondStepType)) {
                            return;
                        }

                        // Step 2 completed — show post-pose instruction, then capture after delay
                        stepActive = false;
                        // After the last pose the flow matches the single-step case: GIF removed,
                        // look-at-camera text, stepper moved to the capture slot, then recording
                        // stopped 1500 ms later.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideGifView();
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(-1));
                                    stepperIndicator.setCurrentStep(2);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            stopScreenCapture(true);
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY + EXTRA_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else {
                        // Capture Selfie Photo
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);
                        boolean isFaceValid = isValidFace(facesDetections, requiredFace);

                        if (!isFaceValid) {
                            return;
                        }

                        try {
                            // Same photo path as the single-step flow; a failed decode or a
                            // missing face crop re-arms the tracker for another frame.
                            stepActive = false;
                            cameraSource.takePicture(null, new SACameraSource.PictureCallback() {

                                @Override
                                public void onPictureTaken(byte[] bytes) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                    if (bitmap != null) {
                                        if (bitmap.getWidth() > bitmap.getHeight()) {
                                            bitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmap, -90);
                                        }
                                        selfieBitmap = BitmapProcessor.resize(config.isDebuggable(), bitmap, SADefineSize.CAPTURE_SELFIE_BITMAP_SIZE());

                                        if (params.isFlipFace()) {
                                            selfieBitmap = BitmapProcessor.flip(config.isDebuggable(), selfieBitmap);
                                        }

                                        faceCropBitmap = FaceUtils.cropFace(config.isDebuggable(), context, selfieBitmap);
                                        if (faceCropBitmap != null) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        captureInProgress = true;
                                                        processCapture(selfieBitmap, faceCropBitmap);
                                                    } catch (Exception e) {
                                                        DebugLogger.logError(config.isDebuggable(), e);
                                                    } // Finished processing capture
                                                }
                                            });
                                        } // Valid FaceCrop Bitmap Found
                                        else { // Missing FaceCrop Bitmap
                                            stepActive = true;
                                        } // Invalid FaceCrop Bitmap
                                    } // Valid Bitmap Found
                                    else { // Missing Bitmap
                                        stepActive = true;
                                    } // Invalid Bitmap
                                }
                            });
                            return;
                        } catch (Exception e) {
                            DebugLogger.logError(config.isDebuggable(), e);
                        } // Finished Processing Taking Picture
                    }
                }
                else {
                    // Every other step count lands here, which after onCreate's check means three
                    // steps: stepIndex 0, 1 and 2 wait for the three poses, and 3 takes the photo.
                    if (!stepActive) {
                        return;
                    }

                    if (stepIndex == 0) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if (!matchesPose(requiredFace, firstStepType)) {
                            return;
                        }

                        // Step 1 completed — show instruction for step 2, then start step 2 after delay
                        stepActive = false;
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Load step 2 gif and show post-pose instruction
                                    showGifForStep(secondStepType);
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(secondStepType));
                                    stepperIndicator.setCurrentStep(1);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else if (stepIndex == 1) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if (!matchesPose(requiredFace, secondStepType)) {
                            return;
                        }

                        // Step 2 completed — show instruction for step 3, then start step 3 after delay
                        stepActive = false;
                        // Third pose shown at once but accepted only after 1000 ms, as between the
                        // first two poses.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Load step 3 gif and show post-pose instruction
                                    showGifForStep(thirdStepType);
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(thirdStepType));
                                    stepperIndicator.setCurrentStep(2);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else if(stepIndex == 2) {
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);

                        if(!matchesPose(requiredFace, thirdStepType)) {
                            return;
                        }

                        // Step 3 completed — show post-pose instruction, then capture after delay
                        stepActive = false;
                        // The third pose's completion hides the GIF, moves the stepper to slot 3
                        // and stops the recording after 1500 ms.
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    hideGifView();
                                    typeWriter.setText("");
                                    typeWriter.startTyping(getInstructionText(-1));
                                    stepperIndicator.setCurrentStep(3);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }

                                try {
                                    delayHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            stopScreenCapture(true);
                                            stepIndex++;
                                            stepActive = true;
                                        }
                                    }, LONG_STEP_DELAY + EXTRA_STEP_DELAY);
                                }
                                catch (Exception e) {
                                    DebugLogger.logError(config.isDebuggable(), e);
                                }
                            }
                        });
                        return;
                    }
                    else {
                        // Capture Selfie Photo
                        Face requiredFace = FaceUtils.getTrackedFace(facesDetections, face);
                        boolean isFaceValid = isValidFace(facesDetections, requiredFace);

                        if (!isFaceValid) {
                            return;
                        }

                        try {
                            stepActive = false;
                            // Photo step of the three-step flow; it behaves exactly like the one-
                            // and two-step photo paths.
                            cameraSource.takePicture(null, new SACameraSource.PictureCallback() {

                                @Override
                                public void onPictureTaken(byte[] bytes) {
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                                    if (bitmap != null) {
                                        if (bitmap.getWidth() > bitmap.getHeight()) {
                                            bitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmap, -90);
                                        }
                                        selfieBitmap = BitmapProcessor.resize(config.isDebuggable(), bitmap, SADefineSize.CAPTURE_SELFIE_BITMAP_SIZE());

                                        if (params.isFlipFace()) {
                                            selfieBitmap = BitmapProcessor.flip(config.isDebuggable(), selfieBitmap);
                                        }

                                        faceCropBitmap = FaceUtils.cropFace(config.isDebuggable(), context, selfieBitmap);
                                        if (faceCropBitmap != null) {
                                            mainHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        captureInProgress = true;
                                                        processCapture(selfieBitmap, faceCropBitmap);
                                                    } catch (Exception e) {
                                                        DebugLogger.logError(config.isDebuggable(), e);
                                                    } // Finished processing capture
                                                }
                                            });
                                        } // Valid FaceCrop Bitmap Found
                                        else { // Missing FaceCrop Bitmap
                                            stepActive = true;
                                        } // Invalid FaceCrop Bitmap
                                    } // Valid Bitmap Found
                                    else { // Missing Bitmap
                                        stepActive = true;
                                    } // Invalid Bitmap
                                }
                            });
                            return;
                        } catch (Exception e) {
                            DebugLogger.logError(config.isDebuggable(), e);
                        } // Finished Processing Taking Picture
                    }
                }
                // Reached only when a takePicture call throws, since every other path returns
                // earlier; re-arming lets the next frame try the photo again.
                stepActive = true;
            } // Finished Detector Logic
            catch(Exception e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } // Finsihed Processing Next Step
        } // On Update

        @Override
        public void onMissing(Detector.Detections<Face> facesDetections) {
            // Do Nothing
        } // On Missing

        @Override
        public void onDone() {
            // Do Nothing
        } // On Done Processing Source
    } // Face Tracker Class

    private void returnResult(SACaptureVideoResult videoResult) {
        try {
            Bundle bundle = new Bundle();
            // Bundles the recording path with its fixed mp4 container and MIME type, both selfie
            // paths, whether the files were encrypted, and the optional video result.
            bundle.putParcelable("SACaptureSelfieResult", new SACaptureSelfieResult(this.screenRecordPath, "mp4", "video/mp4", this.selfieFilePath, this.selfieFaceFilePath, this.encryptedOutput, videoResult));

            Intent result = new Intent();
            result.putExtras(bundle);

            // RESULT_OK marks a complete capture; failure paths use finishWithResult with their
            // own codes.
            this.setResult(Activity.RESULT_OK, result);
            this.finish();
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished returning the result

    private void startVideoCaptureOrFinish() {
        // Hide the Loading Dialog
        try {
            dismissLoadingDialog();
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finshed Hiding the Loading Dialog

        // Runs after recognition succeeds, or straight from SaveCaptureTask in captcha mode
        // without recognition; captureInProgress is cleared first.
        try {
            // Return the Result
            this.captureInProgress = false;

            SACaptureVideoResult videoResult = null;

            // Captcha mode never records a video; otherwise enabled video params start the video
            // capture activity for request 103, and onActivityResult returns the combined result
            // later.
            if (params.getCaptcha().isEnableCaptchaMode()) { // Captcha Mode On
                videoResult = new SACaptureVideoResult(false);
            } // Finished Checking for Captcha
            else { // Captcha Mode Off
                if (this.params.getCaptureVideoParams().isEnabled()) { // Start Capture Video Activity
                    try {
                        SAActivityStarter.startCaptureVideoForResult(this, 103, this.params.getCaptureVideoParams());
                    } catch (ActivityNotFoundException e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } // Finished Starting Video Capture Activity
                    // Returns without finishing; if starting the video activity throws, the error
                    // is only logged and this activity stays open.
                    return;
                } // Finished Starting Video Capture Activity
                else {
                    videoResult = new SACaptureVideoResult(false);
                }
            } // Finished Checking for Captcha Error

            // Reached in captcha mode or when video capture is disabled, both with an empty video
            // result.
            this.returnResult(videoResult);
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Returning the Result
    } // Finished Starting Video Capture, if not in captcha mode

    private void showErrorDialog(String title, String message) {
        try {
            // Dialog 8 is shared by the size and duration checks; its button calls retryCapture,
            // and so does the catch path.
            Dialog errorInfoDialog = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), title, message, false, this.getLocalizedString(R.string.sa_ok), null, null, false, true, this, 8, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    retryCapture();
                }
            });
            if (errorInfoDialog != null) {
                errorInfoDialog.show();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
            retryCapture();
        } // Finished Showing Error Dialog
    } // Finished showing error message

    /**
     * captureInProgress is cleared so pause and resume handle the new recording normally;
     * startScreenCapture does nothing while screenRecordRunning is still true.
     */
    private void retryCapture() {
        try {
            // Retry the screen capture
            this.captureInProgress = false;
            this.startScreenCapture();
        }
        catch(Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        } // Finished retrying the screen capture
    } // Finished retrying the screen capture

    private void pauseFaceDetection() {
        if(this.permissionGranted && this.detectorOperational) {
            if (this.cameraSource != null) {
                // Kill Handlers
                try {
                    // Clearing both handlers cancels pending step advances, the intro GIF swap and
                    // the delayed recording start, so none of them runs while the activity is
                    // paused.
                    mainHandler.removeCallbacksAndMessages(null);
                    delayHandler.removeCallbacksAndMessages(null);
                }
                catch (Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Killing Handlers

                // Stop the Screen Recording
                try {
                    // The recording is stopped only when no photo is being processed;
                    // stopScreenCapture(false) also hides the GIF and the recording overlay.
                    if(this.screenCaptureAllowed && !this.captureInProgress) { // If Screen Record was Enabled
                        this.stopScreenCapture(false);
                    }
                }
                catch(Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Stopping the Recording

                try {
                    if (cameraPreview != null) {
                        // Only the camera is stopped here; the source stays allocated so onResume
                        // can restart the preview, and onDestroy releases it.
                        cameraPreview.stopCamera();
                    }
                } catch (Exception e) {
                    DebugLogger.logError(this.config.isDebuggable(), e);
                } // Finished Releasing Camera
            } // DetectorOperational && CameraSource Available
        } // Permission Granted
    } // Finished pausing face detection

    private void setStepperVisibility(int visibility) {
        // Setup Stepper Layout
        try {
            stepperIndicator.setVisibility(visibility);
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Showing StepperIndicator
    } // Finished changing the visibility of the stepper indicator

    private void dismissLoadingDialog() {
        try {
            // The main content is shown again before the dialog closes, undoing
            // SaveCaptureTask.onPreExecute.
            LayoutVisibilityHelper.setContentVisible(this.config.isDebuggable(), mainLayout, true);
            if(this.loadingDialog != null) {
                if (this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished Dismissing the Loading Dialog

    private void showCameraAccessError() {
        try {
            // Dialog 3 reports a camera failure; its only button finishes the activity with 0x02.
            Dialog errorInfoDialog = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_camera_access_error), this.getLocalizedString(R.string.sa_ocr_camera_access_error_message), false, this.getLocalizedString(R.string.sa_ok), null, null, false, false, this, 3, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    // Finish Activity
                    finishWithResult(0x02);
                }
            });
            if (errorInfoDialog != null) {
                errorInfoDialog.show();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished showing error dialog
    } // Finished Showing the Camera Access Error

    private void releaseCameraSource() {
        try {
            if (this.cameraSource != null) {
                this.cameraSource.release();
                // Nulled after release so startCameraPreview and the teardown checks treat the
                // camera as gone.
                this.cameraSource = null;
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished releasing the camera

    private void finishWithResult(int resultCode) {
        try {
            // Sets the code with an empty intent and finishes; the call sites use 0x00 for user
            // exits and 0x02 for failures.
            Intent intent = new Intent();
            this.setResult(resultCode, intent);
            this.finish();
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished returning the result

    private void showLibrariesNotLoadedDialog(String title, String message) {
        try {
            // Dialog 2 reports a non-operational detector; its button finishes with 0x02.
            Dialog errorInfoDialog = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), title, message, false, this.getLocalizedString(R.string.sa_ok), null, null, false, false, this, 2, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    finishWithResult(0x02);
                }
            });
            if (errorInfoDialog != null) {
                errorInfoDialog.show();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(config.isDebuggable(), e);
        } // Finshed showing the not installed error message
    } // Finished Showing the Not Installed Library Error

    private void showSettingsPermissionDialog() {
        try {
            // Dialog 1 offers app settings after a final camera refusal; both buttons finish with
            // 0x00, but the positive one opens this app's details page first.
            Dialog modal = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_permission_warning), this.getLocalizedString(R.string.sa_permission_warning_message), false, this.getLocalizedString(R.string.sa_allow_access), this.getLocalizedString(R.string.sa_not_now), null, false, false, this, 1, new DialogClickListener() {
                @Override
                public void onClick(int dialogId, DialogButton button) {
                    // Open the App Settings or Finish
                    try {
                        if(button == DialogButton.Positive) {
                            try {
                                // The package URI opens this app's settings page; NEW_TASK is set
                                // and the activity finishes, so the user returns to the caller
                                // rather than here.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // If no settings activity exists the exception is caught before
                                // finishWithResult, so the activity stays open behind the dialog.
                                startActivity(intent);

                                // Finish Activity
                                finishWithResult(0x00);
                            }
                            catch(ActivityNotFoundException e) {
                                DebugLogger.logError(config.isDebuggable(), e);
                            }
                            catch(Exception e) {
                                DebugLogger.logError(config.isDebuggable(), e);
                            }
                        }
                        else {
                            // Finish Activity
                            finishWithResult(0x00);
                        }
                    }
                    catch(Exception e) {
                        DebugLogger.logError(config.isDebuggable(), e);
                    } // Finished Handling the Dialog Button
                }
            });
            if (modal != null) {
                modal.show();
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished Showing the Settings Permission Dialog

    /**
     * Prepares a fresh recording in the app-private sa_page directory and then either starts it
     * with an existing projection or grant (below API 29) or asks for consent (always on API 29+);
     * it does nothing while screenRecordRunning is true.
     */
    public void startScreenCapture() {
        DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: startScreenCapture");

        if(!screenRecordRunning) {
            DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: screen record is starting");

            boolean mediaRecorderPrepareWithoutException = false;

            // Start the Recording
            try {
                // getDir creates sa_page in app-private storage when needed; if it still does not
                // exist or the subfolder cannot be made, the flag stays false and the error dialog
                // is shown.
                ContextWrapper contextWrapper = new ContextWrapper(this.getApplicationContext());

                // Create the Folder
                File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);

                if (directory.exists()) {
                    boolean isSubDirCreated = true;

                    // Same folder name as SaveCaptureTask uses, so the recording and the selfie
                    // files are stored together.
                    File subDirectory = new File(directory, this.getSelfieFolderName());
                    if (!subDirectory.exists()) {
                        boolean hasCreatedSubDir = subDirectory.mkdir();

                        DebugLogger.logDebug(this.config.isDebuggable(), "Sub Directory Created: " + hasCreatedSubDir);

                        if (!subDirectory.exists()) {
                            isSubDirCreated = false;
                        }
                    }

                    if (isSubDirCreated) {
                        File screenRecordFile = new File(subDirectory, "sa_screen_record.mp4"); //mp4

                        // Screen Record File
                        if (screenRecordFile.exists()) {
                            // Each capture overwrites sa_screen_record.mp4, so only the latest
                            // recording remains.
                            boolean fileDeleted = screenRecordFile.delete();
                            DebugLogger.logDebug(this.config.isDebuggable(), "Screen Record File Deleted: " + fileDeleted);
                        }

                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            // Setter order follows MediaRecorder's state rules: source, then
                            // output format, then encoder, file, size, bitrate and frame rate, and
                            // finally prepare; a call out of order throws and lands in the catch
                            // below.
                            mediaRecorder = new MediaRecorder();
                            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);

                            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

                            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

                            mediaRecorder.setOutputFile(screenRecordFile.getAbsolutePath());
                            mediaRecorder.setVideoSize(screenWidth, screenHeight);

                            int videoFrameRate = 30;
                            int videoBitRate = this.calculateBitrate(screenWidth, screenHeight, videoFrameRate);

                            mediaRecorder.setVideoEncodingBitRate(videoBitRate);
                            mediaRecorder.setVideoFrameRate(videoFrameRate);

                            mediaRecorder.prepare();
                            mediaRecorderPrepareWithoutException = true;

                            // The manager is fetched once and kept; if the service is missing,
                            // preparation counts as failed and the error dialog is shown.
                            if (mediaProjectionManager == null) {
                                mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                            }

                            if (mediaProjectionManager != null) {
                                this.screenRecordPath = screenRecordFile.getAbsolutePath();
                            } // Media Projection Manager Set
                            else { // Media Projection Manager
                                mediaRecorderPrepareWithoutException = false;
                            } // Media Projection Manager Not Set
                        } // SDK < Q
                        else { // SDK >= Q
                            // On API 29+ nothing is recorded here, and success only needs the
                            // projection manager; the service does the recording after consent.
                            mediaRecorderPrepareWithoutException = true;

                            if (mediaProjectionManager == null) {
                                mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
                            }

                            if (mediaProjectionManager != null) {
                                this.screenRecordPath = screenRecordFile.getAbsolutePath();
                            } // Media Projection Manager Set
                            else { // Media Projection Manager
                                mediaRecorderPrepareWithoutException = false;
                            } // Media Projection Manager Not Set
                        } // SDK >= Q
                    } // Sub Directory Exists
                } // Directory Found
            } // Preparing the Recorder
            catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
                mediaRecorderPrepareWithoutException = false;
            } // Finished Preparing the Recorder

            if (!mediaRecorderPrepareWithoutException) {
                this.showScreenCaptureError();
            } // Recorder Did Not Start
            else { // Recorder Started
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // Below API 29 an existing projection is reused; otherwise a cached grant
                    // whose code is not RESULT_CANCELED (0) and whose data is present is replayed,
                    // and only without either does the consent screen appear.
                    if (mediaProjection != null) {
                        startRecordingWithProjection(resultCode, resultData);
                    } // Projection Available
                    else {
                        if (resultCode != Activity.RESULT_CANCELED && resultData != null) {
                            startRecordingWithProjection(resultCode, resultData);
                        } // Result Code & Result Data Available
                        else {
                            launchScreenCaptureIntent();
                        } // Display Intent
                    } // Result Code & Result Data Not Available
                } // SDK < Q
                else { // SDK >= Q
                    // On API 29+ consent is asked for on every capture, and onActivityResult then
                    // starts the service with the new grant.
                    launchScreenCaptureIntent();
                } // SDK >= Q
            } // Recorder Started
        } // Screen Record Not Running
    } // Finished Starting Screen Recording

    /**
     * Builds the projection from a cached grant if none exists, mirrors the screen onto the
     * recorder's surface and starts recording; any failure falls back to asking the user for
     * consent again.
     */
    private void startRecordingWithProjection(int resultCode, Intent resultData) {
        boolean mediaPlayerStartWithoutException = false;

        try {
            if (mediaProjection == null) {
                mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, resultData);
            }

            if (mediaProjection != null) {
                // Auto-mirror copies the main display's content into the virtual display at the
                // recording size and device density.
                virtualDisplay = mediaProjection.createVirtualDisplay(this.getClass().getSimpleName(),
                        screenWidth, screenHeight, screenDensityDpi,
                        DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mediaRecorder.getSurface(), null, null);
                if (virtualDisplay != null) {
                    mediaRecorder.start();
                    recordingActive = true;
                    mediaPlayerStartWithoutException = true;
                }
            } // Media Projection is Not Null
        }
        catch(IllegalStateException e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
        catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        } // Finished Starting the Recorder

        if (!mediaPlayerStartWithoutException) {
            this.launchScreenCaptureIntent();
        } // Recorder Did Not Start
        else { // Recorder Started
            try {
                DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: screen record started successfully");

                // A working recording marks the session running and starts a freshly chosen pose
                // sequence, as onActivityResult does after consent.
                this.screenRecordRunning = true;
                generateRandomSteps();
                this.startStepSequence();
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            }
        }
    } // Finished Starting the Recorder

    private void launchScreenCaptureIntent() {
        try {
            DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: startScreenCaptureActivity");

            // The consent screen's result arrives in onActivityResult with request code 102; if
            // the projection manager is null the exception leads to the error dialog.
            startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 102);
        } catch (Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);

            this.showScreenCaptureError();
        }
    } // Finished Launching the Screen Intent

    private void showPermissionWarning() {
        try {
            // The flag keeps a second warning from opening while one is showing, e.g. when both
            // the refused consent and the service's completed-recording message arrive.
            if(!this.permissionDialogShown) {
                Dialog modal = DialogFactory.createDialog(this.config.isDebuggable(), this.uiConfig, this.getApplicationContext(), this.getLocalizedString(R.string.sa_permission_warning), this.getLocalizedString(R.string.sa_screen_permission_warning_message), false, this.getLocalizedString(R.string.sa_allow_access), this.getLocalizedString(R.string.sa_not_now), null, false, false, this, 5, new DialogClickListener() {
                    @Override
                    public void onClick(int dialogId, DialogButton button) {
                        permissionDialogShown = false;

                        // Allow access retries the whole capture, which asks for consent again;
                        // Not now finishes the activity with 0x00.
                        if (button == DialogButton.Positive) {
                            startScreenCapture();
                        } else {
                            // Finish Activity
                            finishWithResult(0x00);
                        }
                    }
                });
                if (modal != null) {
                    modal.show();
                    // Set only after the dialog actually shows, so a failed build does not block
                    // later warnings.
                    this.permissionDialogShown = true;
                }
            }
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }
    } // Finished Showing the Permission Warning

    /**
     * stopService is true when the last pose is done and the photo is next, and false on back or
     * pause, where the GIF is also hidden; teardown differs by API level.
     */
    public void stopScreenCapture(boolean stopService) {
        DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: stopScreenCapture");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below API 29 stopping is idempotent: a second call returns here because
            // screenRecordRunning was cleared by the first.
            if(!this.screenRecordRunning) {
                return;
            }

            DebugLogger.logDebug(this.config.isDebuggable(), "SACaptureSelfie: screen record is stopping");

            screenRecordRunning = false;

            // Stop Recorder
            try {
                // The recorder is only stopped if it started, then released and nulled;
                // startScreenCapture builds a new one each time.
                if (mediaRecorder != null) {
                    try {
                        if (recordingActive) {
                            mediaRecorder.stop();
                            recordingActive = false;
                        }
                    } catch (IllegalStateException e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logError(this.config.isDebuggable(), e);
                    }

                    mediaRecorder.release();
                    mediaRecorder = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);

                if (stopService) {
                    this.showScreenCaptureError();
                }
            } // Finished Stopping the Recorder

            // Stop Virtual Display
            try {
                // Only the virtual display is released; the projection stays alive so the next
                // capture can reuse it without a new consent screen.
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    virtualDisplay = null;
                }
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);

                if (stopService) {
                    this.showScreenCaptureError();
                }
            } // Finished Stopping the Virtual Display

            // Hide the Gif View
            try {
                // When stopService is true the tracker has already hidden the GIF, so it is left
                // alone here.
                if(!stopService) {
                    hideGifView();
                }
            }
            catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Hiding GIF

            // Hide the Screen Record Layout
            try {
                screenRecordLayout.setVisibility(View.GONE);
            }
            catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finshed Hiding the Screen Record Layout
        } // SDK < Q
        else { // SDK >= Q
            // On API 29+ only the flag and the UI are handled here; the service is sent a stop
            // action carrying whether the capture is finishing.
            this.screenRecordRunning = false;

            // Hide the Gif View
            try {
                if(!stopService) {
                    hideGifView();
                }
            }
            catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finished Hiding GIF

            // Hide the Screen Record Layout
            try {
                screenRecordLayout.setVisibility(View.GONE);
            }
            catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            } // Finshed Hiding the Screen Record Layout

            try {
                Intent serviceIntent = new Intent(this, SAScreenRecordService.class);
                serviceIntent.setAction("stop");
                serviceIntent.putExtra("isFinishing", stopService);
                startService(serviceIntent);
            } catch (Exception e) {
                DebugLogger.logError(this.config.isDebuggable(), e);
            }
        } // SDK >= Q
    } // Finished Stopping the Screen Capture

    // Save Photo Asynchronously
    private class SaveCaptureTask extends AsyncTask<Void, Void, Void> {
        /**
         * Bitmaps passed from processCapture; both are needed, and a missing one leaves the paths
         * empty so onPostExecute shows the not-found message.
         */
        private Bitmap photo;
        private Bitmap faceBitmap;

        /**
         * Becomes true once both bitmaps are present, so a later failure is reported as a photo
         * save error and finishOrRetry finishes with 0x02 instead of retrying.
         */
        boolean captureFailed = false;

        /**
         * The compressed JPEG bytes, kept after saving because onPostExecute passes them to the
         * face recognition listener.
         */
        private byte[] photoBytes = null;
        private byte[] faceBytes = null;

        private SaveCaptureTask(Bitmap photo, Bitmap faceBitmap) {
            this.photo = photo;
            this.faceBitmap = faceBitmap;
        }

        /**
         * A failure before saving began retries the capture; a failure while saving finishes the
         * activity with 0x02.
         */
        private void finishOrRetry() {
            if(!this.captureFailed) {
                retryCapture();
            }
            else {
                finishWithResult(0x02);
            }
        }

        /**
         * Compresses into memory and returns the bytes; a quality of 50 gives a smaller, lossier
         * JPEG than 100.
         */
        private byte[] compressBitmap(@NonNull Bitmap bitmap, Bitmap.CompressFormat compressFormat, @IntRange(from = 0, to = 100) int quality) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(compressFormat, quality, byteArrayOutputStream);

            return byteArrayOutputStream.toByteArray();
        }

        private void writeBytesToFile(@NonNull File file, @NonNull byte[] fileBytes) {
            FileOutputStream fileOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(file);

                ByteArrayOutputStream outputStream;
                // The bytes are copied into a sized buffer and written to the file in one call;
                // every error is only logged, so callers check file.exists() afterwards.
                outputStream = new ByteArrayOutputStream(fileBytes.length);
                outputStream.write(fileBytes, 0, fileBytes.length);

                outputStream.writeTo(fileOutputStream);
            }
            catch (FileNotFoundException e) {
                DebugLogger.logError(config.isDebuggable(), e);
            }
            catch (SecurityException e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } catch (IllegalArgumentException e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } catch (IOException e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } catch (Exception e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } finally {
                // The stream is closed in finally whether the write succeeded or not.
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        DebugLogger.logError(config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logError(config.isDebuggable(), e);
                    }
                }
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                if (photo != null) {
                    if (faceBitmap != null) {
                        this.captureFailed = true;

                        // Quality defaults to 50 and accepts only 1 to 100 from the params; e.g. 0
                        // or 150 both keep 50.
                        int compressionQuality = 50;

                        // Check Compression Quality
                        if(SACaptureSelfie.this.params.getCompressionQuality() > 0 && SACaptureSelfie.this.params.getCompressionQuality() <= 100) {
                            compressionQuality = SACaptureSelfie.this.params.getCompressionQuality();
                        }

                        // Convert Bitmap to Bytes
                        this.photoBytes = this.compressBitmap(photo, Bitmap.CompressFormat.JPEG, compressionQuality);
                        this.faceBytes = this.compressBitmap(faceBitmap, Bitmap.CompressFormat.JPEG, compressionQuality);

                        if(this.photoBytes != null && this.faceBytes != null) {
                            // Selfie File Paths
                            String selfieFilePath = null;
                            String selfieFaceFilePath = null;

                            ContextWrapper contextWrapper = new ContextWrapper(SACaptureSelfie.this.getApplicationContext());

                            // Same app-private folder as the recording; the .sodec names are used
                            // when encryption is requested and the .jpeg names otherwise.
                            File directory = contextWrapper.getDir("sa_page", Context.MODE_PRIVATE);
                            if (directory.exists()) {
                                File subDirectory = new File(directory, SACaptureSelfie.this.getSelfieFolderName());
                                if (!subDirectory.exists()) {
                                    boolean hasCreatedSubdir = subDirectory.mkdir();
                                    DebugLogger.logDebug(SACaptureSelfie.this.config.isDebuggable(), "Selfie Page File Created: " + hasCreatedSubdir);
                                }
                                if (subDirectory.exists()) {
                                    File selfieFile = null;
                                    File faceSelfieFile = null;

                                    if (SACaptureSelfie.this.params.isEncryptFile()) {
                                        selfieFile = new File(subDirectory, "sa_selfie.sodec");
                                        faceSelfieFile = new File(subDirectory, "sa_selfie_face.sodec");
                                    } else {
                                        selfieFile = new File(subDirectory, "sa_selfie.jpeg");
                                        faceSelfieFile = new File(subDirectory, "sa_selfie_face.jpeg");
                                    }

                                    selfieFilePath = selfieFile.getAbsolutePath();
                                    selfieFaceFilePath = faceSelfieFile.getAbsolutePath();
                                }
                            }

                            // Both paths are set only if the folder exists; otherwise nothing is
                            // written and onPostExecute reports the failure.
                            if (selfieFilePath != null && selfieFilePath.length() > 0 &&
                                    selfieFaceFilePath != null && selfieFaceFilePath.length() > 0) {

                                // Old files are deleted first, so exists() below reflects only
                                // what this capture wrote.
                                File tmpSelfieFile = new File(selfieFilePath);
                                if (tmpSelfieFile.exists()) {
                                    // Delete the old selfie file
                                    boolean fileDeleted = tmpSelfieFile.delete();
                                    DebugLogger.logDebug(config.isDebuggable(), "Selfie File Deleted: " + fileDeleted);
                                }

                                File tmpFaceSelfieFile = new File(selfieFaceFilePath);
                                if (tmpFaceSelfieFile.exists()) {
                                    // Delete the old face file
                                    boolean fileDeleted = tmpFaceSelfieFile.delete();
                                    DebugLogger.logDebug(config.isDebuggable(), "Face File Deleted: " + fileDeleted);
                                }

                                // encryptedOutput ends true only if both files encrypt; if the
                                // selfie fails, the plain bytes are written, encryptedOutput turns
                                // false, and the face file is then written plain as well.
                                encryptedOutput = SACaptureSelfie.this.params.isEncryptFile();
                                if (encryptedOutput) {
                                    SACrypto crypto = new SACrypto(SACaptureSelfie.this.getApplicationContext());
                                    encryptedOutput = crypto.encryptFileFromBytes(selfieFilePath, this.photoBytes);
                                    if (!encryptedOutput) {
                                        this.writeBytesToFile(tmpSelfieFile, this.photoBytes);
                                    }
                                } else {
                                    this.writeBytesToFile(tmpSelfieFile, this.photoBytes);
                                }

                                // The activity's paths are set only for files that exist after
                                // writing, which is how a failed write reaches the error branch of
                                // onPostExecute.
                                if (tmpSelfieFile.exists()) {
                                    SACaptureSelfie.this.selfieFilePath = tmpSelfieFile.getAbsolutePath();
                                }

                                if (encryptedOutput) {
                                    SACrypto crypto = new SACrypto(SACaptureSelfie.this.getApplicationContext());
                                    encryptedOutput = crypto.encryptFileFromBytes(selfieFaceFilePath, this.faceBytes);
                                    if (!encryptedOutput) {
                                        // Encryption Failed
                                        this.writeBytesToFile(tmpFaceSelfieFile, this.faceBytes);
                                    }
                                } else {
                                    this.writeBytesToFile(tmpFaceSelfieFile, this.faceBytes);
                                }

                                if (tmpFaceSelfieFile.exists()) {
                                    SACaptureSelfie.this.selfieFaceFilePath = tmpFaceSelfieFile.getAbsolutePath();
                                } // Face File Saved
                            } // Selfie File Path Found
                        } // Valid Photo Bytes Found
                    } // Face Bitmap Found
                } // Valid Photo Found
            } // Photo Provided
            catch(Exception e) {
                DebugLogger.logError(config.isDebuggable(), e);
            } // Finished Saving the Photo

            return null;
        } // Finished Saving the Photo

        @Override
        protected void onPostExecute(Void result) {
            // selfieFilePath and selfieFaceFilePath here are the activity fields, since
            // doInBackground's locals are out of scope; either one being empty means the save
            // failed.
            if(TextUtils.isEmpty(selfieFilePath) || TextUtils.isEmpty(selfieFaceFilePath)) {
                // Hide the Loading Dialog
                try {
                    dismissLoadingDialog();
                }
                catch (Exception e) {
                    DebugLogger.logError(config.isDebuggable(), e);
                } // Finshed Hiding the Loading Dialog

                // Show Error Dialog
                try {
                    // Without captureFailed the message says no face was found; with it the
                    // message reports a photo capture error.
                    String errDesc = getLocalizedString(R.string.sa_selfie_face_not_found);
                    String actionBtnText = getLocalizedString(R.string.sa_selfie_face_not_found_message);
                    if(this.captureFailed) {
                        errDesc = getLocalizedString(R.string.sa_capture_photo_error);
                        actionBtnText = getLocalizedString(R.string.sa_capture_photo_error_message);
                    }

                    // Dialog 6's button and the catch path both go through finishOrRetry, so the
                    // same rule picks retry or finish.
                    Dialog errorInfoDialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), errDesc, actionBtnText, false, getLocalizedString(R.string.sa_ok), null, null, false, !this.captureFailed, SACaptureSelfie.this, 6, new DialogClickListener() {
                        @Override
                        public void onClick(int dialogId, DialogButton button) {
                            SaveCaptureTask.this.finishOrRetry();
                        }
                    });
                    if (errorInfoDialog != null) {
                        errorInfoDialog.show();
                    }
                }
                catch(Exception e) {
                    DebugLogger.logError(config.isDebuggable(), e);

                    this.finishOrRetry();
                } // Finished Showing Error Dialog
            }
            else {
                try {
                    // Captcha mode sends the photo to recognition only when its face recognition
                    // option is on, else goes straight to startVideoCaptureOrFinish; without
                    // captcha mode recognition always runs.
                    if (SACaptureSelfie.this.params.getCaptcha().isEnableCaptchaMode()) { // Captcha Mode On
                        if (params.getCaptcha().isEnableFaceRecognition()) { // Face Recognition is Enabled
                            SACaptureSelfie.faceRecognitionListener.onFaceRecognition(SACaptureSelfie.this, screenRecordPath, "mp4", "video/mp4", photoBytes, faceBytes, SACaptureSelfie.this);
                        } // Finished Checking for Face Recognition
                        else {
                            startVideoCaptureOrFinish();
                        }
                    } else { // Captcha Mode Off
                        // The listener gets the recording path, the container and MIME type, both
                        // JPEG byte arrays and this activity as the result listener, which
                        // receives onFaceRecognitionSuccess or onFaceRecognitionFailure.
                        SACaptureSelfie.faceRecognitionListener.onFaceRecognition(SACaptureSelfie.this, screenRecordPath, "mp4", "video/mp4", photoBytes, faceBytes, SACaptureSelfie.this);
                    }
                }
                catch(Exception e) {
                    DebugLogger.logError(config.isDebuggable(), e);
                } // Finished Starting Face Matching
            }
        } // Finished Executing Post Execution Tasks

        @Override
        protected void onPreExecute() {
            try {
                // The content is hidden and a progress dialog shown while saving runs in the
                // background; dismissLoadingDialog reverses both.
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), mainLayout, false);
                loadingDialog = ProgressDialogFactory.create(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_please_wait), getLocalizedString(R.string.sa_process), SACaptureSelfie.this);
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
            }
            catch (Exception e) {
                DebugLogger.logError(config.isDebuggable(), e);
            }
        } // Finished Executing Pre Execution Tasks
    } // Finished Saving Photo

    /**
     * Folder name from params, or sa_selfie when none is set; both the recording and the selfie
     * files are stored under it.
     */
    private String getSelfieFolderName()
    {
        String selfieFolderName = "sa_selfie";

        if(!TextUtils.isEmpty(this.params.getFolderNameForSelfie())) {
            selfieFolderName = this.params.getFolderNameForSelfie();
        }
        return selfieFolderName;
    } // Finished Getting selfie folder name

    /**
     * Pose codes 0 to 3 give their own instruction; -1, used after the last pose, and any other
     * code give the look-at-the-camera text.
     */
    private String getInstructionText(int pose) {
        if (pose == 0) {
            return getLocalizedString(R.string.sa_turn_head_right);
        }
        else if (pose == 1) {
            return getLocalizedString(R.string.sa_turn_head_left);
        }
        else if (pose == 2) {
            return getLocalizedString(R.string.sa_blink_eyes);
        }
        else if (pose == 3) {
            return getLocalizedString(R.string.sa_smile);
        }
        return getLocalizedString(R.string.sa_look_at_the_camera);
    } // Finished getting the instruction text

    @SuppressLint("DefaultLocale")
    private String formatFileSize(long size) {
        try {
            // Sizes below 1024 are shown in bytes; larger ones use the unit whose power of 1024
            // fits.
            if (size < 1024) {
                return size + " bytes";
            }

            // exp is floor(log base 1024 of size); e.g. 2,097,152 gives exp 2, so charAt(1) picks
            // 'M' and the result is "2 MB".
            int exp = (int) (Math.log(size) / Math.log(1024));
            String pre = "" + ("KMGTPE").charAt(exp - 1);

            // %.0f rounds to a whole number, e.g. 1536 bytes is 1.5 KB and prints as "2 KB".
            return String.format("%.0f %sB", size / Math.pow(1024, exp), pre);
        }
        catch(Exception e) {
            DebugLogger.logError(this.config.isDebuggable(), e);
        }

        // Reached only if formatting threw; returns whole kilobytes by integer division, e.g. 1536
        // gives "1 KB".
        return ((size / 1024)) + " KB";
    } // Finished Formatting the File Size
} // Finished Capturing Selfie
