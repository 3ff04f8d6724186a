/*
 * Runs a screen that collects one hand-drawn signature for each requested signature field and then
 * stamps all of them into a copy of a PDF. onCreate reads four intent extras and validates them.
 * It then styles the views from the sign parameters and the UI config. Each Save click captures
 * the pad as a bitmap and rejects it unless OpenCV finds at least one line segment; accepted
 * bitmaps are collected in field order. When every field has a bitmap, SignedPdfTask loads the PDF
 * with PdfBox off the main thread, draws each image at its field's box, saves the result in
 * app-private storage and returns its path as the activity result. Errors end with
 * SAResultCode.ERROR and an SAPdfError, and cancelling ends with RESULT_CANCELED.
 */
package com.cylatec.samobilecapture.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAFontType;
import com.cylatec.samobilecapture.helper.SASignPdfDesign;
import com.cylatec.samobilecapture.model.SARectangle;
import com.cylatec.samobilecapture.model.SASignatureField;
import com.cylatec.samobilecapture.model.SASignatureFields;
import com.cylatec.samobilecapture.sign.SignaturePad;
import com.cylatec.samobilecapture.utility.SAPdfError;
import com.cylatec.samobilecapture.utility.SAResultCode;
import com.cylatec.samobilecapture.utility.SASignPdfParams;
import com.cylatec.samobilecapture.utility.SASignPdfResult;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.filter.FilterFactory;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceGray;
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.opencv.android.OpenCVLoader;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Button clicks arrive through onClick, because each button gets a ClickListener built with this
 * activity as its callback.
 */
public class SASignPdf extends BaseActivity implements ClickListener.ClickCallback {

    /**
     * Evaluated once, when the class is first loaded. If it is false, the line check in onClick
     * never runs, so every signature counts as having zero lines and is rejected.
     */
    public static boolean openCvReady = OpenCVLoader.initDebug(); // OpenCV initialized flag
    /**
     * Static hook that the host app sets before launching the activity. onCreate calls it after
     * all default styling, so whatever it changes on the clear and save buttons wins.
     */
    public static SASignPdfDesign design = null; // Design object for sign pdf activity

    private SAConfig config; // SA Configuration
    private SAUIConfig uiConfig; // SA UI Configuration
    private String errorMessage; // Error message returned as result
    private String pdfFilePath; // Input Pdf File Path
    private SASignatureFields signatureFields; // Signature fields object
    private String signedPdfFolderName; // Output directory name inside internal storage of app
    private SASignPdfParams signParams; // Parameters for design and messages
    private boolean paramsValid; // Parameters validity flag
    private String signedPdfPath; // Output Pdf file path

    private RelativeLayout layout; // Layout for whole background
    private SignaturePad signaturePad; // Signature canvas
    private TextView descriptionView; // Description
    private FrameLayout dividerView; // Divider above the bottom buttons
    private Button clearButton; // Clear button to clear the signature canvas
    private Button saveButton; // Save button to save the signature

    /**
     * Zero means the divider has not been measured yet. showDialogWithOffset fills it on first use
     * and reuses it afterwards.
     */
    private int bottomOffset; // Offset to be used for dialog
    /**
     * Entry i holds the accepted signature for field i. Its size is both the index of the field
     * being signed and the count that triggers PDF writing.
     */
    private ArrayList<Bitmap> signatureBitmaps; // Signature images collection

    /**
     * All state starts empty or invalid here. Real values only arrive in onCreate, from the config
     * factories and the intent extras.
     */
    public SASignPdf() {
        // Framework
        this.config = null;
        this.uiConfig = null;
        // Params
        this.errorMessage = null;
        this.pdfFilePath = null;
        this.signatureFields = null;
        this.signedPdfFolderName = null;
        this.signParams = null;
        this.paramsValid = false;
        // Output
        this.signedPdfPath = null;
        // Design
        this.layout = null;
        this.signaturePad = null;
        this.descriptionView = null;
        this.dividerView = null;
        this.clearButton = null;
        this.saveButton = null;
        // UI
        this.bottomOffset = 0;
        this.signatureBitmaps = new ArrayList<>();
    }

    // Use offset dialog to display messages
    private void showDialogWithOffset(String message) {
        // Measure the divider's view location
        try {
            // Measure only once, so the value stays stable across later dialogs. The offset is the
            // distance from the divider's top to the bottom of the screen, plus a quarter of the
            // tab bar size. For example, a window height of 1920, a divider top of 1700 and a tab
            // bar of 168 px give 220 + 42 = 262.
            if (this.bottomOffset == 0) {
                Point size = new Point();
                getWindowManager().getDefaultDisplay().getSize(size);
                int windowHeight = size.y;
                Rect dividerViewRect = new Rect();
                this.dividerView.getGlobalVisibleRect(dividerViewRect);
                int dividerViewTopLocation = dividerViewRect.top;
                // A zero or negative reading means the divider has not been laid out or is not
                // visible. In that case bottomOffset stays 0 so a later call can measure again.
                if ((windowHeight > 0) && (dividerViewTopLocation > 0)) {
                    this.bottomOffset = windowHeight - dividerViewTopLocation + Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) / 4);
                }
            }
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
        }
        // Use predefined value, if measurement fails
        try {
            // Fallback offset is three tab bar heights, for example 168 px × 3 = 504. It is
            // replaced only by a positive measured value.
            int finalOffset = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 3);
            if (this.bottomOffset > 0) {
                finalOffset = this.bottomOffset;
            }
            ErrorDialogHelper.show(this.config.isDebuggable(), this.uiConfig, getApplicationContext(), message, finalOffset, true, this);
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
        }
    }

    // Finish with error if there is any problem
    private void finishWithError() {
        // Any earlier code may set errorMessage before calling this method; the message is wrapped
        // in an SAPdfError under the "SAPdfError" key.
        try {
            // Send the error as a result
            Bundle data = new Bundle();
            // An empty or null message still produces a readable error for the caller.
            if (TextUtils.isEmpty(this.errorMessage)) {
                this.errorMessage = "Unknown error";
            }
            SAPdfError error = new SAPdfError(this.errorMessage);
            data.putParcelable("SAPdfError", error);
            Intent intent = new Intent();
            intent.putExtras(data);
            setResult(SAResultCode.ERROR, intent);
            finish();
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void tintOnTouch(final ImageButton imageButton) {
        // While the finger is down the cancel icon is tinted with the disabled text color. On
        // release or cancel it gets the configured cancel color back.
        imageButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                try {
                    if (action == MotionEvent.ACTION_DOWN) {
                        imageButton.setColorFilter(getResources().getColor(R.color.SAButtonDisabledTextColor), PorterDuff.Mode.SRC_ATOP);
                    } else if ((action == MotionEvent.ACTION_UP) || (action == MotionEvent.ACTION_CANCEL)) {
                        imageButton.setColorFilter(signParams.getCancelButtonColor(), PorterDuff.Mode.SRC_ATOP);
                    }
                } catch (Exception ex) {
                    DebugLogger.logException(config.isDebuggable(), ex);
                }
                // Returning false leaves the touch unconsumed, so the button's ClickListener still
                // receives the click.
                return false;
            }
        });
    }

    // Validate input parameters
    private boolean validateInputs() {
        try {
            // Checks run in a fixed order and stop at the first failure, which alone sets
            // errorMessage. The PDF must exist on disk, at least one signature field is required,
            // the folder name must be non-empty and the params must be present.
            if (TextUtils.isEmpty(this.pdfFilePath) || (!(new File(this.pdfFilePath)).exists())) {
                this.errorMessage = "Pdf file path does not exist";
                return false;
            }
            if ((this.signatureFields == null) || (this.signatureFields.countOfSignatureFields() == 0)) {
                this.errorMessage = "Add an item to SignatureFields";
                return false;
            }
            if (TextUtils.isEmpty(this.signedPdfFolderName)) {
                this.errorMessage = "Signed pdf folder name can not be empty";
                return false;
            }
            if (this.signParams == null) {
                this.errorMessage = "Sign pdf params can not be empty";
                return false;
            }
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
            // An unexpected exception during validation becomes the error message returned to the
            // caller.
            this.errorMessage = ex.getLocalizedMessage();
            return false;
        }
        return true;
    }

    // Cancel
    private void cancelAndFinish() {
        try {
            Intent intent = new Intent();
            // The cancel result carries an empty intent, so the caller gets no extras on this
            // path.
            setResult(RESULT_CANCELED, intent);
            finish();
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
        }
    }

    @Override
    public void onBackPressed() {
        DebugLogger.log(this.config.isDebuggable(), "SAVerifyDocument onBackPressed");
        cancelAndFinish();
    }

    @Override
    public void onClick(View view) {
        // Three views route here: clear empties the pad, save accepts the current signature, and
        // cancel ends the activity.
        int viewId = view.getId();
        if (viewId == R.id.saPdfSignClearSignature) {
            try {
                this.signaturePad.clear();
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
        } else if (viewId == R.id.saPdfSignSaveSignature) {
            // Get the signature image
            Bitmap rawSignedImage = null;
            try {
                // The trim flag from the params decides whether blank margins are cut from the
                // captured bitmap before it is used.
                rawSignedImage = this.signaturePad.getSignatureBitmap(this.signParams.isTrimBlankSpaceInSignature());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            // Background
            Bitmap signedImage = null;
            if (rawSignedImage != null) {
                try {
                    // The stroke bitmap is drawn over a solid fill of the same size. The line
                    // check then sees dark strokes on a flat background.
                    signedImage = Bitmap.createBitmap(rawSignedImage.getWidth(), rawSignedImage.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(signedImage);
                    // A canvas color of 0, which equals Color.TRANSPARENT, counts as unset and
                    // falls back to white.
                    int finalBackGroundColor = (this.signParams.getSignatureCanvasColor() == 0) ? Color.WHITE : this.signParams.getSignatureCanvasColor();
                    canvas.drawColor(finalBackGroundColor);
                    canvas.drawBitmap(rawSignedImage, 0, 0, null);
                } catch (Exception ex) {
                    DebugLogger.logException(this.config.isDebuggable(), ex);
                }
            }
            // No Signature
            if (signedImage == null) {
                String noSignatureMessage = getLocalizedString(R.string.sa_general_error);
                showDialogWithOffset(noSignatureMessage);
                return;
            }
            // Detect lines with OpenCV to verify that a signature was drawn
            int sizeOfLines = 0;
            try {
                if (openCvReady) {
                    // The native Mats are released in reverse order of creation, and only those
                    // that were actually created.
                    Mat src = ImageProcessor.bitmapToMat(this.config.isDebuggable(), signedImage);
                    if (src != null) {
                        Mat srcGray = ImageProcessor.toGrayscale(this.config.isDebuggable(), src);
                        if (srcGray != null) {
                            Mat srcCanny = new Mat();
                            Mat srcLines = new Mat();
                            // Edge detection
                            Imgproc.Canny(srcGray, srcCanny, 150, 200, 3);
                            // Line detection
                            Imgproc.HoughLinesP(srcCanny, srcLines, 1, Math.PI / 180, 30, 30, 5);
                            // Get the size
                            sizeOfLines = srcLines.width() * srcLines.height();
                            DebugLogger.log(this.config.isDebuggable(), "Size of Lines: " + sizeOfLines);
                            srcLines.release();
                            srcCanny.release();
                            srcGray.release();
                        }
                        src.release();
                    }
                }
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            // Signature Verification
            if (sizeOfLines <= 0) {
                String errorMessageToShow = this.signParams.getInvalidSignatureMessage();
                showDialogWithOffset(errorMessageToShow);
            } else {
                // Save the signature, clear the canvas if it is not last signature
                // Without a canvas color the transparent image is kept
                this.signatureBitmaps.add((this.signParams.getSignatureCanvasColor() == 0) ? rawSignedImage : signedImage);
                // Write the pdf and finish
                if (this.signatureBitmaps.size() == this.signatureFields.countOfSignatureFields()) {
                    // Add all the signatures to the pdf file
                    ContextWrapper cw = new ContextWrapper(getApplicationContext());
                    // Context.getDir returns the private app directory with this name and creates
                    // it if needed.
                    File directory = cw.getDir("sa_page", Context.MODE_PRIVATE);
                    if (directory.exists()) {
                        // Output folder
                        File outputDirectory = new File(directory, this.signedPdfFolderName);
                        // mkdir creates only the last folder level, which is enough here because
                        // the parent directory already exists.
                        if (!outputDirectory.exists()) {
                            boolean folderCreated = outputDirectory.mkdir();
                            DebugLogger.log(this.config.isDebuggable(), "Folder Created: " + folderCreated);
                        }
                        // Output file
                        File outputFile = new File(outputDirectory, "sa_signed_form.pdf");
                        // Each run writes to the same fixed file name, so an earlier signed PDF is
                        // removed first.
                        if (outputFile.exists()) {
                            boolean fileDeleted = outputFile.delete();
                            DebugLogger.log(this.config.isDebuggable(), "File Deleted: " + fileDeleted);
                        }
                        // A new task is created for each run because an AsyncTask can be executed
                        // only once.
                        SignedPdfTask signedPdfTask = new SignedPdfTask(outputFile);
                        signedPdfTask.execute();
                    } else {
                        this.errorMessage = "Directory can not be founded and created";
                        finishWithError();
                    }
                } else {
                    // Guards against a list already longer than the field count, so no field is
                    // looked up past the end.
                    if (this.signatureBitmaps.size() >= this.signatureFields.countOfSignatureFields()) {
                        return;
                    }
                    // Set description
                    try {
                        // After the add, the list size is the index of the next field. With three
                        // fields, the first save shows the description of field 1.
                        SASignatureField signatureField = this.signatureFields.getSignatureFieldAtIndex(this.signatureBitmaps.size());
                        this.descriptionView.setText(signatureField.getFieldDescription());
                    } catch (Exception ex) {
                        DebugLogger.logException(this.config.isDebuggable(), ex);
                    }
                    // Clear the signature
                    try {
                        this.signaturePad.clear();
                    } catch (Exception ex) {
                        DebugLogger.logException(this.config.isDebuggable(), ex);
                    }
                    // Use complete title, if it is last signature
                    try {
                        // Continuing the three-field example, after the second save the size is 2,
                        // which equals count − 1. The button then switches to the complete title
                        // for the final field.
                        if (this.signatureBitmaps.size() == (this.signatureFields.countOfSignatureFields() - 1)) {
                            this.saveButton.setText(this.signParams.getCompleteSignatureButtonTitle());
                        }
                    } catch (Exception ex) {
                        DebugLogger.logException(this.config.isDebuggable(), ex);
                    }
                }
            }
        } else if (viewId == R.id.saPdfSignCancel) {
            cancelAndFinish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Config and UI config must be created before anything else, because every later step
        // reads the debug flag and colors from them.
        super.onCreate(savedInstanceState);
        Context context = getApplicationContext();
        this.config = SAConfig.createConfig(context);
        this.uiConfig = SAUIConfig.createUIConfig(context);
        StatusBarHelper.setStatusBarColor(this.config.isDebuggable(), getWindow(), this.uiConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(this.config.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(this.config.isDebuggable(), getWindow(), this.uiConfig.getNavigationBarColor());
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.sa_pdf_sign);
        KeepScreenOnHelper.setKeepScreenOn(this.config.isDebuggable(), getWindow(), this.uiConfig.isKeepScreenOn());
        // Framework
        if (!this.config.isLibraryLoaded()) {
            DebugLogger.log(this.config.isDebuggable(), "Library Not Loaded");
            this.errorMessage = "Library can not be loaded";
            finishWithError();
        }
        // Params
        try {
            // Missing extras leave the fields null. validateInputs then rejects them and
            // paramsValid stays false, which leads to finishWithError below.
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                this.pdfFilePath = bundle.getString("SAPdfFilePath");
                this.signatureFields = bundle.getParcelable("SASignatureFields");
                this.signedPdfFolderName = bundle.getString("SASignedPdfFolderName");
                this.signParams = bundle.getParcelable("SASignPdfParams");
                if (validateInputs()) {
                    this.paramsValid = true;
                    DebugLogger.log(this.config.isDebuggable(), "Pdf File Path: " + this.pdfFilePath);
                    DebugLogger.log(this.config.isDebuggable(), "Signature Fields: " + this.signatureFields.toString());
                    DebugLogger.log(this.config.isDebuggable(), "Signed Pdf Folder Name: " + this.signedPdfFolderName);
                    DebugLogger.log(this.config.isDebuggable(), "Sign Pdf Params: " + this.signParams.toString());
                }
            }
        } catch (Exception ex) {
            DebugLogger.logException(this.config.isDebuggable(), ex);
        }
        // UI
        if (this.paramsValid) {
            // Each view is styled in its own try block, so a failure on one view is logged and
            // does not stop the others from being set up.
            try {
                this.layout = findViewById(R.id.saPdfSignLayout);
                this.layout.setBackgroundColor(this.signParams.getSignaturePadBackgroundColor());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                this.signaturePad = findViewById(R.id.saPdfSignaturePad);
                this.signaturePad.setMinWidth(this.signParams.getMinSignaturePenWidth());
                this.signaturePad.setMaxWidth(this.signParams.getMaxSignaturePenWidth());
                this.signaturePad.setPenColor(this.signParams.getSignaturePenColor());
                // The pen width range, pen color and this filter weight are passed as-is to the
                // pad. The listener below only controls whether the clear and save buttons are
                // enabled.
                this.signaturePad.setVelocityFilterWeight(0.9f);
                this.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
                    @Override
                    public void onSigned() {
                        // Clear signature button
                        try {
                            // Both buttons are enabled once a stroke exists. onCleared disables
                            // them again, so Save cannot be pressed on an empty pad.
                            clearButton.setEnabled(true);
                            clearButton.setTextColor(getResources().getColor(R.color.SAButtonEnabledTextColor));
                        } catch (Exception ex) {
                            DebugLogger.logException(config.isDebuggable(), ex);
                        }
                        // Save signature button
                        try {
                            saveButton.setEnabled(true);
                            saveButton.setTextColor(getResources().getColor(R.color.SAButtonEnabledTextColor));
                        } catch (Exception ex) {
                            DebugLogger.logException(config.isDebuggable(), ex);
                        }
                    }

                    @Override
                    public void onCleared() {
                        // Clear signature button
                        try {
                            clearButton.setEnabled(false);
                            clearButton.setTextColor(getResources().getColor(R.color.SAButtonDisabledTextColor));
                        } catch (Exception ex) {
                            DebugLogger.logException(config.isDebuggable(), ex);
                        }
                        // Save signature button
                        try {
                            saveButton.setEnabled(false);
                            saveButton.setTextColor(getResources().getColor(R.color.SAButtonDisabledTextColor));
                        } catch (Exception ex) {
                            DebugLogger.logException(config.isDebuggable(), ex);
                        }
                    }

                    @Override
                    public void onSigningStarted() {
                        // Nothing to do here
                    }
                });
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                this.descriptionView = findViewById(R.id.saPdfSignDescription);
                try {
                    this.descriptionView.setTypeface((this.signParams.getDescriptionLabelFontType() == SAFontType.Regular) ? this.uiConfig.getRegularFont() : this.uiConfig.getBoldFont());
                } catch (Exception ex) {
                    DebugLogger.logException(this.config.isDebuggable(), ex);
                }
                this.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.signParams.getDescriptionLabelFontSize());
                this.descriptionView.setTextColor(this.signParams.getDescriptionLabelColor());
                // The first field's description is shown at start. onClick advances it after each
                // accepted signature.
                SASignatureField signatureField = this.signatureFields.getSignatureFieldAtIndex(0);
                this.descriptionView.setText(signatureField.getFieldDescription());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                TextView agreementView = findViewById(R.id.saPdfSignAgreement);
                try {
                    agreementView.setTypeface((this.signParams.getAgreementLabelFontType() == SAFontType.Regular) ? this.uiConfig.getRegularFont() : this.uiConfig.getBoldFont());
                } catch (Exception ex) {
                    DebugLogger.logException(this.config.isDebuggable(), ex);
                }
                agreementView.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.signParams.getAgreementLabelFontSize());
                agreementView.setTextColor(this.signParams.getAgreementLabelColor());
                agreementView.setText(this.signParams.getAgreementLabelText());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                this.dividerView = findViewById(R.id.saPdfSignDivider);
                this.dividerView.setBackgroundColor(this.signParams.getLineColor());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                this.clearButton = findViewById(R.id.saPdfSignClearSignature);
                this.clearButton.setBackgroundColor(this.signParams.getButtonsBackgroundColor());
                try {
                    this.clearButton.setTypeface((this.signParams.getButtonsFontType() == SAFontType.Regular) ? this.uiConfig.getRegularFont() : this.uiConfig.getBoldFont());
                } catch (Exception ex) {
                    DebugLogger.logException(this.config.isDebuggable(), ex);
                }
                this.clearButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.signParams.getButtonsFontSize());
                this.clearButton.setText(this.signParams.getClearSignatureButtonTitle());
                this.clearButton.setOnClickListener(new ClickListener(this));
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                this.saveButton = findViewById(R.id.saPdfSignSaveSignature);
                this.saveButton.setBackgroundColor(this.signParams.getButtonsBackgroundColor());
                try {
                    this.saveButton.setTypeface((this.signParams.getButtonsFontType() == SAFontType.Regular) ? this.uiConfig.getRegularFont() : this.uiConfig.getBoldFont());
                } catch (Exception ex) {
                    DebugLogger.logException(this.config.isDebuggable(), ex);
                }
                this.saveButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.signParams.getButtonsFontSize());
                this.saveButton.setText(this.signParams.getCompleteSignatureButtonTitle());
                // A single field starts with the complete title, while several fields start with
                // the next title. onClick switches to the complete title before the last field.
                if (this.signatureFields.countOfSignatureFields() > 1) {
                    this.saveButton.setText(this.signParams.getNextSignatureButtonTitle());
                }
                this.saveButton.setOnClickListener(new ClickListener(this));
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            try {
                ImageButton cancelButton = findViewById(R.id.saPdfSignCancel);
                cancelButton.setColorFilter(this.signParams.getCancelButtonColor(), PorterDuff.Mode.SRC_ATOP);
                tintOnTouch(cancelButton);
                cancelButton.setOnClickListener(new ClickListener(this));
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            // Design
            // Let the host app customize the buttons
            try {
                SASignPdfDesign signPdfDesign = SASignPdf.design;
                if (signPdfDesign != null) {
                    signPdfDesign.onDesign(this, this.clearButton, this.saveButton);
                }
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
            // Initialize Pdfbox resources
            try {
                // PdfBox needs this Android resource setup before SignedPdfTask loads or writes a
                // document.
                PDFBoxResourceLoader.init(getApplicationContext());
            } catch (Exception ex) {
                DebugLogger.logException(this.config.isDebuggable(), ex);
            }
        } else {
            finishWithError();
        }
    }

    /**
     * Runs signPdf on a background thread. It reads the activity's pdfFilePath, signatureFields
     * and signatureBitmaps, writes signedPdfPath, and then sets the activity result on the main
     * thread.
     */
    private class SignedPdfTask extends AsyncTask<Void, Void, Void> {

        private File outputFile; // Output file where the document will be saved
        private boolean success; // If final pdf is created

        SignedPdfTask(final File file) {
            this.success = false;
            this.outputFile = file;
        }

        /**
         * Builds a grayscale image from the alpha channel, one byte per pixel in row-major order.
         * For example, a 100 × 40 bitmap gives 4000 bytes. Returns null for bitmaps without alpha.
         */
        private PDImageXObject createAlphaMask(final PDDocument pdDocument, final Bitmap bitmap) throws IOException {
            if (!bitmap.hasAlpha()) {
                return null;
            }
            int[] pixels = new int[bitmap.getHeight() * bitmap.getWidth()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            ByteArrayOutputStream alphaStream = new ByteArrayOutputStream();
            for (int pixel : pixels) {
                alphaStream.write(Color.alpha(pixel));
            }
            return createFlateImage(pdDocument, alphaStream.toByteArray(), bitmap.getWidth(), bitmap.getHeight(), 8);
        }

        /**
         * Flate-compresses the raw bytes with an empty parameter dictionary. It then wraps them as
         * an 8-bit DeviceGray image of the given size, which fits the alpha bytes from
         * createAlphaMask.
         */
        private PDImageXObject createFlateImage(final PDDocument document, final byte[] rawPixels, final int width, final int height, final int bpc) throws IOException {
            ByteArrayOutputStream encodeOutputStream = new ByteArrayOutputStream();
            FilterFactory factory = FilterFactory.INSTANCE;
            factory.getFilter(COSName.FLATE_DECODE).encode(new ByteArrayInputStream(rawPixels), encodeOutputStream, new COSDictionary(), 0);
            ByteArrayInputStream encodedInputStream = new ByteArrayInputStream(encodeOutputStream.toByteArray());
            return new PDImageXObject(document, encodedInputStream, COSName.FLATE_DECODE, width, height, bpc, PDDeviceGray.INSTANCE);
        }

        /**
         * Returns true only if every field's image was drawn, the document was saved and closed
         * without error, and the output file exists. The path is published only in that case.
         */
        private boolean signPdf(final File outputFilePath) {
            PDDocument tempPdfDocument = null;
            // Get pdf document
            try {
                // A load failure leaves the document null, and the method reports failure without
                // writing anything.
                tempPdfDocument = PDDocument.load(new File(pdfFilePath));
            } catch (Exception ex) {
                DebugLogger.logException(config.isDebuggable(), ex);
            }
            // Validate pdf document
            if (tempPdfDocument == null) {
                return false;
            }
            // Create and draw all the images objects
            boolean finalSuccess = true;
            // The loop runs over the field count and reads the bitmap at the same index. This
            // relies on onClick starting the task only when the two counts are equal.
            for (int iterator = 0; iterator < signatureFields.countOfSignatureFields(); iterator++) {
                Bitmap signedBitmap = signatureBitmaps.get(iterator);
                // Create pdf image object
                PDImageXObject pdImage = null;
                try {
                    // Convert bitmap to jpeg image
                    ByteArrayOutputStream signedStream = new ByteArrayOutputStream();
                    // The JPEG bytes go straight into a DCT-encoded RGB image. JPEG has no alpha
                    // channel, so transparency is lost here and added back by the soft mask below.
                    signedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, signedStream);
                    pdImage = new PDImageXObject(tempPdfDocument, new ByteArrayInputStream(signedStream.toByteArray()), COSName.DCT_DECODE,
                            signedBitmap.getWidth(), signedBitmap.getHeight(), 8, PDDeviceRGB.INSTANCE);
                    // Attach alpha mask, if any
                    if (signedBitmap.hasAlpha()) {
                        PDImageXObject alphaMask = createAlphaMask(tempPdfDocument, signedBitmap);
                        // The SMask entry makes the transparent parts of the signature show the
                        // page content underneath.
                        pdImage.getCOSStream().setItem(COSName.SMASK, alphaMask);
                    }
                } catch (Exception ex) {
                    DebugLogger.logException(config.isDebuggable(), ex);
                }
                // Stops at the first image that could not be built, so later fields are not drawn.
                if (pdImage == null) {
                    DebugLogger.log(config.isDebuggable(), "Empty Image Object");
                    finalSuccess = false;
                    break;
                }
                try {
                    // Rectangle
                    SASignatureField signatureField = signatureFields.getSignatureFieldAtIndex(iterator);
                    SARectangle fieldBoundingBox = signatureField.getFieldBoundingBox();
                    // Page
                    PDPage pdfPage = tempPdfDocument.getPage(signatureField.getFieldPageNumber() - 1);
                    // Content stream
                    PDPageContentStream contentStream = new PDPageContentStream(tempPdfDocument, pdfPage, true, false, true);
                    // Draw
                    contentStream.drawImage(pdImage, fieldBoundingBox.getOriginX(), fieldBoundingBox.getOriginY(),
                            signedBitmap.getWidth() * fieldBoundingBox.getHeight() / signedBitmap.getHeight(),
                            fieldBoundingBox.getHeight());
                    // Close
                    contentStream.close();
                } catch (Exception ex) {
                    DebugLogger.logException(config.isDebuggable(), ex);
                    finalSuccess = false;
                    break;
                }
            }
            // Save to final pdf file
            try {
                // Saving and closing still run after a drawing failure, so the document is always
                // released. finalSuccess has already recorded the failure.
                tempPdfDocument.save(outputFilePath);
            } catch (Exception ex) {
                DebugLogger.logException(config.isDebuggable(), ex);
                finalSuccess = false;
            }
            try {
                tempPdfDocument.close();
            } catch (Exception ex) {
                DebugLogger.logException(config.isDebuggable(), ex);
                finalSuccess = false;
            }
            // Checking that the file exists catches a save that reported no error but produced no
            // file.
            if ((finalSuccess == false) || (outputFilePath.exists() == false)) {
                return false;
            }
            // Save the final pdf path
            signedPdfPath = outputFilePath.getAbsolutePath();
            return true;
        }

        @Override
        protected void onPreExecute() {
            // Hide content
            try {
                // Hides the screen while the PDF is written, so the buttons cannot be pressed
                // again during the task.
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), layout, false);
            } catch (Exception ex) {
                DebugLogger.logException(config.isDebuggable(), ex);
            }
        }

        @Override
        protected Void doInBackground(final Void... params) {
            try {
                // An exception leaves success false, which onPostExecute reports as a signing
                // error.
                this.success = signPdf(this.outputFile);
            } catch (Exception ex) {
                DebugLogger.logException(config.isDebuggable(), ex);
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            // Process
            if (this.success) {
                try {
                    Bundle data = new Bundle();
                    // The result carries the absolute path that signPdf stored, under the
                    // "SASignPdfResult" key.
                    SASignPdfResult signPdfResult = new SASignPdfResult(signedPdfPath);
                    data.putParcelable("SASignPdfResult", signPdfResult);
                    Intent intent = new Intent();
                    intent.putExtras(data);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (Exception ex) {
                    DebugLogger.logException(config.isDebuggable(), ex);
                }
            } else {
                errorMessage = "Can not sign the pdf";
                finishWithError();
            }
        }
    }
}
