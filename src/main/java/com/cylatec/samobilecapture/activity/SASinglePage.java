/*
 * Hosts a single-page editor for one captured utility-bill image. It lets the user rotate, crop,
 * retake or remove the image, and returns the saved file to the caller. onCreate validates the
 * parcelable params, which must carry read params with both first and last name, and resolves a
 * private file path. It then either decodes an existing file in LoadTask or starts the
 * read-then-capture flow. Child activities report back through onActivityResult, keyed by request
 * code. SaveTask writes the bitmap as JPEG, optionally encrypted, and returnResult packages
 * savedPath, encrypted and the static sharedReadResult. The bitmap, savedPath, encrypted and
 * modified fields are shared between UI callbacks and the background tasks.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.chrisbanes.photoview.PhotoView;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.define.SADefineClassification;
import com.cylatec.samobilecapture.define.SADefineDocument;
import com.cylatec.samobilecapture.define.SADefineImage;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SABitmapLoader;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.helper.SAFileManager;
import com.cylatec.samobilecapture.helper.SAMemory;
import com.cylatec.samobilecapture.model.SAClassifyDocument;
import com.cylatec.samobilecapture.tip.TipManager;
import com.cylatec.samobilecapture.utility.SAActivityStarter;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SACaptureDocumentResult;
import com.cylatec.samobilecapture.utility.SAException;
import com.cylatec.samobilecapture.utility.SAReadDocumentParams;
import com.cylatec.samobilecapture.utility.SAReadDocumentResult;
import com.cylatec.samobilecapture.utility.SAResult;
import com.cylatec.samobilecapture.utility.SAResultCode;
import com.cylatec.samobilecapture.utility.SASinglePageParams;
import com.cylatec.samobilecapture.utility.SASinglePageResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Button taps arrive through ClickListener instances that call back into onClick, and indicator
 * state changes arrive through onIndicatorStateChanged, which finishes the save flow.
 */
public class SASinglePage extends BaseActivity implements ClickListener.ClickCallback, CameraListener {
    // Request Codes
    private static final int CAPTURE_RESULT = 101;
    /**
     * The three request codes must stay distinct because onActivityResult routes each child
     * activity's result by them alone.
     */
    private static final int READ_RESULT = 102;
    private static final int CROP_RESULT = 103;
    // Capture States
    private static final int CAPTURE_STATE_ADD = 1;
    /**
     * In retake state, a cancelled read or capture leaves this page open with the current bitmap.
     * In add state, the same cancel finishes this page with the child's result code.
     */
    private static final int CAPTURE_STATE_RETAKE = 2;
    /**
     * Subfolder used under the private page directory when the params give no folder name; it is
     * also the folder deleted on remove or on save error.
     */
    private static final String FOLDER_SINGLE = "sa_single";
    /**
     * Fallback JPEG quality when the requested quality lies outside 1..100. For example, 0 or 150
     * both become 25.
     */
    private static final int DEFAULT_COMPRESSION_QUALITY = 25;
    // Shared Document Reading Result
    private static SAReadDocumentResult sharedReadResult = null;
    // Configurations
    private SAConfig config = null;
    private SAUIConfig uiConfig = null;
    // Params
    private SASinglePageParams params = null;
    /**
     * Built once in prepareCaptureParams and reused both for the capture activity and for the crop
     * activity's extras.
     */
    private SACaptureDocumentParams captureParams = null;
    // Main Layout
    private int screenWidth = 0;
    /**
     * Hidden while a rotate, crop result, load or save is in progress, and shown again by
     * displayBitmap, returnResult or the tasks' onPostExecute.
     */
    private LinearLayout pageLayout = null;
    private ImageButton doneButton = null;
    /**
     * Displays the bitmap with pinch zoom capped at 4x.
     */
    private PhotoView photoView = null;
    /**
     * Container the indicator helper draws into during saving, when the indicator is enabled.
     */
    private LinearLayout indicatorLayout = null;
    // Other
    private int captureState = 1;
    /**
     * Absolute path of the single document file. Capture writes to it, LoadTask reads it and
     * SaveTask overwrites it. If it stays null, onCreate takes the error exit.
     */
    private String documentPath = null;
    // Document Data
    private Bitmap bitmap = null;
    /**
     * Set to true after a rotate or crop and to false after the initial load. confirmExit reads it
     * to decide whether to ask about saving.
     */
    private boolean modified = false;
    /**
     * A non-empty value marks a successful capture or save; returnResult chooses between returning
     * OK and showing the save error dialog based on it.
     */
    private String savedPath = null;
    /**
     * Reflects the capture result's flag, or whether SaveTask's encryption succeeded. It is passed
     * back to the caller alongside savedPath.
     */
    private boolean encrypted = false;
    /**
     * Result of the read-document activity, kept so it can become sharedReadResult once capture
     * succeeds without bill parsing.
     */
    private SAReadDocumentResult readResult = null;

    /**
     * Setup runs in a fixed order: configs, then window styling, then layout. The library check
     * comes next and exits early with result code 2 and no dialog. After that come param parsing
     * and view wiring, and finally the choice between loading the stored file and starting
     * capture.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Context
        Context context = getApplicationContext();

        // Create Configuration
        config = SAConfig.createConfig(context);
        uiConfig = SAUIConfig.createUIConfig(context);

        // Status Bar
        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());

        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);

        // Navigation Bar
        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());

        // Main Layout
        setContentView(R.layout.sa_page_single);

        // Keep Screen On
        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());

        // Both registrations are undone in onDestroy through unregister and release.
        ViewCleaner.register(config.isDebuggable(), this);

        LifecycleHelper.register(config.isDebuggable(), this);

        // Exits before reading params, so a missing library gives the caller code 2 rather than
        // the general error dialog.
        if (!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithResultCode(2);
            return;
        }

        // Params
        try {
            // Params travel under the key "SASinglePageParams". Any parse failure is only logged,
            // which leaves params null and leads to the "Empty Params" exit below.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                params = extras.getParcelable("SASinglePageParams");
                if (params != null)
                    DebugLogger.log(config.isDebuggable(), params.toString());
            }
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        // Collects every failure branch so the error dialog and ERROR result are produced once, at
        // the end of onCreate.
        boolean exit = false;

        // Checks
        if (params != null) {
            // Requires both a first and a last name in the read params; either one missing sends
            // the activity down the error exit.
            if (hasReadNames()) {
                // Screen Width
                try {
                    // The width is used only to size the tip overlay, at 65% of this value. If the
                    // lookup fails, the width stays 0.
                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    screenWidth = metrics.widthPixels;

                    DebugLogger.log(config.isDebuggable(), "Window Width: " + screenWidth);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }

                // Layout Actions
                try {
                    // Each view group is wired inside one try, so a missing view stops wiring of
                    // the rest and is only logged.
                    pageLayout = (LinearLayout) findViewById(R.id.saPageSingleLayout);

                    LinearLayout actionBarLayout = (LinearLayout) findViewById(R.id.saPageSingleActionBar);
                    actionBarLayout.setBackgroundColor(uiConfig.getActionBarColor());

                    TextView actionBarTitle = (TextView) findViewById(R.id.saPageSingleActionBarTitle);
                    try {
                        actionBarTitle.setTypeface(uiConfig.getBoldFont());
                    } catch (Exception e) {
                        DebugLogger.logException(config.isDebuggable(), e);
                    }

                    actionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
                    actionBarTitle.setText(params.getSinglePageNavBarTitle());

                    RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.saPageSingleMainLayout);
                    mainLayout.setBackgroundColor(uiConfig.getLayoutColor());

                    LinearLayout tabBarLayout = (LinearLayout) findViewById(R.id.saPageSingleTabBar);
                    tabBarLayout.setBackgroundColor(uiConfig.getTabBarColor());

                    // Every action button gets its own ClickListener bound to this activity;
                    // onClick then dispatches on the view id.
                    ImageButton trashButton = (ImageButton) findViewById(R.id.saPageSingleTrash);
                    ButtonStyler.applyStyle(config.isDebuggable(), trashButton);
                    trashButton.setOnClickListener(new ClickListener(this));

                    ImageButton cameraButton = (ImageButton) findViewById(R.id.saPageSingleCamera);
                    ButtonStyler.applyStyle(config.isDebuggable(), cameraButton);
                    cameraButton.setOnClickListener(new ClickListener(this));

                    ImageButton backButton = (ImageButton) findViewById(R.id.saPageSingleBack);
                    ButtonStyler.applyStyle(config.isDebuggable(), backButton);
                    backButton.setOnClickListener(new ClickListener(this));

                    ImageButton rotateLeftButton = (ImageButton) findViewById(R.id.saPageSingleRotateLeft);
                    ButtonStyler.applyStyle(config.isDebuggable(), rotateLeftButton);
                    rotateLeftButton.setOnClickListener(new ClickListener(this));

                    ImageButton rotateRightButton = (ImageButton) findViewById(R.id.saPageSingleRotateRight);
                    ButtonStyler.applyStyle(config.isDebuggable(), rotateRightButton);
                    rotateRightButton.setOnClickListener(new ClickListener(this));

                    ImageButton cropButton = (ImageButton) findViewById(R.id.saPageSingleCrop);
                    ButtonStyler.applyStyle(config.isDebuggable(), cropButton);
                    cropButton.setOnClickListener(new ClickListener(this));

                    doneButton = (ImageButton) findViewById(R.id.saPageSingleDone);
                    ButtonStyler.applyStyle(config.isDebuggable(), doneButton);
                    doneButton.setOnClickListener(new ClickListener(this));
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }

                // Photo View
                try {
                    photoView = (PhotoView) findViewById(R.id.saPageSinglePhotoView);
                    photoView.setMaximumScale(4.0f);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }

                // Indicator
                try {
                    indicatorLayout = (LinearLayout) findViewById(R.id.saIndicatorLayout);
                    // Prepares the indicator container that SaveTask starts and completes when
                    // indicators are enabled.
                    IndicatorHelper.setupIndicator(config.isDebuggable(), context, indicatorLayout, this);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }

                // Document Path
                try {
                    // The path is built as the private "sa_page" directory, then the single-page
                    // subfolder, then a file name chosen by the encryption flag (".sodec" when
                    // encrypted, ".jpeg" otherwise).
                    ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
                    File folder = contextWrapper.getDir("sa_page", MODE_PRIVATE);

                    // When the base directory is missing, documentPath stays null and the
                    // empty-name branch below ends the activity with an error.
                    if (folder.exists()) {
                        File parentFolder = new File(folder, getSinglePageFolder());

                        if (!parentFolder.exists()) {
                            // The mkdir result is only logged; the following exists check is what
                            // decides whether a path is assigned.
                            boolean dirCreated = parentFolder.mkdir();
                            DebugLogger.log(config.isDebuggable(), "File Created: " + dirCreated);
                        }

                        if (parentFolder.exists()) {
                            File file;
                            if (params.isEncryptFile()) {
                                file = new File(parentFolder, "sa_document.sodec");
                            } else {
                                file = new File(parentFolder, "sa_document.jpeg");
                            }

                            documentPath = file.getAbsolutePath();
                        }
                    }
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }

                try {
                    if (!TextUtils.isEmpty(documentPath)) {
                        DebugLogger.log(config.isDebuggable(), "Document File Name: " + documentPath);
                        // Capture Params
                        prepareCaptureParams();

                        // If prepareCaptureParams failed before assigning captureParams, this
                        // toString throws. The catch below then sets exit.
                        DebugLogger.log(config.isDebuggable(), captureParams.toString());

                        // These flags are cleared after captureParams copied them, so capture
                        // keeps the caller's choices. This page's LoadTask then shows no progress
                        // dialog, and SaveTask skips the indicator and calls returnResult
                        // directly.
                        params.setShowProgress(false);
                        params.setShowIndicator(false);

                        File file = new File(documentPath);

                        // An existing file means a document was stored earlier and is reopened for
                        // editing. Otherwise, capture begins in add state, so a cancel ends this
                        // page.
                        if (file.exists()) {
                            // Start Load Task
                            try {
                                new LoadTask().execute();
                            } catch (Exception e) {
                                DebugLogger.logException(config.isDebuggable(), e);
                            }
                        } else {
                            // Start Capture Activity
                            captureState = CAPTURE_STATE_ADD;
                            startCaptureFlow();
                        }
                    } else {
                        DebugLogger.log(config.isDebuggable(), "Empty Document File Name");
                        exit = true;
                    }
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                    exit = true;
                }
            } else {
                DebugLogger.log(config.isDebuggable(), "Empty Params");
                exit = true;
            }
        } else {
            DebugLogger.log(config.isDebuggable(), "Empty Params");
            exit = true;
        }

        // A single error dialog followed by an ERROR result covers every failure collected above.
        if (exit)
            showErrorAndFinish();
    }

    /**
     * Called as the save indicator changes state. Only when the dialog hides after End or Fail
     * does the page hand back its result, which keeps returnResult after the indicator animation.
     */
    @Override
    public void onIndicatorStateChanged(int i, DialogMessage m, IndicatorResult r) {
        if (m == DialogMessage.Hide) {
            if (r == IndicatorResult.End || r == IndicatorResult.Fail)
                returnResult();
        }
    }

    @Override
    public void onClick(View v) {
        // Every action needs a loaded bitmap. Without one, any tap shows the "not added" dialog
        // and finishes with ERROR.
        if (bitmap != null) {
            int id = v.getId();

            if (id == R.id.saPageSingleTrash)
                confirmRemove();
            else if (id == R.id.saPageSingleCamera) {
                // Switching to retake state keeps this page alive if the user cancels the new read
                // or capture.
                captureState = CAPTURE_STATE_RETAKE;
                startCaptureFlow();
            } else if (id == R.id.saPageSingleBack)
                confirmExit();
            else if (id == R.id.saPageSingleRotateLeft) {
                try {
                    // Content is hidden during the rotate; displayBitmap shows it again and marks
                    // the page modified.
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, false);

                    // A negative angle turns the image counter-clockwise, so -90 is a left turn
                    // and +90 below is a right turn. The result replaces the field bitmap.
                    bitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmap, -90.0f);

                    displayBitmap(true);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            } else if (id == R.id.saPageSingleRotateRight) {
                try {
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, false);

                    bitmap = BitmapProcessor.rotate(config.isDebuggable(), bitmap, 90.0f);

                    displayBitmap(true);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            } else if (id == R.id.saPageSingleCrop) {
                startCropActivity();
            } else if (id == R.id.saPageSingleDone)
                startSaveTask();
        } else {
            // The dialog receives twice the tab bar dimension in pixels. For example, a 56px bar
            // gives 112.
            int dimen = Math.round(2.0f * getResources().getDimension(R.dimen.sa_tab_bar_size));
            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_document_not_added), dimen, false, this);
            finishWithResultCode(SAResultCode.ERROR);
        }
    }

    @Override
    public void onTrimMemory(int i) {
        super.onTrimMemory(i);

        DebugLogger.log(config.isDebuggable(), "SASinglePage onTrimMemory");
        DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + i);
    }

    @Override
    public void onBackPressed() {
        DebugLogger.log(config.isDebuggable(), "SASinglePage onBackPressed");

        // Back follows the same path as the back button, so unsaved edits are offered for saving
        // first.
        confirmExit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == READ_RESULT) {
            // A successful read is stored and then chained straight into capture. A non-OK result
            // ends the page only in add state; in retake state the old image stays.
            if (resultCode == RESULT_OK) {
                try {
                    readResult = SAResult.getDocumentReadResult(this, data);

                    // Start Capture Activity
                    startCaptureActivity();
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            } else if (captureState == CAPTURE_STATE_ADD)
                finishWithResultCode(resultCode);
        } else if (requestCode == CAPTURE_RESULT) {
            if (resultCode == RESULT_OK) {
                try {
                    // With bill parsing during capture, the shared result is assembled from
                    // BillData's static getters; otherwise the earlier read activity's result is
                    // reused.
                    if (params.isParseBillDataOnCapture()) {
                        sharedReadResult = new SAReadDocumentResult(
                                BillData.getSimilarityScore(),
                                BillData.getPaymentDate(),
                                BillData.getFirstName(),
                                BillData.getLastName(),
                                BillData.getAddress());
                    } else
                        sharedReadResult = readResult;

                    // The path and encryption flag are taken only when the capture result names a
                    // non-empty path. returnResult then finishes at once, so a new capture goes
                    // straight back to the caller without being shown here.
                    SACaptureDocumentResult r = SAResult.getDocumentCaptureResult(getApplicationContext(), data);

                    if (r != null && !TextUtils.isEmpty(r.getDocumentPath())) {
                        savedPath = r.getDocumentPath();
                        encrypted = r.isEncrypted();
                    }

                    returnResult();
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            } else if (captureState == CAPTURE_STATE_ADD)
                finishWithResultCode(resultCode);
        } else if (requestCode == CROP_RESULT) {
            // A cancelled crop leaves the current bitmap untouched. On success, the edited image
            // is taken from SAVerifyDocument's static field rather than from the intent.
            if (resultCode == RESULT_OK) {
                try {
                    LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, false);

                    bitmap = SAVerifyDocument.verifiedBitmap;

                    displayBitmap(true);
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // BillData and SAMemory are cleared first. The bitmap is then recycled and dropped, and
        // the lifecycle and view registrations from onCreate are released.
        super.onDestroy();

        try {
            BillData.clear();

            SAMemory.cleanMemory(getApplicationContext());
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        // Bitmap
        try {
            // The recycled check avoids recycling a bitmap twice. Afterwards the field is nulled
            // so no later code reuses it.
            if (bitmap != null) {
                if (!bitmap.isRecycled())
                    bitmap.recycle();

                bitmap = null;
            }
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        try {
            LifecycleHelper.unregister(config.isDebuggable());

            ViewCleaner.release(config.isDebuggable());
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * Maps the single-page params onto capture params. Several values are fixed: utility-bill
     * type, JPEG format, no face detection, no gallery dialog, and a new classify object. On any
     * exception, captureParams is left unset or partly filled.
     */
    private void prepareCaptureParams() {
        try {
            // App Name
            String appName = getAppName();
            if (TextUtils.isEmpty(appName))
                appName = getLocalizedString(R.string.app_name);

            // Capture Params
            captureParams = new SACaptureDocumentParams(getApplicationContext());
            captureParams.setCaptureDescription(params.getCaptureDescription());
            captureParams.setCaptureNavBarTitle(orDefault(params.getCaptureNavBarTitle(), appName));
            captureParams.setProcessNavBarTitle(orDefault(params.getProcessNavBarTitle(), appName));
            captureParams.setVerifyNavBarTitle(orDefault(params.getVerifyNavBarTitle(), appName));
            captureParams.setPreviewScaleType(params.getPreviewScaleType());
            captureParams.setShowProgress(params.isShowProgress());
            captureParams.setShowIndicator(params.isShowIndicator());
            captureParams.setDetectDocument(params.getDetectDocument());
            // Blur detection turns into a fixed score: 15.0 when enabled, 0.0 when disabled.
            captureParams.setBlurScore(params.isBlurDetection() ? 15.0d : 0.0d);
            captureParams.setClassifyDocument(new SAClassifyDocument());
            captureParams.setFaceDetection(false);
            captureParams.setImageQuality(params.getImageQuality());
            captureParams.setDocumentType(SADefineDocument.SADocumentType.UtilityBill);
            captureParams.setImageEnhancing(params.getImageEnhancing());
            captureParams.setImageFilter(params.getImageFilter());
            // Capture writes to the same path that LoadTask reads and SaveTask overwrites, so all
            // three share the one file.
            captureParams.setDocumentFileName(documentPath);
            captureParams.setImageFormat(SADefineImage.SAImageFormat.JPEG);
            captureParams.setCompressionQuality(params.getCompressionQuality());
            captureParams.setEncryptFile(params.isEncryptFile());
            captureParams.setShowGalleryDialog(false);
            captureParams.setDesiredIdentityNumber(null);
            captureParams.setFaceFileName(null);
            captureParams.setFaceCompressionQuality(50);
            captureParams.setParseBillData(params.isParseBillDataOnCapture());
            captureParams.setReadDocumentParams(params.getReadDocumentParams());
            captureParams.setUndesiredIdentityTypes(null);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * The dialog's true flag is the only difference from the no-document dialog in onClick, which
     * passes false. Both finish with ERROR.
     */
    private void showErrorAndFinish() {
        int dimen = Math.round(2.0f * getResources().getDimension(R.dimen.sa_tab_bar_size));
        ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_general_error), dimen, true, this);
        finishWithResultCode(SAResultCode.ERROR);
    }

    /**
     * Returns defaultValue for both null and empty input. For example, orDefault("", "App") gives
     * "App" and orDefault("Scan", "App") gives "Scan".
     */
    private String orDefault(String value, String defaultValue) {
        String result;

        if (TextUtils.isEmpty(value))
            result = defaultValue;
        else
            result = value;

        return result;
    }

    /**
     * Read failures, including SAException, are only logged, so the page stays open with nothing
     * started.
     */
    private void startReadActivity() {
        try {
            SAActivityStarter.startReadDocumentForResult(this, READ_RESULT, params.getReadDocumentParams());
        } catch (SAException e) {
            DebugLogger.logException(config.isDebuggable(), e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * Uses the shared captureParams; a start failure is only logged.
     */
    private void startCaptureActivity() {
        try {
            SAActivityStarter.startCaptureDocumentForResult(this, CAPTURE_RESULT, captureParams);
        } catch (SAException e) {
            DebugLogger.logException(config.isDebuggable(), e);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * When bills are parsed during capture, the read step is skipped. Otherwise read runs first
     * and onActivityResult chains into capture.
     */
    private void startCaptureFlow() {
        if (params.isParseBillDataOnCapture())
            startCaptureActivity();
        else
            startReadActivity();
    }

    /**
     * The current bitmap is handed to the crop screen through the static processedBitmap field
     * instead of the intent. The result comes back through SAVerifyDocument.verifiedBitmap under
     * CROP_RESULT.
     */
    private void startCropActivity() {
        try {
            SAProcessDocument.processedBitmap = bitmap;

            Bundle extras = new Bundle();
            extras.putParcelable("SACaptureDocumentParams", captureParams);
            // These extras mark the call as delegated and pass no classification item, alongside
            // the same capture params used for capture.
            extras.putBoolean("SADelegate", true);
            extras.putSerializable("SACapturedClassificationItem", SADefineClassification.SAClassificationItem.None);

            Intent cropIntent = new Intent(this, SAProcessDocument.class);
            cropIntent.putExtras(extras);
            startActivityForResult(cropIntent, CROP_RESULT);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * The parameter does not control visibility; it becomes the modified flag. It is false after
     * the initial load and true after a rotate or crop. If the fade-in animation fails, the bitmap
     * is still shown without it.
     */
    private void displayBitmap(boolean show) {
        if (bitmap != null) {
            try {
                Animation animation = AnimationUtils.loadAnimation(this, android.R.anim.fade_in);

                photoView.setImageBitmap(bitmap);
                photoView.startAnimation(animation);

                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, true);

                modified = show;
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);

                photoView.setImageBitmap(bitmap);

                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, true);

                modified = show;
            }
        }
    }

    /**
     * A non-empty savedPath finishes with OK and an SASinglePageResult holding the path, the
     * encrypted flag and sharedReadResult. Otherwise a one-button error dialog appears. Its click
     * clears the shared result, deletes the folder and finishes with ERROR.
     */
    private void returnResult() {
        LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, true);

        boolean empty = TextUtils.isEmpty(savedPath);

        try {
            if (!empty) {
                Bundle resultExtras = new Bundle();
                resultExtras.putParcelable("SASinglePageResult", new SASinglePageResult(savedPath, encrypted, sharedReadResult));

                // Return
                Intent result = new Intent();
                result.putExtras(resultExtras);
                setResult(RESULT_OK, result);
                finish();
            } else {
                // Save Error Dialog
                Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_save_document_error),
                        getLocalizedString(R.string.sa_save_document_error_message), false, getLocalizedString(R.string.sa_ok),
                        null, null, false, false, this, 1, new DialogClickListener() {
                            @Override
                            public void onClick(int id, DialogButton btn) {
                                sharedReadResult = null;

                                // Removes the whole single-page folder, so no stale document is
                                // reopened next time.
                                SAFileManager.removeFile(getApplicationContext(), getSinglePageFolder());

                                finishWithResultCode(SAResultCode.ERROR);
                            }
                        });

                if (dialog != null)
                    dialog.show();
            }
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * Only the positive button acts: it clears the shared read result, deletes the folder and
     * finishes with CLEAR. Cancel just closes the dialog.
     */
    private void confirmRemove() {
        try {
            Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_confirm),
                    getLocalizedString(R.string.sa_remove_document_message), false, getLocalizedString(R.string.sa_remove),
                    getLocalizedString(R.string.sa_cancel), null, false, true, this, 3, new DialogClickListener() {
                        @Override
                        public void onClick(int id, DialogButton btn) {
                            if (btn == DialogButton.Positive) {
                                sharedReadResult = null;

                                SAFileManager.removeFile(getApplicationContext(), getSinglePageFolder());

                                finishWithResultCode(SAResultCode.CLEAR);
                            }
                        }
                    });

            if (dialog != null)
                dialog.show();
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * When there are unsaved edits, Save runs SaveTask and the other button finishes with
     * RESULT_CANCELED, discarding the edits. With no edits, the page finishes cancelled at once.
     */
    private void confirmExit() {
        if (modified) {
            try {
                Dialog dialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_confirm),
                        getLocalizedString(R.string.sa_save_changes_message), false, getLocalizedString(R.string.sa_save),
                        getLocalizedString(R.string.sa_cancel), null, false, false, this, 2, new DialogClickListener() {
                            @Override
                            public void onClick(int id, DialogButton btn) {
                                if (btn == DialogButton.Positive)
                                    startSaveTask();
                                else {
                                    // Return
                                    finishWithResultCode(RESULT_CANCELED);
                                }
                            }
                        });

                if (dialog != null)
                    dialog.show();
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        } else {
            // Return
            finishWithResultCode(RESULT_CANCELED);
        }
    }

    /**
     * Returns true only when params and read params exist and both first and last name are
     * non-empty; a single name gives false.
     */
    private boolean hasReadNames() {
        boolean result = false;

        if (params != null) {
            SAReadDocumentParams readParams = params.getReadDocumentParams();
            if (readParams != null) {
                boolean firstName = !TextUtils.isEmpty(readParams.getFirstName());
                boolean lastName = !TextUtils.isEmpty(readParams.getLastName());

                if (firstName && lastName)
                    result = true;
            }
        }

        return result;
    }

    /**
     * Always sends an empty intent, so callers see only the code.
     */
    private void finishWithResultCode(int code) {
        try {
            setResult(code, new Intent());
            finish();
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * A zero labelRes means the label is a literal, so nonLocalizedLabel is used. If that is null,
     * the exception is caught and null is returned.
     */
    private String getAppName() {
        String value = null;

        try {
            ApplicationInfo appInfo = getApplicationInfo();
            int identifier = appInfo.labelRes;
            value = identifier == 0 ? appInfo.nonLocalizedLabel.toString() : getLocalizedString(identifier);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        return value;
    }

    /**
     * An empty or null folder name from params falls back to FOLDER_SINGLE.
     */
    private String getSinglePageFolder() {
        String value;

        if (!TextUtils.isEmpty(params.getFolderNameForSinglePage()))
            value = params.getFolderNameForSinglePage();
        else
            value = FOLDER_SINGLE;

        return value;
    }

    /**
     * Runs SaveTask; a failure to start it is only logged, and the page stays open.
     */
    private void startSaveTask() {
        try {
            new SaveTask().execute();
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    /**
     * Decodes the stored document off the UI thread into the shared bitmap field. onPostExecute
     * then shows the image and the editing tip on the UI thread.
     */
    private class LoadTask extends AsyncTask<Void, Void, Void> {
        private AlertDialog progressDialog = null;

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, false);

                // onCreate clears showProgress before starting this task, so on that path no
                // dialog is created.
                if (params.isShowProgress()) {
                    progressDialog = ProgressDialogFactory.create(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_loading),
                            getLocalizedString(R.string.sa_please_wait), SASinglePage.this);

                    if (progressDialog != null)
                        progressDialog.show();
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }

        @Override
        protected Void doInBackground(Void... args0) {
            try {
                // The encryption flag passed here matches the one that chose the .sodec or .jpeg
                // name. A failure leaves bitmap null.
                bitmap = SABitmapLoader.loadBitmapFromDocumentPath(getApplicationContext(), documentPath, params.isEncryptFile());
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, true);

                if (params.isShowProgress()) {
                    if (progressDialog != null) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }

            // When decoding fails, nothing is shown, and any later tap goes to the no-document
            // branch of onClick.
            if (bitmap != null) {
                try {
                    displayBitmap(false);
                    showTipOverlay(doneButton, getLocalizedString(R.string.sa_verify_document_after_editing));
                } catch (Exception e) {
                    DebugLogger.logException(config.isDebuggable(), e);
                }
            }
        }

        /**
         * Shown only when the tip config is enabled and its duration is positive. Width is 65% of
         * the screen, so 1080px gives 702. Auto-dismiss is the duration in seconds times 1000, so
         * 3 gives 3000 ms.
         */
        private void showTipOverlay(ImageButton targetView, String message) {
            try {
                Context context = getApplicationContext();
                SATipConfig tipConfig = SATipConfig.createTipConfig(context);

                boolean enabled = tipConfig.isEnabled();

                if (enabled) {
                    int duration = tipConfig.getDuration();

                    enabled = duration > 0;

                    if (enabled) {
                        // Sets a static display mode on TipManager before building, so it applies
                        // process-wide.
                        TipManager.displayMode = 1;

                        long delayMillis = 800L;
                        long durationMillis = 300L;
                        boolean cancelable = true;
                        boolean debuggableLog = true;
                        int offset = Math.round(0.65f * screenWidth);
                        TipManager.TipStyle screenshotStyle = TipManager.TipStyle.DEFAULT;
                        int durationSeconds = tipConfig.getDuration();
                        int autoDismissDelayMillis = durationSeconds * 1000;
                        TipManager.TipDismissBehavior dismissBehavior;
                        // When enabled, both tapping the tip and tapping outside it dismiss it;
                        // long press never does. When disabled, neither does, leaving only the
                        // timed dismiss.
                        boolean dismissOnClick = tipConfig.isShouldDismissOnClick();

                        if (dismissOnClick) {
                            boolean dismissOnHit = true;
                            boolean dismissOnLongPress = false;
                            dismissBehavior = new TipManager.TipDismissBehavior()
                                    .setOnTap(dismissOnHit, dismissOnLongPress)
                                    .setOnOutside(dismissOnHit, dismissOnLongPress);
                        } else {
                            boolean dismissOnHit = false;
                            boolean dismissOnLongPress = false;
                            dismissBehavior = new TipManager.TipDismissBehavior()
                                    .setOnTap(dismissOnHit, dismissOnLongPress)
                                    .setOnOutside(dismissOnHit, dismissOnLongPress);
                        }

                        TipManager.TipBuilder tip = new TipManager.TipBuilder(1)
                                .setAnchor(targetView, TipManager.TipAlignment.TOP)
                                .setShowDelay(delayMillis)
                                .setAnimationDuration(durationMillis)
                                .setText(message)
                                .setShowArrow(cancelable)
                                .withOverlay(debuggableLog)
                                .setWidth(offset)
                                .setStyle(screenshotStyle)
                                .setDismissBehavior(dismissBehavior, autoDismissDelayMillis)
                                .build();

                        TipManager.TipView manager = TipManager.show(SASinglePage.this, tip);
                        manager.display();
                    }
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }
    }

    /**
     * Writes the edited bitmap back to documentPath off the UI thread and sets savedPath only when
     * the file exists afterwards. onPostExecute then either finishes the indicator or returns the
     * result directly.
     */
    private class SaveTask extends AsyncTask<Void, Void, Void> {
        /**
         * The same id is used to start and to complete the indicator, so both calls refer to one
         * indicator.
         */
        private int indicatorId = 1;

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), pageLayout, false);

                // onCreate cleared showIndicator, so on that path no indicator starts, and
                // onPostExecute calls returnResult itself.
                if (params.isShowIndicator())
                    IndicatorHelper.startIndicator(config.isDebuggable(), getApplicationContext(), indicatorLayout, indicatorId, SASinglePage.this);
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }

        @Override
        protected Void doInBackground(Void... args) {
            try {
                // With no bitmap or no path, nothing is written and savedPath keeps its earlier
                // value.
                if (bitmap != null) {
                    if (!TextUtils.isEmpty(documentPath)) {
                        DebugLogger.log(config.isDebuggable(), "File Name: " + documentPath);

                        File file = new File(documentPath);

                        // The old file is deleted first, so the existence check after writing
                        // reflects this write. A failed write leaves no file and no new savedPath.
                        if (file.exists()) {
                            boolean fileDeleted;

                            fileDeleted = file.delete();
                            DebugLogger.log(config.isDebuggable(), "File Deleted: " + fileDeleted);
                        }

                        boolean fileExists;

                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        int quality;

                        // Valid quality is 1..100 inclusive; anything else, such as 0, uses the
                        // default of 25.
                        if (params.getCompressionQuality() > 0 && params.getCompressionQuality() <= 100) {
                            quality = params.getCompressionQuality();
                        } else {
                            quality = DEFAULT_COMPRESSION_QUALITY;
                        }

                        // If encryption returns false, the bitmap is written as a plain JPEG to
                        // the same path, and encrypted stays false for the result.
                        if (params.isEncryptFile()) {
                            SACrypto s = new SACrypto(getApplicationContext());
                            encrypted = s.encryptFileFromBitmap(documentPath, bitmap, format, quality);

                            if (!encrypted)
                                writeBitmap(file, format, quality);
                        } else {
                            writeBitmap(file, format, quality);
                        }

                        // Success is judged only by the file existing after the write; the
                        // compress outcome is not consulted.
                        fileExists = file.exists();

                        if (fileExists)
                            savedPath = file.getAbsolutePath();
                    }
                }
            } catch (NullPointerException e) {
                DebugLogger.logException(config.isDebuggable(), e);
            } catch (SecurityException e) {
                DebugLogger.logException(config.isDebuggable(), e);
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Logs the outcome only when a path was saved.
            if (!TextUtils.isEmpty(savedPath)) {
                DebugLogger.log(config.isDebuggable(), "Document Path: " + savedPath);
                DebugLogger.log(config.isDebuggable(), "Document Encrypted: " + encrypted);
            }

            // With the indicator, returnResult runs later from onIndicatorStateChanged once the
            // indicator hides. Without it, returnResult runs here.
            if (params.isShowIndicator())
                IndicatorHelper.completeIndicator(config.isDebuggable(), getApplicationContext(), indicatorLayout, indicatorId, SASinglePage.this);
            else
                returnResult();
        }

        /**
         * Compresses the shared bitmap straight into a new stream for the file. Every exception is
         * logged, and the stream is closed in finally whenever it was opened.
         */
        private void writeBitmap(File file, Bitmap.CompressFormat format, int quality) {
            FileOutputStream stream = null;

            try {
                stream = new FileOutputStream(file);
                bitmap.compress(format, quality, stream);
            } catch (FileNotFoundException e) {
                DebugLogger.logException(config.isDebuggable(), e);
            } catch (SecurityException e) {
                DebugLogger.logException(config.isDebuggable(), e);
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            } finally {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                        DebugLogger.logException(config.isDebuggable(), e);
                    } catch (Exception e) {
                        DebugLogger.logException(config.isDebuggable(), e);
                    }
                }
            }
        }
    }
}
