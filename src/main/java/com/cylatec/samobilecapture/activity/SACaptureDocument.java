/*
 * Runs a full-screen camera screen that captures a document photo, or takes one from the gallery,
 * checks it with on-device text, face and barcode detection, and hands it to SAProcessDocument.
 * onCreate picks a layout, reads SACaptureDocumentParams from the intent, prepares the camera, the
 * saved flash mode and the detectors, and asks for permissions. onStart and onStop start and stop
 * the camera and the orientation listener. Every image source writes
 * SAProcessDocument.processedBitmap and then runs DocumentScanTask. That task either shows an
 * error dialog that restarts the camera, or opens SAProcessDocument with request code 102, whose
 * OK result is passed back to the caller.
 */
package com.cylatec.samobilecapture.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAGalleryConfig;
import com.cylatec.samobilecapture.config.SANotificationConfig;
import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.define.SADefineIdentity.SAIdentityType;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAIdentityUtility;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.model.SAClassifyDocument;
import com.cylatec.samobilecapture.model.SADetectDocument;
import com.cylatec.samobilecapture.picker.GalleryPicker;
import com.cylatec.samobilecapture.picker.PickResult;
import com.cylatec.samobilecapture.picker.PickResultListener;
import com.cylatec.samobilecapture.picker.PickerBuilder;
import com.cylatec.samobilecapture.picker.PickerOptions;
import com.cylatec.samobilecapture.picker.PickerSource;
import com.cylatec.samobilecapture.tip.TipManager;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SADate;
import com.cylatec.samobilecapture.utility.SAIdentityTypes;
import com.cylatec.samobilecapture.utility.SAReadDocumentParams;
import com.cylatec.samobilecapture.utility.SAResultCode;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.configuration.UpdateConfiguration;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.result.BitmapPhoto;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.result.WhenDoneListener;
import io.fotoapparat.selector.FlashSelectorsKt;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.selector.SelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.util.List;

import org.opencv.android.OpenCVLoader;

/**
 * Each button's click comes back through onClick and is told apart by view id. The gallery picker
 * dialog reports back through onPickResult, so this activity is both the click callback and the
 * pick listener.
 */
public class SACaptureDocument extends BaseActivity implements ClickListener.ClickCallback, PickResultListener {
    /**
     * Created first in onCreate. Its isDebuggable flag is passed to every helper and logger call,
     * so every other method depends on it being set.
     */
    private SAConfig config = null;

    private SAUIConfig uiConfig = null;

    private SAGalleryConfig galleryConfig = null;

    /**
     * Kept so the success path of DocumentScanTask can add the captured item to this same bundle
     * and forward every incoming extra to SAProcessDocument.
     */
    private Bundle extras = null;

    /**
     * Null when the intent carries no readable parcel. onCreate then takes its error branch and
     * skips all camera and detector setup.
     */
    private SACaptureDocumentParams params = null;

    /**
     * Read once from the display metrics and used only to size the gallery tip. It stays 0 if
     * reading the metrics fails.
     */
    private int screenWidth = 0;

    /**
     * The capture controls are hidden while a photo is taken and scanned. Dialogs and the success
     * path show them again.
     */
    private LinearLayout captureLayout = null;

    private ImageButton backButton = null;

    private RoundedImageView galleryButton = null;

    private ImageButton flashButton = null;

    /**
     * Created only when the UI config supports orientation. DocumentScanTask reads its current
     * angle under the same config check, to turn captured photos upright.
     */
    private OrientationHandler orientationListener = null;

    private SharedPreferences preferences = null;

    /**
     * Known before the layout is chosen, because applyCaptureLayout picks a layout with or without
     * a flash button from it. When false, flashButton and preferences stay null.
     */
    private boolean hasFlash = false;

    /**
     * 0 means off, 1 on and 2 auto. The same mode is mirrored in the sa_flash_mode preference as
     * Off, On or Auto, and applied to the camera in setupCamera and on each flash tap.
     */
    private int flashMode = 0;

    private CameraView cameraView = null;

    private FocusView focusView = null;

    private Fotoapparat fotoapparat = null;

    /**
     * Set by a failed camera build or by a runtime camera error. From then on, the capture and
     * flash buttons show the camera error dialog instead of using the camera. Nothing in this
     * class sets it back to false.
     */
    private boolean cameraFailed = false;

    /**
     * Taken from params in onCreate and turned off there when its minimum letter count is not
     * positive. Later code therefore only asks isEnabled().
     */
    private SADetectDocument detectDocument = null;

    /**
     * Turned off in onCreate when its accuracy score is not positive or its query item is None.
     * The scan and the result checks rely only on isEnabled() and the query item.
     */
    private SAClassifyDocument classifyDocument = null;

    /**
     * Null when the params list fails validation. onPostExecute then applies no type filter.
     */
    private SAIdentityTypes undesiredIdentityTypes = null;

    private TextRecognizer textRecognizer = null;

    /**
     * Captured once after building. The scan tests these flags, not the detector references,
     * before running a detector.
     */
    private boolean textRecognizerOperational = false;

    private FaceDetector faceDetector = null;

    private boolean faceDetectorOperational = false;

    private BarcodeDetector barcodeDetector = null;

    private boolean barcodeDetectorOperational = false;

    /**
     * Starts from MemoryInfo and is forced true by onTrimMemory. While true, the OCR bitmap limit
     * in the scan drops to about two thirds.
     */
    private boolean lowMemory = false;

    /**
     * permissionsGranted lets onStart start the camera and refresh the gallery thumbnail.
     * permissionsDenied stops onStart from asking again after the user has refused for good.
     */
    private boolean permissionsGranted = false;

    private boolean permissionsDenied = false;

    /**
     * The same three permissions are checked in onCreate and requested with code 101 from onCreate
     * and onStart.
     */
    private final String[] requiredPermissions = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE };

    /**
     * Passed to the picker options, so gallery images are scaled to this size before they reach
     * the scan.
     */
    private final int bitmapSize = SADefineSize.CAPTURE_DOCUMENT_BITMAP_SIZE();

    /**
     * Evaluated once when the class is loaded. The blur check in the scan runs only when this is
     * true.
     */
    public static boolean openCvLoaded = OpenCVLoader.initDebug();

    /**
     * Holds a crop of the first face found on the document. Each scan recycles and clears the
     * previous crop before it may make a new one, so at most one crop is held at a time.
     */
    public static Bitmap lastCroppedBitmap = null;

    /**
     * The constants are in the same order as their angles in toDegrees: 0, 90, 180 and 270.
     */
    private enum Orientation { PORTRAIT, LANDSCAPE_RIGHT, PORTRAIT_UPSIDE_DOWN, LANDSCAPE_LEFT }

    /**
     * Sets up the screen in a fixed order: configs, window styling, the layout, then views,
     * orientation, flash, camera, detectors and permissions. Each step is wrapped in its own try
     * block, so a failing step is logged and the remaining steps still run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();

        // The three config objects must exist before anything else, because every later step reads
        // colours, fonts and flags from them.
        config = SAConfig.createConfig(context);
        uiConfig = SAUIConfig.createUIConfig(context);

        galleryConfig = SAGalleryConfig.createGalleryConfig(getApplicationContext());

        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());

        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);

        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());

        // This must run before applyCaptureLayout, which chooses between layouts with and without
        // a flash button.
        hasFlash = FlashHelper.hasFlash(config.isDebuggable(), this, ButtonPosition.Back);

        // setContentView happens inside this call, so every findViewById below depends on it
        // having run.
        applyCaptureLayout();

        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());

        // finishWithResult releases the detectors, sets result code 2 and calls finish. finish
        // does not return from onCreate, so the lines below are still executed.
        if(!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithResult(2);
        }

        try {
            extras = getIntent().getExtras();

            if(extras != null) {
                // If the parcel is missing or cannot be read, params stays null and onCreate falls
                // through to the empty-params branch at the end.
                params = extras.getParcelable("SACaptureDocumentParams");

                if(params != null)
                    DebugLogger.log(config.isDebuggable(), params.toString());
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }

        if(params != null) {
            try {
                // The screen width is read from the default display's metrics and kept for the tip
                // width in showCaptureDescription.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);

                screenWidth = dm.widthPixels;

                DebugLogger.log(config.isDebuggable(), "Window Width: " + screenWidth);
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                captureLayout = findViewById(R.id.saDocumentCaptureLayout);

                LinearLayout actionBarLayout = findViewById(R.id.saDocumentCaptureActionBar);

                actionBarLayout.setBackgroundColor(uiConfig.getActionBarColor());

                TextView actionBarTitle = findViewById(R.id.saDocumentCaptureActionBarTitle);

                try {
                    actionBarTitle.setTypeface(uiConfig.getBoldFont());
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                actionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
                // The nav bar title text comes from params, while the size and font come from
                // uiConfig.
                actionBarTitle.setText(params.getCaptureNavBarTitle());

                RelativeLayout mainLayout = findViewById(R.id.saDocumentCaptureMainLayout);

                mainLayout.setBackgroundColor(Color.BLACK);

                LinearLayout tabBarLayout = findViewById(R.id.saDocumentCaptureTabBar);

                tabBarLayout.setBackgroundColor(uiConfig.getTabBarColor());

                backButton = findViewById(R.id.saDocumentCaptureBack);

                ButtonStyler.applyStyle(config.isDebuggable(), backButton);

                backButton.setOnClickListener(new ClickListener(this));

                // The gallery button is looked up only when the gallery is enabled, so
                // galleryButton stays null otherwise. Its later uses sit behind the same
                // galleryConfig check.
                if(galleryConfig.isEnabled()) {
                    galleryButton = findViewById(R.id.saDocumentCapturePhotoGallery);

                    ImageStyler.style(config.isDebuggable(), galleryButton);

                    galleryButton.setOnClickListener(new ClickListener(this));
                }
                
                ImageButton captureButton = findViewById(R.id.saDocumentCaptureCapture);

                ButtonStyler.applyStyle(config.isDebuggable(), captureButton);

                captureButton.setOnClickListener(new ClickListener(this));

                // The flash button is wired only when the device has a flash. The flash branch of
                // onClick checks hasFlash again before touching it.
                if(hasFlash)
                {
                    flashButton = findViewById(R.id.saDocumentCaptureFlash);

                    ButtonStyler.applyStyle(config.isDebuggable(), flashButton);

                    flashButton.setOnClickListener(new ClickListener(this));
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                // The listener is only created here. It is enabled in onStart and disabled in
                // onStop.
                if(uiConfig.isSupportOrientation())
                    orientationListener = new OrientationHandler(this);
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            // The flash mode must be read before setupCamera, so the camera builder starts with
            // the saved mode instead of the default.
            try {
                if(hasFlash) {
                    preferences = new PreferenceStore.Builder(context).build();

                    String flashModeValue = preferences.getString("sa_flash_mode", "Off");

                    DebugLogger.log(config.isDebuggable(), "Flash Mode: " + flashModeValue);

                    // Any stored value other than On or Auto, including a missing key, resolves to
                    // off. Each branch writes its value back, so the preference ends up as one of
                    // the three known strings.
                    if(flashModeValue != null && flashModeValue.length() > 0 && flashModeValue.equals("On")) {
                        try {
                            flashMode = 1;

                            flashButton.setImageResource(R.drawable.sa_flash_on);

                            preferences.edit().putString("sa_flash_mode", "On").apply();
                        }
                        catch(Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                    else if(flashModeValue != null && flashModeValue.length() > 0 && flashModeValue.equals("Auto")) {
                        try {
                            flashMode = 2;

                            flashButton.setImageResource(R.drawable.sa_flash_auto);

                            preferences.edit().putString("sa_flash_mode", "Auto").apply();
                        }
                        catch(Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                    else {
                        try {
                            flashMode = 0;

                            flashButton.setImageResource(R.drawable.sa_flash_off);

                            preferences.edit().putString("sa_flash_mode", "Off").apply();
                        }
                        catch(Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                cameraView = findViewById(R.id.saDocumentCaptureCameraView);
                // These views must be found before setupCamera, which binds the preview and focus
                // display to them.
                focusView = findViewById(R.id.saDocumentCaptureFocusView);

                // This only builds the camera. It is started later by onStart or by the permission
                // grant.
                setupCamera();
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                detectDocument = params.getDetectDocument();

                // Letter-count detection needs a positive minimum. With a minimum of 0, every
                // capture would pass anyway, so it is turned off.
                if(detectDocument.isEnabled()) {
                    if(detectDocument.getMinCountOfLetters() <= 0)
                        detectDocument.setEnabled(false);
                }

                classifyDocument = params.getClassifyDocument();

                if(classifyDocument.isEnabled()) {
                    // Example: an accuracy score of 0, or a query item of None, disables
                    // classification. Later code then treats every capture as an accepted
                    // identity.
                    if(classifyDocument.getAccuracyScore() <= 0 || classifyDocument.getQueryItem() == SAClassificationItem.None)
                        classifyDocument.setEnabled(false);
                }

                undesiredIdentityTypes = params.getUndesiredIdentityTypes();

                // An invalid list is dropped rather than partly applied.
                if(!SAIdentityUtility.isUndesiredIdentityTypesValid(undesiredIdentityTypes))
                    undesiredIdentityTypes = null;

                try {
                    // If building throws, textRecognizerOperational stays false, and the scan
                    // skips OCR and everything that depends on it.
                    textRecognizer = new TextRecognizer.Builder(this).build();

                    if(textRecognizer != null)
                        textRecognizerOperational = textRecognizer.isOperational();

                    DebugLogger.log(config.isDebuggable(), "Text Recognizer Operational: " + textRecognizerOperational);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                try {
                    // With tracking off, each frame is treated as a separate still image, which
                    // suits single captured photos.
                    faceDetector = new FaceDetector.Builder(this).setTrackingEnabled(false).build();

                    if(faceDetector != null)
                        faceDetectorOperational = faceDetector.isOperational();

                    DebugLogger.log(config.isDebuggable(), "Face Detector Operational: " + faceDetectorOperational);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                try {
                    barcodeDetector = new BarcodeDetector.Builder(this).setBarcodeFormats(257).build();

                    if(barcodeDetector != null)
                        barcodeDetectorOperational = barcodeDetector.isOperational();

                    DebugLogger.log(config.isDebuggable(), "Barcode Detector Operational: " + barcodeDetectorOperational);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                // The low-memory state is sampled once here. onTrimMemory can only raise it later.
                MemoryInfo memoryInfo = new MemoryInfo(config.isDebuggable(), this);

                lowMemory = memoryInfo.isLowMemory();

                DebugLogger.log(config.isDebuggable(), "Low Memory: " + lowMemory);
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                // Which detector is required depends on the enabled checks. With letter detection
                // or classification on, the text recognizer must be operational. With both off,
                // only a requested face detection needs the face detector. With neither, nothing
                // is required and notLoaded stays false.
                boolean notLoaded = false;

                if(!detectDocument.isEnabled() && !classifyDocument.isEnabled()) {
                    if(params.isFaceDetection())
                        notLoaded = !faceDetectorOperational;
                }
                else
                    notLoaded = !textRecognizerOperational;

                if(notLoaded) {
                    String title = "";
                    String message = "";

                    // A sticky low-storage broadcast means the vision libraries could not be downloaded
                    Intent intent = registerReceiver(null, new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW));

                    if(intent != null) {
                        title = getLocalizedString(R.string.sa_libraries_not_loaded);
                        message = getLocalizedString(R.string.sa_libraries_not_loaded_low_storage_message);
                    }
                    else {
                        title = getLocalizedString(R.string.sa_libraries_not_loaded);
                        message = getLocalizedString(R.string.sa_libraries_not_loaded_general_message);
                    }

                    // The dialog's only button finishes the activity with ERROR.
                    showLibrariesNotLoadedDialog(title, message);
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                // Below Android M, permissions are granted at install time, so this path goes
                // straight to the granted state.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    boolean cameraPermissionGranted = PermissionHelper.hasPermission(context, Manifest.permission.CAMERA);
                    boolean writeExternalStoragePermissionGranted = PermissionHelper.hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean readExternalStoragePermissionGranted = PermissionHelper.hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);

                    if(!cameraPermissionGranted || !writeExternalStoragePermissionGranted || !readExternalStoragePermissionGranted) {
                        // Request code 101 ties this request to onRequestPermissionsResult. The
                        // camera is started there or in onStart, not here.
                        PermissionHelper.requestPermission(this, this.requiredPermissions, 101);
                    }
                    else {
                        permissionsGranted = true;

                        // showCaptureDescription reads the classifyDocument field, so it has to
                        // run after that field was assigned above.
                        showCaptureDescription();

                        if(galleryConfig.isEnabled())
                            loadLastKnownImage(false);
                    }
                }
                else {
                    permissionsGranted = true;

                    showCaptureDescription();

                    if(galleryConfig.isEnabled())
                        loadLastKnownImage(false);
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
        else {
            DebugLogger.log(config.isDebuggable(), "Empty SACaptureDocumentParams");

            // The error dialog gets a bottom offset of twice the tab bar size. For example, a 56
            // px tab bar gives 112.
            int bottomHeight = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 2.0f);

            String message = getLocalizedString(R.string.sa_general_error);

            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, context, message, bottomHeight, true, this);

            // Without params the activity cannot capture anything, so it ends with the error code
            // right after showing the message.
            finishWithResult(SAResultCode.ERROR);
        }
    }

    /**
     * Handles only request code 101 and hands every other code to the base class. Grant and denial
     * are told apart by PermissionHelper, which calls back into the two methods below.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if(requestCode == 101) {
            PermissionHelper.handlePermissionResult(grantResults, new PermissionCallback() {
                @Override
                public void onGranted() {
                    try {
                        DebugLogger.log(config.isDebuggable(), "onPermissionGranted");

                        boolean allPermissionsGranted = true;

                        // Each entry is checked again, so a partial grant leaves both flags false.
                        // onStart then requests the permissions again on the next start.
                        for(int i=0; i<grantResults.length; i++) {
                            if(grantResults[i] != PackageManager.PERMISSION_GRANTED)
                                allPermissionsGranted = false;
                        }

                        if(allPermissionsGranted) {
                            permissionsGranted = true;

                            showCaptureDescription();

                            if(galleryConfig.isEnabled())
                                loadLastKnownImage(false);

                            // onStart ran before the answer arrived and skipped the camera because
                            // permissions were missing, so the camera is started here.
                            startCamera();
                        }
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }

                @Override
                public void onDenied() {
                    try {
                        DebugLogger.log(config.isDebuggable(), "onPermissionDenied");

                        // If the system would still show a rationale for any permission, the same
                        // request is repeated. If none would, the user has refused for good, so
                        // permissionsDenied is set and the settings dialog is shown instead.
                        boolean displayCameraRationale = PermissionHelper.shouldShowRationale(SACaptureDocument.this, Manifest.permission.CAMERA);
                        boolean displayWriteExternalStorageRationale = PermissionHelper.shouldShowRationale(SACaptureDocument.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        boolean displayReadExternalStorageRationale = PermissionHelper.shouldShowRationale(SACaptureDocument.this, Manifest.permission.READ_EXTERNAL_STORAGE);

                        if(displayCameraRationale || displayWriteExternalStorageRationale || displayReadExternalStorageRationale)
                            PermissionHelper.requestPermission(SACaptureDocument.this, permissions, 101);
                        else {
                            permissionsDenied = true;

                            showPermissionDialog();
                        }
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }
            });
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Runs on every start, including a return from the gallery, settings or SAProcessDocument. It
     * resumes orientation tracking and the camera, or asks for permissions again if they were
     * neither granted nor refused for good.
     */
    @Override
    protected void onStart() {
        super.onStart();

        DebugLogger.log(config.isDebuggable(), "SACaptureDocument onStart");

        try {
            if(uiConfig.isSupportOrientation()) {
                if(orientationListener != null && orientationListener.canDetectOrientation())
                    orientationListener.enable();
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }

        if(permissionsGranted) {
            if(galleryConfig.isEnabled())
                loadLastKnownImage(true);

            startCamera();
        }
        else if(!permissionsDenied) {
            try {
                PermissionHelper.requestPermission(this, this.requiredPermissions, 101);
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
    }

    /**
     * Mirrors onStart. The camera is stopped only if permissions allowed it to start.
     */
    @Override
    protected void onStop() {
        super.onStop();

        DebugLogger.log(config.isDebuggable(), "SACaptureDocument onStop");

        try {
            if(uiConfig.isSupportOrientation()) {
                if(orientationListener != null && orientationListener.canDetectOrientation())
                    orientationListener.disable();
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }

        if(permissionsGranted)
            stopCamera();
    }

    /**
     * Dispatches on the clicked view's id. Back finishes with a cancel result. Gallery opens a
     * picker dialog or the system image picker. Capture takes a photo. Flash cycles the flash
     * mode.
     */
    @SuppressLint("IntentReset")
    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if(viewId == R.id.saDocumentCaptureBack) {
            finishWithResult(RESULT_CANCELED);
        }
        else if(viewId == R.id.saDocumentCapturePhotoGallery) {
            if(galleryConfig.isEnabled()) {
                try {
                    // The picker dialog returns its bitmap through onPickResult. The plain intent
                    // returns through onActivityResult with code 103. Both paths end in
                    // processCapturedImage.
                    if(params.isShowGalleryDialog()) {
                        PickerOptions options = new PickerOptions()
                                                    .setLoadingTitle(getLocalizedString(R.string.sa_loading))
                                                    .setTitle(getLocalizedString(R.string.sa_add_document))
                                                    .setCameraLabel(getLocalizedString(R.string.sa_camera))
                                                    .setGalleryLabel(getLocalizedString(R.string.sa_gallery))
                                                    .setCancelLabel(getLocalizedString(R.string.sa_cancel))
                                                    .setBitmapSize(bitmapSize);

                        GalleryPicker.show(options).setListener(this);
                    }
                    else {
                        // The intent asks for images from external storage and is pinned to the
                        // package of the first activity that can handle it.
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                        galleryIntent.setType("image/*");

                        PackageManager manager = getPackageManager();

                        List<ResolveInfo> list = manager.queryIntentActivities(galleryIntent, PackageManager.MATCH_DEFAULT_ONLY);

                        // An empty list means no installed app can pick images, which is shown as
                        // the same gallery access error as a failed launch.
                        if(!list.isEmpty()) {
                            galleryIntent.setPackage(list.get(0).activityInfo.packageName);

                            try {
                                startActivityForResult(galleryIntent, 103);
                            }
                            catch(ActivityNotFoundException ex) {
                                DebugLogger.logError(config.isDebuggable(), ex);

                                String title = getLocalizedString(R.string.sa_gallery_access_error);

                                String message = getLocalizedString(R.string.sa_gallery_access_error_message);

                                showErrorDialog(title, message);
                            }
                        }
                        else {
                            String title = getLocalizedString(R.string.sa_gallery_access_error);

                            String message = getLocalizedString(R.string.sa_gallery_access_error_message);

                            showErrorDialog(title, message);
                        }
                    }
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
        }
        else if(viewId == R.id.saDocumentCaptureCapture) {
            takePhoto();
        }
        else if(viewId == R.id.saDocumentCaptureFlash) {
            if(hasFlash) {
                // A failed camera cannot take a flash setting, so the camera error dialog is shown
                // instead.
                if(cameraFailed)
                    showCameraErrorDialog();
                else {
                    // Cycle the flash mode: off -> on -> auto -> off
                    try {
                        // Each step changes the icon, the preference and the live camera
                        // configuration together, so all three stay in step.
                        if(flashMode == 0) {
                            flashMode = 1;

                            flashButton.setImageResource(R.drawable.sa_flash_on);

                            preferences.edit().putString("sa_flash_mode", "On").apply();

                            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(SelectorsKt.firstAvailable(FlashSelectorsKt.on())).build());
                        }
                        else if(flashMode == 1) {
                            flashMode = 2;

                            flashButton.setImageResource(R.drawable.sa_flash_auto);

                            preferences.edit().putString("sa_flash_mode", "Auto").apply();

                            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(SelectorsKt.firstAvailable(FlashSelectorsKt.autoFlash())).build());
                        }
                        else if(flashMode == 2) {
                            flashMode = 0;

                            flashButton.setImageResource(R.drawable.sa_flash_off);

                            preferences.edit().putString("sa_flash_mode", "Off").apply();

                            fotoapparat.updateConfiguration(UpdateConfiguration.builder().flash(SelectorsKt.firstAvailable(FlashSelectorsKt.off())).build());
                        }
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }
            }
        }
    }

    /**
     * Any trim level sets lowMemory for the rest of this activity's life, so all later scans use
     * the smaller OCR bitmap.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        DebugLogger.log(config.isDebuggable(), "SACaptureDocument onTrimMemory");

        DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + level);

        lowMemory = true;
    }

    /**
     * Turns raw sensor angles into one of four orientations and rotates the back, gallery and
     * flash buttons to match. It also keeps the current angle, which the scan uses to turn
     * captured photos upright.
     */
    private class OrientationHandler extends OrientationEventListener {
        /**
         * The orientation the buttons were last animated to. It moves forward only when every
         * needed animation could be built.
         */
        private Orientation lastOrientation = Orientation.PORTRAIT;

        private Orientation orientation = Orientation.PORTRAIT;

        /**
         * One of 0, 90, 180 or 270. DocumentScanTask negates it to rotate a captured photo, so 90
         * becomes a rotation of -90.
         */
        private int currentOrientation = 0;

        OrientationHandler(Context context) {
            super(context);
        }

        /**
         * Maps each constant to its angle. It returns -1 only for an unhandled constant, which
         * createRotateAnimation treats as no animation.
         */
        private int toDegrees(@NonNull final Orientation orientation) {
            int degrees = -1;

            switch(orientation) {
                case PORTRAIT:
                    degrees = 0;

                    break;
                case LANDSCAPE_RIGHT:
                    degrees = 90;

                    break;
                case PORTRAIT_UPSIDE_DOWN:
                    degrees = 180;

                    break;
                case LANDSCAPE_LEFT:
                    degrees = 270;

                    break;
            }

            return degrees;
        }

        /**
         * Builds a 400 ms linear turn around each button's centre, from the old angle to the new
         * one. It returns null when an angle is unknown or building fails, and the caller then
         * skips the whole change.
         */
        @Nullable
        private RotateAnimation createRotateAnimation(@NonNull final Orientation fromOrientation, @NonNull final Orientation toOrientation) {
            int fromDegrees = toDegrees(fromOrientation);

            int toDegrees = toDegrees(toOrientation);

            // Example: 0 to 270 becomes 0 to -90, a quarter turn backwards instead of three
            // quarters forwards. 270 to 0 becomes 270 to 360. Other pairs keep their plain values,
            // so 90 to 270 turns half a circle.
            if(fromDegrees != -1 && toDegrees != -1) {
                // Rotate along the shortest way between portrait and landscape left
                if(fromDegrees == 0 && toDegrees == 270)
                    toDegrees = -90;
                else if(fromDegrees == 270 && toDegrees == 0)
                    toDegrees = 360;

                try {
                    RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees,
                            RotateAnimation.RELATIVE_TO_SELF,
                            0.5f,
                            RotateAnimation.RELATIVE_TO_SELF,
                            0.5f
                    );

                    rotateAnimation.setDuration(400);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    // Fill-after keeps each button at its final angle when the animation ends.
                    // Without it, the buttons would snap back upright.
                    rotateAnimation.setFillEnabled(true);
                    rotateAnimation.setFillAfter(true);

                    return rotateAnimation;
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }

            return null;
        }

        int getCurrentOrientation() { return currentOrientation; }

        /**
         * Picks a band for the raw angle. When the band differs from currentOrientation, it
         * rotates every shown button from lastOrientation to the new orientation.
         */
        @Override
        public void onOrientationChanged(int degrees) {
            // ORIENTATION_UNKNOWN is reported when the device lies flat. It is ignored, so the
            // last known orientation is kept.
            if(degrees == ORIENTATION_UNKNOWN)
                return;

            try {
                boolean orientationChanged = false;

                // Bands: 236 to 304 gives 90, 146 to 214 gives 180, 56 to 124 gives 270, and above
                // 325 or below 35 gives 0. Angles in the gaps between bands keep the current
                // value, so wobbling at a border does not flip it. Example: from 0, a reading of
                // 270 gives 90; a reading of 310 lies in a gap and keeps 90; 330 returns to 0.
                if(((degrees >= 35 && degrees <= 325) || currentOrientation == 0) && (degrees > 235 && degrees < 305) && currentOrientation != 90) {
                    currentOrientation = 90;

                    orientation = Orientation.LANDSCAPE_RIGHT;

                    orientationChanged = true;
                }
                else if(((degrees >= 35 && degrees <= 325) || currentOrientation == 0) && (degrees > 145 && degrees < 215) && currentOrientation != 180) {
                    currentOrientation = 180;

                    orientation = Orientation.PORTRAIT_UPSIDE_DOWN;

                    orientationChanged = true;
                }
                else if(((degrees >= 35 && degrees <= 325) || currentOrientation == 0) && (degrees > 55 && degrees < 125) && currentOrientation != 270) {
                    currentOrientation = 270;

                    orientation = Orientation.LANDSCAPE_LEFT;

                    orientationChanged = true;
                }
                else if((degrees > 325 || degrees < 35) && currentOrientation != 0) {
                    currentOrientation = 0;

                    orientation = Orientation.PORTRAIT;

                    orientationChanged = true;
                }

                if(orientationChanged) {
                    // A button that is not shown counts as animated, so only the buttons that
                    // exist can block the change.
                    boolean isBackButtonAnimated = false;
                    boolean isGalleryButtonAnimated = false;
                    boolean isFlashButtonAnimated = false;

                    RotateAnimation backButtonAnimation = createRotateAnimation(lastOrientation, orientation);

                    if(backButtonAnimation != null)
                        isBackButtonAnimated = true;

                    RotateAnimation galleryButtonAnimation = null;

                    if(galleryConfig.isEnabled()) {
                        galleryButtonAnimation = createRotateAnimation(lastOrientation, orientation);

                        if(galleryButtonAnimation != null)
                            isGalleryButtonAnimated = true;
                    }
                    else
                        isGalleryButtonAnimated = true;

                    RotateAnimation flashButtonAnimation = null;

                    if(hasFlash) {
                        flashButtonAnimation = createRotateAnimation(lastOrientation, orientation);

                        if(flashButtonAnimation != null)
                            isFlashButtonAnimated = true;
                    }
                    else
                        isFlashButtonAnimated = true;

                    // If any needed animation is null, nothing starts and lastOrientation stays
                    // put. The next change then animates from the old angle again.
                    if(isBackButtonAnimated && isGalleryButtonAnimated && isFlashButtonAnimated) {
                        lastOrientation = orientation;

                        backButton.startAnimation(backButtonAnimation);

                        if(galleryConfig.isEnabled())
                            galleryButton.startAnimation(galleryButtonAnimation);

                        if(hasFlash)
                            flashButton.startAnimation(flashButtonAnimation);
                    }
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
    }

    /**
     * Builds the Fotoapparat instance for the back lens, showing its preview in cameraView with
     * focus feedback in focusView. It does not start the camera. If building throws, fotoapparat
     * stays null and cameraFailed is set.
     */
    private void setupCamera() {
        try {
            FotoapparatBuilder builder = Fotoapparat.with(this);

            builder.into(cameraView);
            builder.focusView(focusView);
            builder.lensPosition(LensPositionSelectorsKt.back());

            // Only CenterInside from params maps to the library's CenterInside. Every other value,
            // such as a default, gives CenterCrop.
            ScaleType scaleType = params.getPreviewScaleType() == SAScaleType.CenterInside ? ScaleType.CenterInside : ScaleType.CenterCrop;

            builder.previewScaleType(scaleType);

            // The flash selector is set only on devices with a flash. firstAvailable lets the
            // library use the requested mode only if the camera offers it.
            if(hasFlash) {
                if(flashMode == 1)
                    builder.flash(SelectorsKt.firstAvailable(FlashSelectorsKt.on()));
                else if(flashMode == 2)
                    builder.flash(SelectorsKt.firstAvailable(FlashSelectorsKt.autoFlash()));
                else
                    builder.flash(SelectorsKt.firstAvailable(FlashSelectorsKt.off()));
            }

            // Logging to logcat and a file is turned on only in debuggable builds.
            if(config.isDebuggable())
                builder.logger(LoggersKt.loggers(LoggersKt.logcat(), LoggersKt.fileLogger(this)));

            // The camera can also fail after start. This callback marks it failed, so later
            // capture and flash taps show the dialog again instead of using the camera.
            builder.cameraErrorCallback(new CameraErrorListener() {
                @Override
                public void onError(@NonNull CameraException e) {
                    DebugLogger.log(config.isDebuggable(), e.getLocalizedMessage());

                    cameraFailed = true;

                    showCameraErrorDialog();
                }
            });

            fotoapparat = builder.build();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);

            cameraFailed = true;

            showCameraErrorDialog();
        }
    }

    /**
     * Does nothing when the camera could not be built. Any start error is only logged, and the
     * camera error callback reports runtime failures.
     */
    private void startCamera() {
        try {
            if(fotoapparat != null)
                fotoapparat.start();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    private void stopCamera() {
        try {
            if(fotoapparat != null)
                fotoapparat.stop();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * null means the bitmap needs no rotation, as for gallery images. A number is the angle to
     * rotate by before scanning. The scan itself runs on DocumentScanTask's background thread.
     */
    private void processCapturedImage(Integer rotationDegrees) {
        try {
            new DocumentScanTask().execute(rotationDegrees);
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Chooses one of five layouts from two flags. Gallery with flash, gallery without flash, and
     * flash without gallery each have their own layout. With neither, a galleryConfig flag picks
     * between a plain minified layout and a forced variant.
     */
    private void applyCaptureLayout() {
        int layoutId = 0;

        if(galleryConfig.isEnabled()) {
            if(hasFlash)
                layoutId = R.layout.sa_document_capture;
            else
                layoutId = R.layout.sa_document_capture_minified;
        }
        else
        {
            if(hasFlash)
                layoutId = R.layout.sa_document_capture_with_no_gallery;
            else
            {
                if(galleryConfig.isBackButtonToUpWithoutFlashForced())
                    layoutId = R.layout.sa_document_capture_minified_with_no_gallery_forced;
                else
                    layoutId = R.layout.sa_document_capture_minified_with_no_gallery;
            }
        }

        setContentView(layoutId);
    }

    /**
     * Shows the params' capture description, if there is one, in a dialog. When that dialog hides,
     * it may show a tip pointing at the gallery button. An empty or null description shows nothing
     * at all.
     */
    private void showCaptureDescription() {
        try {
            String description = params.getCaptureDescription();

            if(!TextUtils.isEmpty(description)) {
                int duration = 0;

                SAClassificationItem classificationItem = params.getClassifyDocument().getQueryItem();

                // The duration is 0 when there is no query item. For Default or AllFront it is the
                // positive deviation in milliseconds, so 2.5 gives 2500. For any other item it is
                // the negative deviation turned into a negative millisecond value.
                if(classificationItem == null || classificationItem == SAClassificationItem.None)
                    duration = 0;
                else {
                    if(classifyDocument.getQueryItem() == SAClassificationItem.Default || classifyDocument.getQueryItem() == SAClassificationItem.AllFront)
                        duration = Math.round(SANotificationConfig.createNotificationConfig(getApplicationContext()).getDurationPositiveDeviation() * 1000.0f);
                    else
                        duration = Math.round(-SANotificationConfig.createNotificationConfig(getApplicationContext()).getDurationNegativeDeviation() * 1000.0f);
                }

                // The listener acts only when the dialog hides, after it ended or failed. Other
                // states are ignored.
                CameraListener listener = new CameraListener() {
                    @Override
                    public void onIndicatorStateChanged(final int dialogId, @NonNull final DialogMessage dialogMessage, @NonNull final IndicatorResult indicatorResult) {
                        if(dialogMessage == DialogMessage.Hide) {
                            if(indicatorResult == IndicatorResult.End || indicatorResult == IndicatorResult.Fail) {
                                if(galleryConfig.isEnabled()) {
                                    // Point the user to the photo gallery once the description has gone
                                    try {
                                        SATipConfig tipConfig = SATipConfig.createTipConfig(getApplicationContext());

                                        if(tipConfig.isEnabled() && tipConfig.getDuration() > 0) {
                                            // This sets a shared display mode on TipManager before
                                            // the tip is built. Tip id 1 identifies this gallery
                                            // tip.
                                            TipManager.displayMode = 2;

                                            TipManager.TipBuilder builder = new TipManager.TipBuilder(1);

                                            builder.setAnchor(galleryButton, TipManager.TipAlignment.TOP);
                                            builder.setShowDelay(800L);
                                            builder.setAnimationDuration(300L);
                                            builder.setText(getLocalizedString(R.string.sa_photo_gallery_warning));
                                            builder.setShowArrow(true);
                                            builder.withOverlay(true);
                                            // The tip is 60 percent of the screen width, so a 1080
                                            // px wide screen gives 648 px.
                                            builder.setWidth(Math.round(screenWidth * 0.6f));
                                            builder.setStyle(TipManager.TipStyle.DEFAULT);

                                            // The tip config gives seconds, and the dismiss
                                            // behaviour takes milliseconds, so 4 becomes 4000.
                                            int recapTipDuration = tipConfig.getDuration() * 1000;

                                            // When dismiss-on-click is off, neither a tap on the
                                            // tip nor a tap outside closes it, and only the
                                            // duration ends it.
                                            if(tipConfig.isShouldDismissOnClick())
                                                builder.setDismissBehavior(new TipManager.TipDismissBehavior().setOnTap(true, false).setOnOutside(true, false), recapTipDuration);
                                            else
                                                builder.setDismissBehavior(new TipManager.TipDismissBehavior().setOnTap(false, false).setOnOutside(false, false), recapTipDuration);

                                            TipManager.show(SACaptureDocument.this, builder.build()).display();
                                        }
                                    }
                                    catch(Exception ex) {
                                        DebugLogger.logError(config.isDebuggable(), ex);
                                    }
                                }
                            }
                        }
                    }
                };

                DialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), description, duration, false, this, 1, listener);
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Request 102 is the result of SAProcessDocument, and request 103 is an image picked from the
     * gallery intent. Any other code goes to the base class.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode == 102) {
            DebugLogger.log(config.isDebuggable(), "Result Code: " + resultCode);

            // A result other than OK from SAProcessDocument keeps this screen open, and onStart
            // has restarted the camera for another try.
            if(resultCode != RESULT_OK)
                return;

            try {
                // The detectors are released before finishing, then the OK code and its data are
                // passed straight through to this activity's caller.
                releaseDetectors();

                setResult(resultCode, data);
                finish();
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
        else if(requestCode == 103) {
            if(resultCode != RESULT_OK)
                return;

            Bitmap selectedBitmap = null;

            try {
                PickerOptions options = new PickerOptions()
                        .setLoadingTitle(getLocalizedString(R.string.sa_loading))
                        .setTitle(getLocalizedString(R.string.sa_add_document))
                        .setCameraLabel(getLocalizedString(R.string.sa_camera))
                        .setGalleryLabel(getLocalizedString(R.string.sa_gallery))
                        .setCancelLabel(getLocalizedString(R.string.sa_cancel))
                        .setBitmapSize(bitmapSize);

                // The picked image is decoded from its URI and scaled to bitmapSize by the picker.
                // Any failure leaves selectedBitmap null.
                selectedBitmap = PickerBuilder.with(this).setOptions(options).setSource(PickerSource.GALLERY).setUri(data.getData()).build();
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            if(selectedBitmap != null) {
                try {
                    SAProcessDocument.processedBitmap = selectedBitmap;

                    DebugLogger.log(config.isDebuggable(), "onActivityResult Bitmap Size: " + SAProcessDocument.processedBitmap.getWidth() + " - " + SAProcessDocument.processedBitmap.getHeight());

                    // Gallery images are passed with no rotation.
                    processCapturedImage(null);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
            else {
                try {
                    String header = getLocalizedString(R.string.sa_add_photo_error);

                    String message = getLocalizedString(R.string.sa_add_photo_error_message);

                    showErrorDialog(header, message);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
        }
        else
            super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the controls, takes a picture, and converts it to a bitmap asynchronously. The result
     * comes back in whenDone, which either shows an error or stores the bitmap and starts the
     * scan.
     */
    private void takePhoto() {
        if(cameraFailed)
            showCameraErrorDialog();
        else {
            try {
                // The controls stay hidden until the scan's dialog or success path, or an error
                // dialog, shows them again.
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, false);

                PhotoResult photoResult = fotoapparat.takePicture();

                photoResult.toBitmap().whenDone(new WhenDoneListener<BitmapPhoto>() {
                    @Override
                    public void whenDone(@Nullable BitmapPhoto bitmapPhoto) {
                        // A null photo means the conversion produced nothing. The error dialog's
                        // button brings the controls back.
                        if(bitmapPhoto == null) {
                            showErrorDialog(getLocalizedString(R.string.sa_capture_photo_error), getLocalizedString(R.string.sa_capture_photo_error_message));
                        }
                        else {
                            SAProcessDocument.processedBitmap = bitmapPhoto.bitmap;

                            DebugLogger.log(config.isDebuggable(), "whenDone Bitmap Size: " + SAProcessDocument.processedBitmap.getWidth() + " - " + SAProcessDocument.processedBitmap.getHeight());

                            // The photo's rotation is negated. For example, a photo reported at 90
                            // degrees is rotated by -90 before scanning.
                            processCapturedImage(-bitmapPhoto.rotationDegrees);
                        }
                    }
                });
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);

                // Only a synchronous failure reaches here, so the controls are shown again at
                // once.
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);
            }
        }
    }

    /**
     * Every exit that passes a plain result code goes through here. It releases the detectors
     * first, then returns the code with an empty intent.
     */
    private void finishWithResult(final int result) {
        try {
            releaseDetectors();

            Intent data = new Intent();

            setResult(result, data);

            finish();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Shown after a refusal for good. Allow access opens this app's system settings page and
     * finishes with a cancel result. Not now only finishes with a cancel result.
     */
    private void showPermissionDialog() {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_permission_warning), getLocalizedString(R.string.sa_permission_warning_message), false, getLocalizedString(R.string.sa_allow_access), getLocalizedString(R.string.sa_not_now), null, false, false, SACaptureDocument.this, 1, new DialogClickListener() {
                @Override
                public void onClick(final int dialogId, @NonNull DialogButton dialogButton) {
                    if(dialogButton == DialogButton.Positive)
                    {
                        try {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));

                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                            startActivity(intent);

                            // The activity finishes right after opening settings, so the new
                            // permissions are checked on the next launch.
                            finishWithResult(RESULT_CANCELED);
                        }
                        catch (ActivityNotFoundException ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                        catch (Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                    else
                        finishWithResult(RESULT_CANCELED);
                }
            });

            if(dialog != null)
                dialog.show();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Scans SAProcessDocument.processedBitmap in the background and decides between an error
     * dialog and SAProcessDocument. onPreExecute and onPostExecute run on the UI thread,
     * doInBackground on a worker thread. Results pass between them through the fields below and
     * the shared BillData.
     */
    private class DocumentScanTask extends AsyncTask<Integer, Void, Void> {
        private AlertDialog progressDialog = null;

        /**
         * The outcome flags are all reset at the start of doInBackground. documentFound and
         * faceFound default to true, so a check that never runs does not fail the capture.
         */
        private boolean scanFailed = false;

        private boolean documentFound = true;

        private boolean blurred = false;

        private boolean identityFound = false;

        private boolean faceFound = true;

        /**
         * The item the classifier recognised. It stays None when classification is off or finds
         * nothing, and it is forwarded to SAProcessDocument on success.
         */
        private SAClassificationItem capturedItem = null;

        @Override
        protected void onPreExecute() {
            try {
                stopCamera();

                String title = getLocalizedString(R.string.sa_document_scanning);

                String message = getLocalizedString(R.string.sa_please_wait);

                progressDialog = DialogFactory.createProgressDialog(config.isDebuggable(), uiConfig, getApplicationContext(), title, message, Gravity.CENTER, SACaptureDocument.this);

                if(progressDialog != null)
                    progressDialog.show();
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }

        /**
         * BillData is shared, so values from a previous scan are cleared before this scan writes
         * new ones.
         */
        private void clearScanState() {
            BillData.clear();

            BillData.clear();
        }

        @Override
        protected Void doInBackground(Integer... integers) {
            try {
                scanFailed = false;

                Integer rotationDegrees = integers[0];

                // A null rotation, used for gallery images, skips both rotations.
                if(rotationDegrees != null) {
                    DebugLogger.log(config.isDebuggable(), "Rotation Degrees: " + rotationDegrees);

                    SAProcessDocument.processedBitmap = BitmapProcessor.rotate(config.isDebuggable(), SAProcessDocument.processedBitmap, rotationDegrees);

                    // Example: with the device in LANDSCAPE_RIGHT, currentOrientation is 90 and
                    // the bitmap gets a second rotation by -90. This is applied after the camera's
                    // own rotation.
                    if(uiConfig.isSupportOrientation()) {
                        int currentOrientation = orientationListener.getCurrentOrientation();

                        if(currentOrientation != 0)
                            SAProcessDocument.processedBitmap = BitmapProcessor.rotate(config.isDebuggable(), SAProcessDocument.processedBitmap, -currentOrientation);
                    }
                }

                DebugLogger.log(config.isDebuggable(), "Scanned Bitmap Size: " + SAProcessDocument.processedBitmap.getWidth() + " - " + SAProcessDocument.processedBitmap.getHeight());

                if(SAProcessDocument.processedBitmap != null) {
                    Bitmap scaledBitmap = null;

                    Frame documentFrame = null;

                    SparseArray<TextBlock> ocrResults = null;

                    // BillData is cleared only when there is a bitmap to scan.
                    clearScanState();

                    // OCR runs only when letter detection or classification needs it. Otherwise
                    // scaledBitmap, documentFrame and ocrResults stay null, and every later OCR
                    // step is skipped.
                    if(textRecognizerOperational && (detectDocument.isEnabled() || classifyDocument.isEnabled())) {
                        int maxDocumentBitmapSize = SADefineSize.PROCESS_DOCUMENT_MAX_BITMAP_SIZE();

                        // The division happens first in integer arithmetic. For example, a limit
                        // of 2000 becomes 2000 / 3 = 666, then 666 * 2 = 1332.
                        if(lowMemory)
                            maxDocumentBitmapSize = maxDocumentBitmapSize / 3 * 2;

                        scaledBitmap = BitmapProcessor.resize(config.isDebuggable(), SAProcessDocument.processedBitmap, maxDocumentBitmapSize);

                        if(scaledBitmap != null) {
                            // The same frame is used later for face and barcode detection. Face
                            // positions therefore refer to the scaled bitmap.
                            documentFrame = new Frame.Builder().setBitmap(scaledBitmap).build();

                            if(documentFrame != null)
                                ocrResults = textRecognizer.detect(documentFrame);
                        }
                    }

                    // documentFound stays true unless letter detection runs and counts too few
                    // letters.
                    documentFound = true;

                    if(textRecognizerOperational && ocrResults != null) {
                        if(detectDocument.isEnabled()) {
                            // Counts the characters of every word in every line and block.
                            // Example: the words "ID" and "1234" give 6, so with a minimum of 10
                            // the document is not found.
                            int countOfLetters = 0;

                            if(ocrResults.size() > 0) {
                                for(int i=0; i<ocrResults.size(); i++) {
                                    TextBlock ocrTextBlock = ocrResults.valueAt(i);

                                    for(Text ocrTextLine : ocrTextBlock.getComponents()) {
                                        for(Text ocrTextElement : ocrTextLine.getComponents())
                                            countOfLetters += ocrTextElement.getValue().length();
                                    }
                                }
                            }

                            DebugLogger.log(config.isDebuggable(), "Document count of letters: " + countOfLetters);

                            if(countOfLetters < detectDocument.getMinCountOfLetters())
                                documentFound = false;
                        }
                    }

                    // Blur is measured only after letter detection failed, and only to choose
                    // between the unreadable and not-found messages. It never fails a capture by
                    // itself.
                    blurred = false;

                    if(scaledBitmap != null) {
                        if(!documentFound) {
                            if(params.getBlurScore() > 0) {
                                DebugLogger.log(config.isDebuggable(), "OpenCV Loaded: " + openCvLoaded);

                                if(openCvLoaded) {
                                    double blurScore = BlurDetector.calculateBlur(config.isDebuggable(), scaledBitmap);

                                    // A score of 0 counts as no measurement. Only a positive score
                                    // below the params threshold marks the image as blurred.
                                    if(blurScore != 0 && blurScore < params.getBlurScore())
                                        blurred = true;
                                }
                            }
                        }
                    }

                    if(textRecognizerOperational && ocrResults != null) {
                        // Bill reading runs only when OCR ran and params ask for it. It fills the
                        // payment date and name fields of BillData.
                        if(params.isParseBillData()) {
                            SAReadDocumentParams readDocumentParams = params.getReadDocumentParams();

                            if(readDocumentParams != null) {
                                String rawDate = BillMatcher.readText(config.isDebuggable(), ocrResults, readDocumentParams.isClassifyBill());

                                if(rawDate != null && rawDate.length() > 0) {
                                    // Three date parsers are tried in a fixed order, and the first
                                    // non-null result wins. A text none of them accepts leaves the
                                    // payment date unset.
                                    SADate paymentDate = TextParser.parseDate(config.isDebuggable(), rawDate);

                                    if(paymentDate == null)
                                        paymentDate = TextParser.parseDateDayFirst(config.isDebuggable(), rawDate);

                                    if(paymentDate == null)
                                        paymentDate = TextParser.parseDateYearFirst(config.isDebuggable(), rawDate);

                                    if(paymentDate != null) {
                                        BillData.setPaymentDate(paymentDate);

                                        DebugLogger.log(false, "Bill Payment Date: " + BillData.getPaymentDate().toString());
                                    }
                                }

                                String firstName = readDocumentParams.getFirstName();

                                String lastName = readDocumentParams.getLastName();

                                // Name matching needs both a first and a last name. Either one
                                // being empty or null skips matching.
                                if(firstName != null && firstName.length() > 0 && lastName != null && lastName.length() > 0) {
                                    String asciiFirstName = null;

                                    String asciiMiddleName = null;

                                    // A first name of exactly two space-separated words is treated
                                    // as first plus middle name. One word, or three or more, is
                                    // kept whole as the first name with no middle name.
                                    String[] splittedNames = firstName.split(" ");

                                    if(splittedNames.length == 2) {
                                        String normalizedFirstName = TextParser.normalizeName(config.isDebuggable(), splittedNames[0]);

                                        asciiFirstName = Transliterator.toAscii(config.isDebuggable(), normalizedFirstName);

                                        DebugLogger.log(config.isDebuggable(), "Asciified First Name: " + asciiFirstName);

                                        String normalizedMiddleName = TextParser.normalizeName(config.isDebuggable(), splittedNames[1]);

                                        asciiMiddleName = Transliterator.toAscii(config.isDebuggable(), normalizedMiddleName);

                                        DebugLogger.log(config.isDebuggable(), "Asciified Middle Name: " + asciiMiddleName);
                                    }
                                    else {
                                        asciiFirstName = TextParser.normalizeName(config.isDebuggable(), firstName);

                                        asciiFirstName = Transliterator.toAscii(config.isDebuggable(), asciiFirstName);

                                        DebugLogger.log(config.isDebuggable(), "Asciified First Name: " + asciiFirstName);

                                        DebugLogger.log(config.isDebuggable(), "Asciified Middle Name: not available");
                                    }

                                    String asciiLastName = TextParser.normalizeName(config.isDebuggable(), lastName);

                                    asciiLastName = Transliterator.toAscii(config.isDebuggable(), asciiLastName);

                                    DebugLogger.log(config.isDebuggable(), "Asciified Last Name: " + asciiLastName);

                                    // Normalising and transliterating can empty a name. Matching
                                    // then needs both the first and last name to still have text.
                                    if(!TextUtils.isEmpty(asciiFirstName) && !TextUtils.isEmpty(asciiLastName)) {
                                        // The normalised but not transliterated names are passed
                                        // as the fallback pair. BillData gets the document number
                                        // and names from the match only when it reports a match.
                                        NamePair nameMatch = BillMatcher.matchName(config.isDebuggable(), ocrResults, asciiFirstName, asciiMiddleName, asciiLastName, readDocumentParams.getSimilarityAlgorithm(), readDocumentParams.getSimilarityThreshold(), new NamePair(TextParser.normalizeName(config.isDebuggable(), firstName), TextParser.normalizeName(config.isDebuggable(), lastName)), readDocumentParams.isClassifyBill());

                                        if(nameMatch.isMatch()) {
                                            BillData.setDocumentNumber(nameMatch.getDocumentNumber());
                                            BillData.setFirstName(nameMatch.getFirstName());
                                            BillData.setLastName(nameMatch.getLastName());

                                            // The similarity score is computed in a second call
                                            // with the same inputs as the match.
                                            BillData.setSimilarityScore(BillMatcher.getSimilarityScore(config.isDebuggable(), ocrResults, asciiFirstName, asciiMiddleName, asciiLastName, readDocumentParams.getSimilarityAlgorithm(), readDocumentParams.getSimilarityThreshold(), readDocumentParams.isClassifyBill()));

                                            DebugLogger.log(false, "Bill Similarity Score: " + BillData.getSimilarityScore());
                                            DebugLogger.log(false, "Bill First Name: " + BillData.getFirstName());
                                            DebugLogger.log(false, "Bill Last Name: " + BillData.getLastName());
                                            DebugLogger.log(false, "Bill Address: " + BillData.getAddress());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    try {
                        // The previous crop is recycled before it is replaced, so old face crops
                        // do not pile up across scans.
                        if(lastCroppedBitmap != null) {
                            if(!lastCroppedBitmap.isRecycled())
                                lastCroppedBitmap.recycle();

                            lastCroppedBitmap = null;
                        }
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }

                    identityFound = false;

                    faceFound = true;

                    // These resets happen before classification. When classification does not run,
                    // the else branch below sets identityFound to true.
                    capturedItem = SAClassificationItem.None;

                    // Classification needs OCR results, a found document, and classification
                    // turned on. Because ocrResults exists, documentFrame was built and is not
                    // null here.
                    if(textRecognizerOperational && ocrResults != null && documentFound && classifyDocument.isEnabled()) {
                        SAClassificationItem queryItem = classifyDocument.getQueryItem();

                        boolean canFaceDetection = params.isFaceDetection() && faceDetectorOperational;

                        SparseArray<Face> documentFaces = null;

                        if(canFaceDetection) {
                            documentFaces = faceDetector.detect(documentFrame);

                            // These are the query items whose documents carry a photo. For them,
                            // no face, or a crop that could not be made, sets faceFound to false.
                            if(queryItem == SAClassificationItem.Default || queryItem == SAClassificationItem.AllFront || queryItem == SAClassificationItem.NewIdentityCardFront || queryItem == SAClassificationItem.NewDrivingLicenseFront || queryItem == SAClassificationItem.OldIdentityCardFront || queryItem == SAClassificationItem.OldDrivingLicenseFront || queryItem == SAClassificationItem.PassportBack) {
                                if(documentFaces.size() > 0) {
                                    // Keep a crop of the first detected face
                                    Face firstFace = documentFaces.valueAt(0);

                                    // The crop uses the frame's bitmap, which is the scaled one,
                                    // so the face's position and size line up with it.
                                    lastCroppedBitmap = Bitmap.createBitmap(documentFrame.getBitmap(), (int)firstFace.getPosition().x, (int)firstFace.getPosition().y, (int)firstFace.getWidth(), (int)firstFace.getHeight());

                                    if(lastCroppedBitmap == null)
                                        faceFound = false;
                                }
                                else
                                    faceFound = false;
                            }
                        }

                        SparseArray<Barcode> barcodes = null;

                        // Barcodes are read only for the backs of the new identity card and the
                        // new driving licence, and only when the barcode detector works.
                        boolean canBarcodeDetection = queryItem == SAClassificationItem.NewIdentityCardBack || queryItem == SAClassificationItem.NewDrivingLicenseBack;

                        if(canBarcodeDetection && !barcodeDetectorOperational)
                            canBarcodeDetection = false;

                        if(canBarcodeDetection)
                            barcodes = barcodeDetector.detect(documentFrame);

                        // The face and barcode results, or null when a check did not run, go to
                        // the classifier along with the flags saying whether each check ran.
                        ClassificationResult classificationResult = DocumentClassifier.classify(config.isDebuggable(), ocrResults, documentFaces, canFaceDetection, barcodes, canBarcodeDetection, true);

                        DebugLogger.log(false, classificationResult.toString());

                        if(classificationResult.isFound()) {
                            // Default and AllFront accept any of the five front sides. Any other
                            // query item must match the classified item exactly.
                            if(queryItem == SAClassificationItem.Default || queryItem == SAClassificationItem.AllFront) {
                                if(classificationResult.getItem() == SAClassificationItem.NewIdentityCardFront || classificationResult.getItem() == SAClassificationItem.NewDrivingLicenseFront || classificationResult.getItem() == SAClassificationItem.OldIdentityCardFront || classificationResult.getItem() == SAClassificationItem.OldDrivingLicenseFront || classificationResult.getItem() == SAClassificationItem.PassportFront) {
                                    identityFound = true;

                                    capturedItem = classificationResult.getItem();

                                    // For a passport front, only the item is recorded, and no
                                    // identity fields are copied.
                                    if(capturedItem != SAClassificationItem.PassportFront) {
                                        IdentityData identityData = classificationResult.getIdentityData();

                                        BillData.setBirthDate(identityData.getBirthDate());
                                        BillData.setDocumentNumber(identityData.getNumber());
                                        BillData.setFirstName(identityData.getFirstName());
                                        BillData.setLastName(identityData.getLastName());

                                        // The old driving licence front gives no serial number.
                                        // Only the old identity card front adds a father's name.
                                        if(capturedItem != SAClassificationItem.OldDrivingLicenseFront)
                                            BillData.setSerialNumber(identityData.getSerialNumber());

                                        BillData.setIdentityType(identityData.getIdentityType());

                                        if(capturedItem == SAClassificationItem.OldIdentityCardFront)
                                            BillData.setFatherName(identityData.getFatherName());
                                    }
                                }
                            }
                            else {
                                if(classificationResult.getItem() == queryItem) {
                                    identityFound = true;

                                    capturedItem = classificationResult.getItem();

                                    IdentityData identityData = classificationResult.getIdentityData();

                                    // These six items share most fields. Only the new identity
                                    // card back skips the birth date, and only it and the old
                                    // identity card front add a father's name.
                                    if(capturedItem == SAClassificationItem.NewIdentityCardFront || capturedItem == SAClassificationItem.NewIdentityCardBack || capturedItem == SAClassificationItem.NewDrivingLicenseFront || capturedItem == SAClassificationItem.OldIdentityCardFront || capturedItem == SAClassificationItem.OldDrivingLicenseFront || capturedItem == SAClassificationItem.PassportBack) {
                                        if(capturedItem != SAClassificationItem.NewIdentityCardBack)
                                            BillData.setBirthDate(identityData.getBirthDate());

                                        BillData.setDocumentNumber(identityData.getNumber());
                                        BillData.setFirstName(identityData.getFirstName());
                                        BillData.setLastName(identityData.getLastName());

                                        if(capturedItem != SAClassificationItem.OldDrivingLicenseFront)
                                            BillData.setSerialNumber(identityData.getSerialNumber());

                                        BillData.setIdentityType(identityData.getIdentityType());

                                        if(capturedItem == SAClassificationItem.NewIdentityCardBack || capturedItem == SAClassificationItem.OldIdentityCardFront)
                                            BillData.setFatherName(identityData.getFatherName());
                                    }
                                    else if(capturedItem == SAClassificationItem.NewDrivingLicenseBack) {
                                        BillData.setDocumentNumber(identityData.getNumber());
                                        BillData.setIdentityType(identityData.getIdentityType());
                                    }
                                    else if(capturedItem == SAClassificationItem.OldDrivingLicenseBack) {
                                        BillData.setSerialNumber(identityData.getSerialNumber());

                                        BillData.setFatherName(identityData.getFatherName());
                                    }
                                }
                            }
                        }

                        try {
                            if(barcodes != null && barcodes.size() > 0)
                                barcodes.clear();
                        }
                        catch(Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }

                        try {
                            if(documentFaces != null && documentFaces.size() > 0)
                                documentFaces.clear();
                        }
                        catch(Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                    else
                        identityFound = true;

                    try {
                        // The scaled copy is released only when both its width and its height
                        // differ from the source.
                        if(scaledBitmap != null && (scaledBitmap.getWidth() != SAProcessDocument.processedBitmap.getWidth() && scaledBitmap.getHeight() != SAProcessDocument.processedBitmap.getHeight())) {
                            DebugLogger.log(config.isDebuggable(), "Release Scaled Bitmap");

                            BitmapProcessor.release(config.isDebuggable(), scaledBitmap);
                        }
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }

                    try {
                        // The OCR results are cleared after both bill reading and classification
                        // are done with them.
                        if(ocrResults != null && ocrResults.size() > 0)
                            ocrResults.clear();
                    }
                    catch(Exception ex) {
                        DebugLogger.logError(config.isDebuggable(), ex);
                    }
                }
                else {
                    DebugLogger.log(config.isDebuggable(), "Empty Scanned Bitmap");

                    scanFailed = true;
                }
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);

                scanFailed = true;
            }

            return null;
        }

        /**
         * Dismisses the progress dialog, applies the undesired type filter, and checks the
         * document number. It then shows the first failing check's error dialog, or forwards the
         * capture to SAProcessDocument with request code 102.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            try {
                if(progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
            }
            catch(Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            // An accepted identity whose type is in the undesired list is rejected. Default and
            // None types are never rejected by this list.
            if(undesiredIdentityTypes != null && undesiredIdentityTypes.countOfIdentityTypes() > 0) {
                if(classifyDocument.isEnabled()) {
                    if(identityFound) {
                        SAIdentityType identityType = SAIdentityUtility.getIdentityType(capturedItem);

                        if(identityType != SAIdentityType.Default && identityType != SAIdentityType.None) {
                            for(int i=0; i<undesiredIdentityTypes.countOfIdentityTypes(); i++) {
                                SAIdentityType undesiredIdentityType = undesiredIdentityTypes.getIdentityTypeAtIndex(i);

                                if(identityType == undesiredIdentityType) {
                                    identityFound = false;

                                    break;
                                }
                            }
                        }
                    }
                }
            }

            boolean dataFound = true;

            boolean dataValid = true;

            // Items that carry a document number must have one in BillData. If params name a
            // desired number, it must match exactly.
            if(classifyDocument.isEnabled()) {
                if(identityFound) {
                    if(capturedItem == SAClassificationItem.NewIdentityCardFront || capturedItem == SAClassificationItem.NewDrivingLicenseFront || capturedItem == SAClassificationItem.OldIdentityCardFront || capturedItem == SAClassificationItem.OldDrivingLicenseFront || capturedItem == SAClassificationItem.PassportBack) {
                        if(TextUtils.isEmpty(BillData.getDocumentNumber()))
                            dataFound = false;
                        else {
                            String desiredIdentityNumber = params.getDesiredIdentityNumber();

                            if(!TextUtils.isEmpty(desiredIdentityNumber) && !BillData.getDocumentNumber().equals(desiredIdentityNumber))
                                dataValid = false;
                        }
                    }
                    else if(capturedItem == SAClassificationItem.PassportFront)
                        faceFound = true;
                }
            }

            // Only one message is shown. The checks are tried in a fixed order: scan failure,
            // document not found, identity not accepted, number missing, number not matching, and
            // face missing.
            if(scanFailed || !documentFound || !identityFound || !dataFound || !dataValid || !faceFound)
            {
                try {
                    String title = "";
                    String message = "";

                    if(scanFailed) {
                        title = getLocalizedString(R.string.sa_capture_photo_error);
                        message = getLocalizedString(R.string.sa_capture_photo_error_message);
                    }
                    else if(!documentFound) {
                        if(blurred) {
                            title = getLocalizedString(R.string.sa_unreadable_document);
                            message = getLocalizedString(R.string.sa_unreadable_document_message);
                        }
                        else {
                            title = getLocalizedString(R.string.sa_document_not_found);
                            message = getLocalizedString(R.string.sa_document_not_found_message);
                        }
                    }
                    else if(!identityFound) {
                        SAClassificationItem queryItem = classifyDocument.getQueryItem();

                        if(queryItem == SAClassificationItem.Default || queryItem == SAClassificationItem.AllFront) {
                            title = getLocalizedString(R.string.sa_unexpected_document);
                            // The message lists the identity types not marked undesired, built
                            // from undesiredIdentityTypes, which may be null.
                            message = getLocalizedFormattedText(R.string.sa_unexpected_document_message_front, SAIdentityUtility.getNameOfDesiredIdentityTypes(SACaptureDocument.this, undesiredIdentityTypes));
                        }
                        else {
                            String identityName = "";
                            String sideName = "";

                            if(queryItem == SAClassificationItem.NewIdentityCardFront) {
                                identityName = getLocalizedString(R.string.sa_new_identity_card);
                                sideName = getLocalizedString(R.string.sa_front);
                            }
                            else if(queryItem == SAClassificationItem.NewIdentityCardBack) {
                                identityName = getLocalizedString(R.string.sa_new_identity_card);
                                sideName = getLocalizedString(R.string.sa_back);
                            }
                            else if(queryItem == SAClassificationItem.NewDrivingLicenseFront) {
                                identityName = getLocalizedString(R.string.sa_new_driving_license);
                                sideName = getLocalizedString(R.string.sa_front);
                            }
                            else if(queryItem == SAClassificationItem.NewDrivingLicenseBack) {
                                identityName = getLocalizedString(R.string.sa_new_driving_license);
                                sideName = getLocalizedString(R.string.sa_back);
                            }
                            else if(queryItem == SAClassificationItem.OldIdentityCardFront) {
                                identityName = getLocalizedString(R.string.sa_old_identity_card);
                                sideName = getLocalizedString(R.string.sa_front);
                            }
                            else if(queryItem == SAClassificationItem.OldIdentityCardBack) {
                                identityName = getLocalizedString(R.string.sa_old_identity_card);
                                sideName = getLocalizedString(R.string.sa_back);
                            }
                            else if(queryItem == SAClassificationItem.OldDrivingLicenseFront) {
                                identityName = getLocalizedString(R.string.sa_old_driving_license);
                                sideName = getLocalizedString(R.string.sa_front);
                            }
                            else if(queryItem == SAClassificationItem.OldDrivingLicenseBack) {
                                identityName = getLocalizedString(R.string.sa_old_driving_license);
                                sideName = getLocalizedString(R.string.sa_back);
                            }
                            else if(queryItem == SAClassificationItem.PassportFront) {
                                identityName = getLocalizedString(R.string.sa_passport);
                                sideName = getLocalizedString(R.string.sa_front);
                            }
                            else {
                                identityName = getLocalizedString(R.string.sa_passport);
                                sideName = getLocalizedString(R.string.sa_back);
                            }

                            title = getLocalizedString(R.string.sa_unexpected_document);
                            message = getLocalizedFormattedText(R.string.sa_unexpected_document_message_back, identityName, sideName);
                        }
                    }
                    else if(!dataFound) {
                        title = getLocalizedString(R.string.sa_identity_number_not_found);
                        message = getLocalizedString(R.string.sa_identity_number_not_found_message);
                    }
                    else if(!dataValid) {
                        title = getLocalizedString(R.string.sa_identity_number_not_matched);
                        message = getLocalizedFormattedText(R.string.sa_identity_number_not_matched_message, TextParser.formatIdentityNumber(config.isDebuggable(), params.getDesiredIdentityNumber()));
                    }
                    else if(!faceFound) {
                        title = getLocalizedString(R.string.sa_identity_face_not_found);
                        message = getLocalizedString(R.string.sa_identity_face_not_found_message);
                    }

                    DebugLogger.log(config.isDebuggable(), "Header: " + title);
                    DebugLogger.log(config.isDebuggable(), "Message: " + message);

                    // OK brings the controls back and restarts the camera for another capture.
                    Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), title, message, false, getLocalizedString(R.string.sa_ok), null, null, false, true, SACaptureDocument.this, 4, new DialogClickListener() {
                        @Override
                        public void onClick(final int dialogId, @NonNull DialogButton dialogButton) {
                            LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);

                            startCamera();
                        }
                    });

                    if(dialog != null)
                        dialog.show();
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);

                    // If the dialog cannot be built, the controls and camera come back at once, so
                    // the screen is not left frozen.
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);

                    startCamera();
                }
            }
            else
            {
                try {
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);

                    // The incoming extras are reused, so SAProcessDocument gets the original
                    // params plus the delegate flag and the captured item. The bitmap itself
                    // travels through SAProcessDocument.processedBitmap.
                    Intent intent = new Intent(SACaptureDocument.this, SAProcessDocument.class);

                    extras.putBoolean("SADelegate", false);
                    extras.putSerializable("SACapturedClassificationItem", capturedItem);

                    intent.putExtras(extras);

                    // Request code 102 brings SAProcessDocument's result back to onActivityResult.
                    startActivityForResult(intent, 102);
                }
                catch(ActivityNotFoundException ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
        }
    }

    /**
     * Releases the text recognizer and face detector and sets each to null. A repeated call
     * therefore skips them, and a failure on one does not stop the other.
     */
    private void releaseDetectors() {
        try {
            if(textRecognizer != null) {
                textRecognizer.release();

                textRecognizer = null;
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }

        try {
            if(faceDetector != null) {
                faceDetector.release();

                faceDetector = null;
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Shows a one-button error dialog whose button only makes the controls visible again. If the
     * dialog cannot be built, the controls are shown at once.
     */
    private void showErrorDialog(final String title, final String message) {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), title, message, false, getLocalizedString(R.string.sa_ok), null, null, false, true, SACaptureDocument.this, 3, new DialogClickListener() {
                @Override
                public void onClick(final int dialogId, final DialogButton dialogButton) {
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);
                }
            });

            if(dialog != null)
                dialog.show();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);

            LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), captureLayout, true);
        }
    }

    /**
     * Shown when a needed detector is not operational. Its only button ends the activity with
     * ERROR.
     */
    private void showLibrariesNotLoadedDialog(final String title, final String message) {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), title, message, false, getLocalizedString(R.string.sa_ok), null, null, false, false, SACaptureDocument.this, 5, new DialogClickListener() {
                @Override
                public void onClick(final int dialogId, @NonNull DialogButton dialogButton) {
                    finishWithResult(SAResultCode.ERROR);
                }
            });

            if(dialog != null)
                dialog.show();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * With the gallery enabled, the dialog offers to add a document from the gallery instead,
     * using the same two paths as the gallery button. Without the gallery, its only button ends
     * the activity with ERROR.
     */
    private void showCameraErrorDialog() {
        try {
            Dialog dialog;

            if(galleryConfig.isEnabled())
                dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_camera_access_error), getLocalizedString(R.string.sa_camera_access_error_message), false, getLocalizedString(R.string.sa_add_document), getLocalizedString(R.string.sa_cancel), null, false, galleryConfig.isEnabled(), this, 2, new DialogClickListener() {
                    @Override
                    public void onClick(final int dialogId, @NonNull DialogButton dialogButton) {
                        if(dialogButton == DialogButton.Positive) {
                            try {
                                if(params.isShowGalleryDialog()) {
                                    PickerOptions options = new PickerOptions()
                                                                .setLoadingTitle(getLocalizedString(R.string.sa_loading))
                                                                .setTitle(getLocalizedString(R.string.sa_add_document))
                                                                .setCameraLabel(getLocalizedString(R.string.sa_camera))
                                                                .setGalleryLabel(getLocalizedString(R.string.sa_gallery))
                                                                .setCancelLabel(getLocalizedString(R.string.sa_cancel))
                                                                .setBitmapSize(bitmapSize);

                                    GalleryPicker.show(options).setListener(SACaptureDocument.this);
                                }
                                else {
                                    Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                    galleryIntent.setType("image/*");

                                    PackageManager manager = getPackageManager();

                                    List<ResolveInfo> list = manager.queryIntentActivities(galleryIntent, PackageManager.MATCH_DEFAULT_ONLY);

                                    if(!list.isEmpty()) {
                                        galleryIntent.setPackage(list.get(0).activityInfo.packageName);

                                        try {
                                            startActivityForResult(galleryIntent, 103);
                                        }
                                        catch(ActivityNotFoundException ex) {
                                            DebugLogger.logError(config.isDebuggable(), ex);

                                            String title = getLocalizedString(R.string.sa_gallery_access_error);

                                            String message = getLocalizedString(R.string.sa_gallery_access_error_message);

                                            showErrorDialog(title, message);
                                        }
                                    }
                                    else {
                                        String title = getLocalizedString(R.string.sa_gallery_access_error);

                                        String message = getLocalizedString(R.string.sa_gallery_access_error_message);

                                        showErrorDialog(title, message);
                                    }
                                }
                            }
                            catch(Exception ex) {
                                DebugLogger.logError(config.isDebuggable(), ex);
                            }
                        }
                    }
                });
            else {
                dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_camera_access_error), getLocalizedString(R.string.sa_ocr_camera_access_error_message), false, getLocalizedString(R.string.sa_ok), null, null, false, galleryConfig.isEnabled(), this, 2, new DialogClickListener() {
                    @Override
                    public void onClick(final int dialogId, @NonNull DialogButton dialogButton) {
                        finishWithResult(SAResultCode.ERROR);
                    }
                });
            }

            if(dialog != null)
                dialog.show();
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    @Override
    public void onPickResult(final PickResult result) {
        try {
            if(result.getError() == null && result.getBitmap() != null) {
                SAProcessDocument.processedBitmap = result.getBitmap();

                DebugLogger.log(config.isDebuggable(), "onPickResult Bitmap Size: " + SAProcessDocument.processedBitmap.getWidth() + " - " + SAProcessDocument.processedBitmap.getHeight());

                processCapturedImage(null);
            }
            else {
                try {
                    if(result.getError() != null)
                        DebugLogger.log(config.isDebuggable(), result.getError().getLocalizedMessage());
                }
                catch(Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }

                String header = getLocalizedString(R.string.sa_add_photo_error);

                String message = getLocalizedString(R.string.sa_add_photo_error_message);

                showErrorDialog(header, message);
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Shows the image picked last as the gallery button's thumbnail, when galleryConfig asks for
     * it. skipStyling is false on the first load, so border and corner radius are applied once. A
     * null image leaves the button as it was.
     */
    private void loadLastKnownImage(boolean skipStyling) {
        try {
            if(galleryConfig.isLastKnownImageShown()) {
                Bitmap bitmap = ImageLoader.loadLastKnown(config.isDebuggable(), this, 3);

                if(bitmap != null) {
                    galleryButton.setImageBitmap(bitmap);

                    if(!skipStyling) {
                        // The border and the corner radius are applied only when they are
                        // positive, so a 0 keeps the button's default look.
                        if(galleryConfig.getBorderWidth() > 0.0f) {
                            galleryButton.setBorderWidth(galleryConfig.getBorderWidth());
                            galleryButton.setBorderColor(galleryConfig.getBorderColor());
                        }

                        if(galleryConfig.getCornerRadius() > 0.0f)
                            galleryButton.setCornerRadius(galleryConfig.getCornerRadius());
                    }
                }
            }
        }
        catch(Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }
}
