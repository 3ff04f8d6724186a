/*
 * Reads a utility bill through the back camera and checks it against a person's details passed in
 * the intent. Fotoapparat preview frames go through CameraFrameProcessor into a Play Services
 * TextRecognizer, which hands its detections to TextDetectionProcessor. That processor looks for
 * three things on its own schedule: a bill date no older than the allowed day count, the person's
 * name, and an address. Each must be seen a number of times set by the OCR accuracy level, and
 * each hit advances the stepper indicator on the main thread. Once all three are found, the
 * activity returns an SAReadDocumentResult with RESULT_OK. The shared detectionLocked flag pauses
 * frame and detection handling while the UI catches up or a dialog is open, and the camera starts
 * only after permission is granted and the activity resumes.
 */
package com.cylatec.samobilecapture.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAOCRAccuracyLevel;
import com.cylatec.samobilecapture.helper.SAScaleType;
import com.cylatec.samobilecapture.stepper.SAStepperIndicator;
import com.cylatec.samobilecapture.tip.TipManager;
import com.cylatec.samobilecapture.utility.SADate;
import com.cylatec.samobilecapture.utility.SAReadDocumentParams;
import com.cylatec.samobilecapture.utility.SAReadDocumentResult;
import com.cylatec.samobilecapture.utility.SAResultCode;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.FotoapparatBuilder;
import io.fotoapparat.error.CameraErrorListener;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.log.LoggersKt;
import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.preview.Frame;
import io.fotoapparat.preview.FrameProcessor;
import io.fotoapparat.selector.LensPositionSelectorsKt;
import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

import java.util.ArrayList;

/**
 * Implements ClickCallback so the back button's ClickListener can call onClick.
 */
public class SAReadDocument extends BaseActivity implements ClickListener.ClickCallback {

    /**
     * Both configs are created at the start of onCreate. Nearly every method reads
     * config.isDebuggable() for logging, so nothing may use them before that point.
     */
    private com.cylatec.samobilecapture.config.SAConfig config = null;
    private SAUIConfig uiConfig = null;
    /**
     * Read from the "SAReadDocumentParams" intent extra. If it is missing, or it lacks a first or
     * last name, the activity shows an error and finishes with SAResultCode.ERROR.
     */
    private SAReadDocumentParams readParams = null;

    /**
     * All four views are looked up in onCreate, and only when the params are valid.
     */
    private SAStepperIndicator stepperIndicator = null;
    private SAScanView scanView = null;
    private CameraView cameraView = null;
    private FocusView focusView = null;

    /**
     * Built in initCamera but not started there; resumeScanning starts it and pauseScanning stops
     * it.
     */
    private Fotoapparat fotoapparat = null;
    private TextRecognizer textRecognizer = null;
    /**
     * While this is false, resumeScanning and pauseScanning do nothing, so the camera never starts
     * even if fotoapparat was built.
     */
    private boolean recognizerOperational = false;

    /**
     * These hold the normalized, ASCII-transliterated forms of the parameter names and are passed
     * to the name and address matchers.
     */
    private String firstName = null;
    private String middleName = null; // null if not exist
    private String lastName = null;

    /**
     * cameraStarted is set just before initCamera runs. It decides whether onResume and onPause
     * drive the camera or whether onResume asks for permission again.
     */
    private boolean cameraStarted = false;
    /**
     * permissionDenied is set when the user refuses and no rationale should be shown.
     * permissionPending is true while a request code 101 dialog is open. Together they stop
     * onResume from asking again.
     */
    private boolean permissionDenied = false;
    private boolean permissionPending = false;
    /**
     * Shared between the frame and detection code and the main-thread callbacks. While it is true,
     * frames are not sent to the recognizer and detections are ignored.
     */
    private boolean detectionLocked = false;

    /**
     * Each flag is set only once. completedSteps counts how many have been set, and reaching 3
     * finishes the activity with a result.
     */
    private boolean dateFound = false;
    private boolean nameFound = false;
    private boolean addressFound = false;
    private int completedSteps = 0;
    /**
     * Counts frames whose name did not match. The tip is shown when this count equals the warning
     * threshold.
     */
    private int warningCount = 0;

    /**
     * Keeps every date string read during the session, repeats included. It is never cleared, so
     * the repeat count is cumulative and not tied to consecutive frames.
     */
    private ArrayList<String> recognizedDates = new ArrayList<String>();
    /**
     * Cumulative counts of frames in which the name or the address matched, compared against the
     * accuracy threshold.
     */
    private int nameMatchCount = 0;
    private int addressMatchCount = 0;
    /**
     * The values captured when each step succeeds. They are packed into SAReadDocumentResult when
     * the activity finishes.
     */
    private double nameSimilarity = 0;
    private SADate documentDate = null;
    private String matchedName = null;
    private String matchedDetails = null;
    private String matchedAddress = null;

    /**
     * Receives the recognizer's detections for each frame and advances the date, name and address
     * steps, each guarded by its own found flag.
     */
    private class TextDetectionProcessor implements Detector.Processor<TextBlock> {

        /**
         * Sums the text length of each component of each line of each block. For example, one line
         * with components "AB" and "CDE" gives 5. An empty array gives 0.
         */
        private int countCharacters(SparseArray<TextBlock> items) {
            int total = 0;
            if (items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    TextBlock textBlock = items.valueAt(i);
                    for (Text line : textBlock.getComponents()) {
                        for (Text char_ : line.getComponents()) {
                            total += char_.getValue().length();
                        }
                    }
                }
            }
            return total;
        }

        /**
         * Returns null when the detection holds fewer than 15 characters, so all three checks skip
         * that frame. For example, 14 characters gives null and 15 passes.
         */
        @Nullable
        private SparseArray<TextBlock> filterBlocks(Detector.Detections<TextBlock> detections) {
            SparseArray<TextBlock> recognizedItems = detections.getDetectedItems();
            int recognizedCharacterCount = countCharacters(recognizedItems);
            if (recognizedCharacterCount < 15) {
                // Ignore detections with too little text
                recognizedItems = null;
            }
            return recognizedItems;
        }

        /**
         * Runs off the main thread, so every view change and dialog is posted to the main looper.
         * Any exception is logged and that detection is dropped.
         */
        @Override
        public void receiveDetections(Detector.Detections<TextBlock> detections) {
            try {
                if (!detectionLocked) {
                    SparseArray<TextBlock> recognizedItems = filterBlocks(detections);

                    // The date step stops once dateFound is set. A null recognizedItems means the
                    // text was too short.
                    if (recognizedItems != null && !dateFound) {
                        // readText returns the candidate date string. A null or empty result means
                        // no date was seen in this frame.
                        String recognizedDate = BillMatcher.readText(config.isDebuggable(), recognizedItems, readParams.isClassifyBill());
                        if (recognizedDate != null && recognizedDate.length() > 0) {
                            // The date is added before counting, so the count includes this read.
                            // Under Medium, the first read gives 1 and the next equal read gives
                            // 2, which meets the threshold.
                            recognizedDates.add(recognizedDate);

                            int match = 0;
                            for (int i = 0; i < recognizedDates.size(); i++) {
                                if (recognizedDate.equals(recognizedDates.get(i))) {
                                    match++;
                                }
                            }

                            // Low needs 1 sighting and Medium needs 2. Any other level needs 3.
                            // The name and address steps use the same mapping.
                            int threshold = 0;
                            if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Low) {
                                threshold = 1;
                            } else if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Medium) {
                                threshold = 2;
                            } else {
                                threshold = 3;
                            }

                            if (match >= threshold) {
                                // Three parse orders are tried in turn, and the first non-null
                                // result is used.
                                SADate dateOfBill = TextParser.parseDate(config.isDebuggable(), recognizedDate);
                                if (dateOfBill == null) {
                                    dateOfBill = TextParser.parseDateDayFirst(config.isDebuggable(), recognizedDate);
                                }
                                if (dateOfBill == null) {
                                    dateOfBill = TextParser.parseDateYearFirst(config.isDebuggable(), recognizedDate);
                                }

                                long dayDifference = DateCalculator.daysBetween(config.isDebuggable(), dateOfBill, readParams.getDateOfToday());
                                DebugLogger.log(config.isDebuggable(), "Days between two dates: " + dayDifference);

                                // For example, with a maximum of 90, a 30-day difference passes,
                                // while 120 days locks detection and shows the invalid-bill
                                // dialog.
                                if (dayDifference <= readParams.getMaxDayCount()) {
                                    // The lock is set before posting, so no further detection is
                                    // handled until the stepper has updated and 100 ms have passed
                                    // on the main thread.
                                    detectionLocked = true;
                                    dateFound = true;
                                    completedSteps++;
                                    documentDate = dateOfBill;

                                    // The stepper is a view, so it is updated on the main looper.
                                    // Step index 0 is the payment date.
                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            stepperIndicator.setCurrentStep(0);
                                            // This Handler is created inside a main-thread
                                            // runnable, so it also posts to the main looper.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    detectionLocked = false;
                                                }
                                            }, 100);
                                        }
                                    });
                                } else {
                                    // This lock stays on until the user taps OK in
                                    // showMessageDialog. dateFound stays false, so later reads
                                    // keep trying. Because the rejected string stays in
                                    // recognizedDates, the next equal read already meets the
                                    // threshold and is judged again.
                                    detectionLocked = true;

                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            scanView.configure(true, false, false);

                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // The dialog appears 100 ms after the scan view has
                                                    // been reconfigured.
                                                    showMessageDialog(getLocalizedString(R.string.sa_invalid_bill), getLocalizedString(R.string.sa_invalid_bill_payment_date_message));
                                                }
                                            }, 100);
                                        }
                                    });
                                }
                            }
                        }
                    }

                    if (recognizedItems != null && !nameFound) {
                        String paramsFirstName = readParams.getFirstName();
                        String paramsLastName = readParams.getLastName();

                        // The name step runs only when both parameter names are non-empty.
                        // onCreate already requires this before the camera can start.
                        if (paramsFirstName != null && paramsFirstName.length() > 0 && paramsLastName != null && paramsLastName.length() > 0) {
                            // These names are normalized but not transliterated. The matcher
                            // receives them alongside the ASCII first, middle and last names.
                            NamePair paramsName = new NamePair(
                                    TextParser.normalizeName(config.isDebuggable(), paramsFirstName),
                                    TextParser.normalizeName(config.isDebuggable(), paramsLastName)
                            );

                            NamePair result = BillMatcher.matchName(config.isDebuggable(), recognizedItems,
                                    firstName, middleName, lastName,
                                    readParams.getSimilarityAlgorithm(), readParams.getSimilarityThreshold(),
                                    paramsName, readParams.isClassifyBill());
                            // nameMatchCount grows only on matching frames and is never reset, so
                            // non-matching frames in between do not restart the count.
                            if (result.isMatch()) {
                                nameMatchCount++;

                                int threshold = 0;
                                if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Low) {
                                    threshold = 1;
                                } else if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Medium) {
                                    threshold = 2;
                                } else {
                                    threshold = 3;
                                }

                                // Once the count reaches the threshold, the similarity, name and
                                // details of this latest match are kept for the result. Step index
                                // 1 is the name.
                                if (nameMatchCount >= threshold) {
                                    detectionLocked = true;
                                    nameFound = true;
                                    completedSteps++;
                                    nameSimilarity = result.similarity();
                                    matchedName = result.matchedName();
                                    matchedDetails = result.matchedDetails();

                                    Handler handler = new Handler(Looper.getMainLooper());
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            stepperIndicator.setCurrentStep(1);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    detectionLocked = false;
                                                }
                                            }, 100);
                                        }
                                    });
                                }
                            } else {
                                // A threshold of 0 or less turns warnings off. Otherwise the tip
                                // fires exactly when the count equals the threshold, for example
                                // on the fifth miss when it is 5. Later misses pass it and cannot
                                // fire again until showTip resets the count to 0. That reset only
                                // happens if the tip is enabled and has a positive duration.
                                if (readParams.getDetectionWarningThreshold() > 0) {
                                    warningCount++;
                                    if (warningCount == readParams.getDetectionWarningThreshold()) {
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                showTip();
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }

                    // matchAddress returns the matched address text. A null or empty string means
                    // no match in this frame.
                    if (recognizedItems != null && !addressFound) {
                        String pair = BillMatcher.matchAddress(config.isDebuggable(), recognizedItems,
                                firstName, middleName, lastName,
                                readParams.getSimilarityAlgorithm(), readParams.getSimilarityThreshold(),
                                readParams.isClassifyBill());
                        if (!TextUtils.isEmpty(pair)) {
                            addressMatchCount++;

                            int threshold = 0;
                            if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Low) {
                                threshold = 1;
                            } else if (readParams.getOcrAccuracyLevel() == SAOCRAccuracyLevel.Medium) {
                                threshold = 2;
                            } else {
                                threshold = 3;
                            }

                            // Once the count reaches the threshold, the address text from this
                            // frame is stored. Step index 2 is the address.
                            if (addressMatchCount >= threshold) {
                                detectionLocked = true;
                                addressFound = true;
                                completedSteps++;
                                matchedAddress = pair;

                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        stepperIndicator.setCurrentStep(2);
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                detectionLocked = false;
                                            }
                                        }, 100);
                                    }
                                });
                            }
                        }
                    }

                    // If a step completed earlier in this call, the lock is on, so finishing waits
                    // for a later detection after the 100 ms unlock. That later call reaches this
                    // check even when its text is too short, because this check does not depend on
                    // recognizedItems.
                    if (!detectionLocked && completedSteps >= 3) {
                        // The lock is never released on this path, so no frames are processed
                        // while the activity finishes.
                        detectionLocked = true;

                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                scanView.configure(true, false, false);

                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The caller reads the result from the
                                            // "SAReadDocumentResult" extra together with
                                            // RESULT_OK.
                                            Bundle bundle = new Bundle();
                                            SAReadDocumentResult documentResult = new SAReadDocumentResult(
                                                    nameSimilarity, documentDate,
                                                    matchedName, matchedDetails,
                                                    matchedAddress
                                            );
                                            DebugLogger.log(false, documentResult.toString());
                                            bundle.putParcelable("SAReadDocumentResult", documentResult);
                                            Intent returnIntent = new Intent();
                                            returnIntent.putExtras(bundle);
                                            setResult(RESULT_OK, returnIntent);
                                            finish();
                                        } catch (Exception ex) {
                                            DebugLogger.logError(config.isDebuggable(), ex);
                                        }
                                    }
                                }, 100);
                            }
                        });
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }

        /**
         * Only logs when the recognizer releases the processor.
         */
        @Override
        public void release() {
            DebugLogger.log(config.isDebuggable(), "SADetectorProcessor release");
        }
    }

    /**
     * Turns camera preview frames into Vision frames and feeds them to the recognizer, skipping
     * every frame while detection is locked.
     */
    private class CameraFrameProcessor implements FrameProcessor {

        @Override
        public void process(@NonNull Frame frame) {
            try {
                if (!detectionLocked) {
                    Bitmap bmp = FrameConverter.toBitmap(config.isDebuggable(), frame, 100);

                    // Integer.MAX_VALUE means the bitmap is not resized.
                    int frameSize = SADefineSize.READ_DOCUMENT_FRAME_SIZE();
                    if (frameSize != Integer.MAX_VALUE) {
                        bmp = BitmapProcessor.resize(config.isDebuggable(), bmp, frameSize);
                    }

                    // A null bitmap is skipped. The frame then produces no detection.
                    if (bmp != null) {
                        com.google.android.gms.vision.Frame frame_ = new com.google.android.gms.vision.Frame.Builder().setBitmap(bmp).build();
                        if (frame_ != null) {
                            // receiveFrame runs recognition and passes the detections to
                            // TextDetectionProcessor.
                            textRecognizer.receiveFrame(frame_);
                        }
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        }
    }

    /**
     * Builds the recognizer and the camera. It is called from onCreate when permission is already
     * held, or from onRequestPermissionsResult once access is granted. Any exception shows the
     * camera error dialog.
     */
    private void initCamera() {
        try {
            Context context = getApplicationContext();

            textRecognizer = new TextRecognizer.Builder(context).build();
            if (textRecognizer != null) {
                textRecognizer.setProcessor(new TextDetectionProcessor());
                recognizerOperational = textRecognizer.isOperational();
            }

            // A recognizer that is not operational cannot read text. An error dialog is shown, and
            // its button finishes the activity with SAResultCode.ERROR.
            if (!recognizerOperational) {
                IntentFilter storageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
                // Registering a null receiver returns the sticky storage-low broadcast if one is
                // active. A non-null result selects the low-storage message, while the title stays
                // the same in both cases.
                boolean lowStorage = registerReceiver(null, storageFilter) != null;
                String title, message;
                if (lowStorage) {
                    title = getLocalizedString(R.string.sa_libraries_not_loaded);
                    message = getLocalizedString(R.string.sa_libraries_not_loaded_low_storage_message);
                } else {
                    title = getLocalizedString(R.string.sa_libraries_not_loaded);
                    message = getLocalizedString(R.string.sa_libraries_not_loaded_general_message);
                }
                showErrorDialog(title, message);
            }

            // The camera is still built when the recognizer is not operational, but resumeScanning
            // will not start it.
            FotoapparatBuilder fotoapparatBuilder = Fotoapparat.with(context);
            fotoapparatBuilder.into(cameraView);
            fotoapparatBuilder.focusView(focusView);
            // Any scale type other than CenterInside falls back to CenterCrop.
            fotoapparatBuilder.previewScaleType(readParams.getPreviewScaleType() == SAScaleType.CenterInside ? ScaleType.CenterInside : ScaleType.CenterCrop);
            fotoapparatBuilder.lensPosition(LensPositionSelectorsKt.back());
            fotoapparatBuilder.frameProcessor(new CameraFrameProcessor());
            // The logcat and file loggers are attached only in debug builds.
            if (config.isDebuggable()) {
                fotoapparatBuilder.logger(LoggersKt.loggers(
                        LoggersKt.logcat(),
                        LoggersKt.fileLogger(context)
                ));
            }
            // Camera failures show the same error dialog as an exception here, so they also finish
            // with SAResultCode.ERROR.
            fotoapparatBuilder.cameraErrorCallback(new CameraErrorListener() {
                @Override
                public void onError(@NonNull CameraException exception) {
                    DebugLogger.log(config.isDebuggable(), exception.getLocalizedMessage());
                    showErrorDialog(getLocalizedString(R.string.sa_camera_access_error), getLocalizedString(R.string.sa_ocr_camera_access_error_message));
                }
            });
            fotoapparat = fotoapparatBuilder.build();
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
            showErrorDialog(getLocalizedString(R.string.sa_camera_access_error), getLocalizedString(R.string.sa_ocr_camera_access_error_message));
        }
    }

    /**
     * Shows a tip about the name not matching, anchored above the notification layout. It is
     * posted to the main thread after repeated name misses.
     */
    private void showTip() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // The tip width is 75 percent of the screen width, for example 810 px on a 1080 px
            // screen.
            int width = metrics.widthPixels;

            SATipConfig tipConfig = SATipConfig.createTipConfig(getApplicationContext());

            if (tipConfig.isEnabled() && tipConfig.getDuration() > 0) {
                TipManager.displayMode = 2;

                TipManager.TipBuilder tipBuilder = new TipManager.TipBuilder(1);
                tipBuilder.setAnchor(findViewById(R.id.saNotificationLayout), TipManager.TipAlignment.TOP);
                tipBuilder.setShowDelay(800L);
                tipBuilder.setAnimationDuration(300L);
                // Every period is removed from the localized message before it is shown.
                tipBuilder.setText(getLocalizedString(R.string.sa_invalid_bill_name_message).replace(".", ""));
                tipBuilder.setShowArrow(true);
                tipBuilder.withOverlay(true);
                tipBuilder.setWidth(Math.round(width * 0.75f));
                tipBuilder.setStyle(TipManager.TipStyle.DEFAULT);

                // For example, a 3-second duration gives 5000 ms. The same delay drives the tip's
                // dismissal and the warningCount reset.
                int delay = (tipConfig.getDuration() * 1000) + 2000;

                TipManager.TipDismissBehavior dismiss = null;
                // Tapping the tip or outside it dismisses it only when the tip config allows it.
                // Otherwise both are turned off.
                if (tipConfig.isShouldDismissOnClick()) {
                    dismiss = new TipManager.TipDismissBehavior().setOnTap(true, false).setOnOutside(true, false);
                } else {
                    dismiss = new TipManager.TipDismissBehavior().setOnTap(false, false).setOnOutside(false, false);
                }
                tipBuilder.setDismissBehavior(dismiss, delay);

                TipManager.show(this, tipBuilder.build()).display();

                // warningCount is reset after the delay, so later misses can trigger a new tip
                // once the count climbs back to the threshold.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        warningCount = 0;
                    }
                }, delay);
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Called from onResume once the camera has been set up. It does nothing without an operational
     * recognizer and a built camera.
     */
    private void resumeScanning() {
        try {
            if (!recognizerOperational || fotoapparat == null) {
                return;
            }
            fotoapparat.start();
            try {
                if (scanView != null) {
                    // The scan view gets one state right away and switches to (true, true, false)
                    // one second after the camera starts.
                    scanView.configure(true, false, false);

                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scanView.configure(true, true, false);
                        }
                    }, 1000);
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        } catch (IllegalStateException ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * The scan view is reset before the camera stops. Separate try blocks make sure a scan view
     * failure does not skip fotoapparat.stop().
     */
    private void pauseScanning() {
        if (!recognizerOperational || fotoapparat == null) {
            return;
        }
        try {
            if (scanView != null) {
                scanView.configure(false, false, false);
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
        try {
            fotoapparat.stop();
        } catch (IllegalStateException ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Shows a dialog with a single OK button and dialog id 3. It is the only path that releases
     * the lock set when a bill date is too old: 100 ms after the tap, it rearms the scan view and
     * clears detectionLocked.
     */
    private void showMessageDialog(String title, String message) {
        try {
            Dialog dialog = DialogFactory.createDialog(
                    config.isDebuggable(), uiConfig, getApplicationContext(),
                    title, message, false, getLocalizedString(R.string.sa_ok),
                    null, null, false,
                    true, this, 3,
                    new DialogClickListener() {
                        @Override
                        public void onClick(int dialogId, DialogButton clickedButton) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    scanView.configure(true, true, false);
                                    detectionLocked = false;
                                }
                            }, 100);
                        }
                    });
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Shown when camera permission is refused without a rationale. The positive button opens this
     * app's settings page in a new task. Either button finishes with RESULT_CANCELED, unless
     * starting the settings activity throws first.
     */
    private void showPermissionDialog() {
        try {
            Dialog dialog = DialogFactory.createDialog(
                    config.isDebuggable(), uiConfig, getApplicationContext(),
                    getLocalizedString(R.string.sa_permission_warning), getLocalizedString(R.string.sa_permission_warning_message),
                    false, getLocalizedString(R.string.sa_allow_access),
                    getLocalizedString(R.string.sa_not_now), null,
                    false, false, this, 1, new DialogClickListener() {
                        @Override
                        public void onClick(int dialogId, DialogButton clickedButton) {
                            if (clickedButton == DialogButton.Positive) {
                                try {
                                    Intent intent = new Intent(
                                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                            Uri.parse("package:" + getPackageName())
                                    );
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finishWithResult(RESULT_CANCELED);
                                } catch (ActivityNotFoundException ex) {
                                    DebugLogger.logError(config.isDebuggable(), ex);
                                } catch (Exception ex) {
                                    DebugLogger.logError(config.isDebuggable(), ex);
                                }
                            } else {
                                finishWithResult(RESULT_CANCELED);
                            }
                        }
                    });
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Sets the result code with an empty intent and closes the activity. Used for cancel, error
     * and library failure exits.
     */
    private void finishWithResult(int resultCode) {
        try {
            Intent returnIntent = new Intent();
            setResult(resultCode, returnIntent);
            finish();
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Any button in this dialog (id 2) finishes the activity with SAResultCode.ERROR. It serves
     * recognizer, camera and setup failures.
     */
    private void showErrorDialog(String title, String message) {
        try {
            Dialog dialog = DialogFactory.createDialog(
                    config.isDebuggable(), uiConfig, getApplicationContext(),
                    title, message, false, getLocalizedString(R.string.sa_ok),
                    null, null, false,
                    false, this, 2,
                    new DialogClickListener() {
                        @Override
                        public void onClick(int dialogId, DialogButton clickedButton) {
                            finishWithResult(SAResultCode.ERROR);
                        }
                    });
            if (dialog != null) {
                dialog.show();
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }
    }

    /**
     * Back always cancels the scan without returning any result data.
     */
    @Override
    public void onBackPressed() {
        DebugLogger.log(config.isDebuggable(), "SAReadDocument onBackPressed");
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Only the action bar back button is handled. Other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.saDocumentReadBack) {
            finishWithResult(RESULT_CANCELED);
        }
    }

    /**
     * Setup order matters here. Configs come first for logging and colors, the layout is set
     * before any findViewById, and the camera starts only after the params have been checked.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context context = getApplicationContext();

        config = SAConfig.createConfig(context);
        uiConfig = SAUIConfig.createUIConfig(context);

        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());

        setContentView(R.layout.sa_document_read);

        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());

        // finish() only schedules the close, so the rest of onCreate still runs after this.
        if (!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithResult(2);
        }

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                readParams = extras.getParcelable("SAReadDocumentParams");
                if (readParams != null) {
                    DebugLogger.log(config.isDebuggable(), readParams.toString());
                }
            }
        } catch (Exception ex) {
            DebugLogger.logError(config.isDebuggable(), ex);
        }

        // Valid only when the params exist and both the first and last name are non-empty.
        boolean success = true;
        if (readParams != null) {
            if (readParams.getFirstName() != null && readParams.getFirstName().length() > 0) {
                success = true;
            } else {
                success = false;
            }

            if (success) {
                if (readParams.getLastName() != null && readParams.getLastName().length() > 0) {
                    success = true;
                } else {
                    success = false;
                }
            }
        } else {
            success = false;
        }

        if (success) {
            try {
                // The name is split on single spaces. "Anna Maria" gives first name "Anna" and
                // middle name "Maria". Three words, or a double space (which gives three parts),
                // leave the whole string as the first name with no middle name.
                String[] splittedFirstName = readParams.getFirstName().split(" ");
                if (splittedFirstName.length == 2) {
                    firstName = TextParser.normalizeName(config.isDebuggable(), splittedFirstName[0]);
                    firstName = Transliterator.toAscii(config.isDebuggable(), firstName);
                    DebugLogger.log(config.isDebuggable(), "Asciified First Name: " + firstName);
                    middleName = TextParser.normalizeName(config.isDebuggable(), splittedFirstName[1]);
                    middleName = Transliterator.toAscii(config.isDebuggable(), middleName);
                    DebugLogger.log(config.isDebuggable(), "Asciified Middle Name: " + middleName);
                } else {
                    firstName = TextParser.normalizeName(config.isDebuggable(), readParams.getFirstName());
                    firstName = Transliterator.toAscii(config.isDebuggable(), firstName);
                    DebugLogger.log(config.isDebuggable(), "Asciified First Name: " + firstName);
                    DebugLogger.log(config.isDebuggable(), "Asciified Middle Name: not available");
                }

                // The last name is never split, so a multi-word surname stays whole.
                lastName = TextParser.normalizeName(config.isDebuggable(), readParams.getLastName());
                lastName = Transliterator.toAscii(config.isDebuggable(), lastName);
                DebugLogger.log(config.isDebuggable(), "Asciified Last Name: " + lastName);
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                LinearLayout actionBar = (LinearLayout) findViewById(R.id.saDocumentReadActionBar);
                actionBar.setBackgroundColor(uiConfig.getActionBarColor());
                TextView barTitle = (TextView) findViewById(R.id.saDocumentReadActionBarTitle);
                try {
                    barTitle.setTypeface(uiConfig.getBoldFont());
                } catch (Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
                barTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
                barTitle.setText(readParams.getReadDocumentNavBarTitle());

                RelativeLayout layoutMain = (RelativeLayout) findViewById(R.id.saDocumentReadMainLayout);
                // A black background shows behind the camera preview.
                layoutMain.setBackgroundColor(Color.BLACK);

                ImageButton btnBack = (ImageButton) findViewById(R.id.saDocumentReadBack);
                ButtonStyler.applyStyle(config.isDebuggable(), btnBack);
                btnBack.setOnClickListener(new ClickListener(this));
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                stepperIndicator = (SAStepperIndicator) findViewById(R.id.saDocumentReadStepperIndicator);
                stepperIndicator.setOrdered(false);

                // The label order matches the step indices used by the detection code: 0 date, 1
                // name, 2 address. Steps can complete in any order.
                CharSequence[] labels = new CharSequence[3];
                labels[0] = getLocalizedString(R.string.sa_payment_date);
                labels[1] = getLocalizedString(R.string.sa_first_and_last_name);
                labels[2] = getLocalizedString(R.string.sa_address);

                stepperIndicator.setLabels(labels);
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                cameraView = (CameraView) findViewById(R.id.saDocumentReadCameraView);
                focusView = (FocusView) findViewById(R.id.saDocumentReadFocusView);
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                scanView = (SAScanView) findViewById(R.id.saDocumentReadScanView);
                // The scan view starts fully off until resumeScanning configures it.
                scanView.configure(false, false, false);
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                // Shows the utility bill description. The callback only logs and does not change
                // the scanning state.
                DialogHelper.show(
                        config.isDebuggable(), uiConfig, getApplicationContext(),
                        getLocalizedString(R.string.sa_utility_bill_description),
                        0, true, this, 1,
                        new CameraListener() {
                            @Override
                            public void onIndicatorStateChanged(int dialogId, DialogMessage dialogMessage, IndicatorResult indicatorResults) {
                                DebugLogger.log(config.isDebuggable(), "SANotification onAnimation");
                            }
                        }
                );
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }

            try {
                // Before Android 6.0, camera permission is granted at install, so the camera is
                // set up right away. Otherwise a missing permission is requested with code 101,
                // and setup waits for onRequestPermissionsResult.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!PermissionHelper.hasPermission(context, Manifest.permission.CAMERA)) {
                        permissionPending = true;
                        PermissionHelper.requestPermission(this, Manifest.permission.CAMERA, 101);
                    } else {
                        cameraStarted = true;
                        initCamera();
                    }
                } else {
                    cameraStarted = true;
                    initCamera();
                }
            } catch (Exception ex) {
                DebugLogger.logError(config.isDebuggable(), ex);
            }
        } else {
            DebugLogger.log(config.isDebuggable(), "Empty Params");

            // The offset is twice the tab bar size, and the error is shown before the activity
            // finishes with SAResultCode.ERROR.
            int offset = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 2);
            ErrorDialogHelper.show(
                    config.isDebuggable(), uiConfig, context,
                    getLocalizedString(R.string.sa_general_error), offset, true, this
            );

            finishWithResult(SAResultCode.ERROR);
        }
    }

    /**
     * The camera is stopped only if it was set up, so a pending permission request does not touch
     * a null camera.
     */
    @Override
    protected void onPause() {
        super.onPause();
        DebugLogger.log(config.isDebuggable(), "SAReadDocument onStop");
        if (cameraStarted) {
            pauseScanning();
        }
    }

    /**
     * Handles camera permission results for request code 101 and passes other codes to the
     * superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 101:
                // The request is cleared before handling, so onResume may ask again if nothing
                // else sets the flag.
                permissionPending = false;
                PermissionHelper.handlePermissionResult(grantResults, new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        try {
                            DebugLogger.log(config.isDebuggable(), "onPermissionGranted");

                            // Every entry must be granted. An empty results array leaves all true.
                            boolean all = true;
                            for (int i = 0; i < grantResults.length; i++) {
                                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                                    all = false;
                                }
                            }

                            if (all) {
                                cameraStarted = true;
                                initCamera();
                            }
                        } catch (Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }

                    @Override
                    public void onDenied() {
                        try {
                            DebugLogger.log(config.isDebuggable(), "onPermissionDenied");
                            // If a rationale should be shown, permission is requested again.
                            // Otherwise the refusal is treated as final: onResume stops asking and
                            // the settings dialog is shown.
                            if (PermissionHelper.shouldShowRationale(SAReadDocument.this, Manifest.permission.CAMERA)) {
                                permissionPending = true;
                                PermissionHelper.requestPermission(SAReadDocument.this, Manifest.permission.CAMERA, 101);
                            } else {
                                permissionDenied = true;
                                showPermissionDialog();
                            }
                        } catch (Exception ex) {
                            DebugLogger.logError(config.isDebuggable(), ex);
                        }
                    }
                });
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * A started camera is resumed here, including the first start after initCamera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        DebugLogger.log(config.isDebuggable(), "SAReadDocument onResume");
        if (cameraStarted) {
            resumeScanning();
        } else {
            // This covers returning to the activity without the camera. It asks again unless a
            // request is still open or the user has already refused for good.
            if (!permissionDenied && !permissionPending) {
                try {
                    permissionPending = true;
                    PermissionHelper.requestPermission(SAReadDocument.this, Manifest.permission.CAMERA, 101);
                } catch (Exception ex) {
                    DebugLogger.logError(config.isDebuggable(), ex);
                }
            }
        }
    }

    /**
     * Only logs the trim level. No memory is released here.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DebugLogger.log(config.isDebuggable(), "SAReadDocument onTrimMemory");
        DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + level);
    }
}
