/*
 * Shows a PDF for review, sends the user to the signing screen, then shows the signed copy for
 * confirmation. onCreate reads and validates the intent extras, styles the views and starts
 * loading the file; the PDF view then calls back loadComplete, onPageChanged and onError. The sign
 * button is enabled once onPageChanged has marked every page as shown. Its first press starts
 * signing with request code 101, and onActivityResult loads the signed file and retitles the
 * button. A second press returns the signed path as a SAViewPdfResult, while failures return a
 * SAPdfError with the error result code.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SAFontType;
import com.cylatec.samobilecapture.helper.SAViewPdfDesign;
import com.cylatec.samobilecapture.model.SASignatureFields;
import com.cylatec.samobilecapture.utility.SAActivityStarter;
import com.cylatec.samobilecapture.utility.SAPdfError;
import com.cylatec.samobilecapture.utility.SAResult;
import com.cylatec.samobilecapture.utility.SAResultCode;
import com.cylatec.samobilecapture.utility.SASignPdfParams;
import com.cylatec.samobilecapture.utility.SASignPdfResult;
import com.cylatec.samobilecapture.utility.SAViewPdfParams;
import com.cylatec.samobilecapture.utility.SAViewPdfResult;

import java.io.File;
import java.util.ArrayList;

public class SAViewPdf extends BaseActivity implements ClickListener.ClickCallback,
        com.github.barteksc.pdfviewer.listener.OnPageChangeListener, com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener, com.github.barteksc.pdfviewer.listener.OnErrorListener {

    /**
     * Static hook that the caller sets before launch; if present, onCreate hands it this activity
     * and the sign button after the default styling, so it can override that styling.
     */
    public static SAViewPdfDesign design = null;

    private SAConfig saConfig = null;

    /**
     * Filled by the library check, validateParams or onError; finishWithError wraps it in a
     * SAPdfError and uses "Unknown error" when it is empty.
     */
    private String errorMessage = null;

    /**
     * Path of the unsigned file; it is loaded for review and passed again to the signing screen.
     */
    private String pdfFilePath = null;
    private String pdfPassword = null;
    private SASignatureFields signatureFields = null;
    private String signedPdfFolderName = null;
    private SAViewPdfParams viewPdfParams = null;
    private SASignPdfParams signPdfParams = null;

    /**
     * Set only when validateParams passes, and it gates all view setup and loading in onCreate.
     */
    private boolean paramsValid = false;

    private PDFView pdfView = null;

    private LinearLayout pageNumberLayout = null;
    private TextView pageNumberText = null;
    private Button signButton = null;

    /**
     * One entry per page of the document shown before signing. It is filled in loadComplete and indexed by
     * page number in onPageChanged.
     */
    private ArrayList<PageState> pageStates = new ArrayList<>();

    /**
     * Path from the signing result; it is loaded for review and returned on confirmation.
     */
    private String signedPdfPath = null;

    /**
     * Switches the sign button from starting the signing screen to confirming, and turns off page
     * tracking once the signed file is shown.
     */
    private boolean signed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Context appContext = getApplicationContext();

        saConfig = SAConfig.createConfig(appContext);
        SAUIConfig saUIConfig = SAUIConfig.createUIConfig(appContext);

        StatusBarHelper.setStatusBarColor(saConfig.isDebuggable(), getWindow(), saUIConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(saConfig.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(saConfig.isDebuggable(), getWindow(), saUIConfig.getNavigationBarColor());

        setContentView(R.layout.sa_pdf_view);
        KeepScreenOnHelper.setKeepScreenOn(saConfig.isDebuggable(), getWindow(), saUIConfig.isKeepScreenOn());

        // A failure here sets the message and finishes with an error; the isFinishing check
        // further down keeps finishWithError from running a second time.
        if (!saConfig.isLibraryLoaded()) {
            DebugLogger.log(saConfig.isDebuggable(), "Library Not Loaded");
            errorMessage = "Library can not be loaded";
            finishWithError();
        }

        try {

            Bundle params = getIntent().getExtras();
            if (params!=null) {

                pdfFilePath = params.getString("SAPdfFilePath");
                // A null password means the file is opened without one.
                pdfPassword = params.getString("SAPdfPassword", null);
                // The parcelables may be absent and come back as null; validateParams rejects that
                // before any of them is used.
                signatureFields = params.getParcelable("SASignatureFields");
                signedPdfFolderName = params.getString("SASignedPdfFolderName");
                viewPdfParams = params.getParcelable("SAViewPdfParams");
                signPdfParams = params.getParcelable("SASignPdfParams");

                // When validation fails, errorMessage is set here and the activity is finished
                // with an error result below.
                if (validateParams()) {

                    paramsValid = true;

                    DebugLogger.log(saConfig.isDebuggable(), "Pdf File Path: " + pdfFilePath);
                    // Only whether a password exists is logged, never its value.
                    DebugLogger.log(saConfig.isDebuggable(), "Pdf Password: " + (TextUtils.isEmpty(pdfPassword) ? "" : "******"));
                    DebugLogger.log(saConfig.isDebuggable(), "Signature Fields: " + signatureFields.toString());
                    DebugLogger.log(saConfig.isDebuggable(), "Signed Pdf Folder Name: " + signedPdfFolderName);
                    DebugLogger.log(saConfig.isDebuggable(), "View Pdf Params: " + viewPdfParams.toString());
                    DebugLogger.log(saConfig.isDebuggable(), "Sign Pdf Params: " + signPdfParams.toString());

                }

            }

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

        // Covers both a missing extras bundle and a failed validation. isFinishing skips the call
        // when the activity has already been finished with an error.
        if (!paramsValid && !isFinishing())
            finishWithError();

        if (paramsValid) {

            try {

                LinearLayout mainLayout = findViewById(R.id.saPdfViewLayout);
                mainLayout.setBackgroundColor(saUIConfig.getLayoutColor());

                LinearLayout actionBar = findViewById(R.id.saPdfViewActionBar);
                actionBar.setBackgroundColor(saUIConfig.getActionBarColor());

                TextView actionBarTitle = findViewById(R.id.saPdfViewActionBarTitle);

                try {
                    actionBarTitle.setTypeface(saUIConfig.getBoldFont());
                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }

                actionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, saUIConfig.getActionBarTitleFontSize());
                actionBarTitle.setText(viewPdfParams.getNavBarTitle());

                RelativeLayout mainLayout2 = findViewById(R.id.saPdfViewMainLayout);
                mainLayout2.setBackgroundColor(saUIConfig.getLayoutColor());

                ImageButton backButton = findViewById(R.id.saPdfViewBack);
                ButtonStyler.applyStyle(saConfig.isDebuggable(), backButton);
                backButton.setOnClickListener(new ClickListener(this));

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                pdfView = findViewById(R.id.saPdfView);
                pdfView.setBackgroundColor(viewPdfParams.getPdfViewBackgroundColor());

                // Loads the original file with the caller's password. This activity is registered
                // as the listener for page changes, load completion and errors, which end up in
                // onPageChanged, loadComplete and onError.
                pdfView.fromFile(new File(pdfFilePath))
                        .enableSwipe(true)
                        .swipeHorizontal(true)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onPageChange(this)
                        .onLoad(this)
                        .onError(this)
                        .enableAnnotationRendering(viewPdfParams.isAnnotationRendering())
                        .password(pdfPassword)
                        .scrollHandle(null)
                        .enableAntialiasing(viewPdfParams.isImproveRendering())
                        .spacing(viewPdfParams.getSpacingBetweenPages())
                        .load();

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                pageNumberLayout = findViewById(R.id.saPdfPageNumberLayout);
                // Rounded background for the page counter; setCornerRadius takes pixels, so the
                // radius is 12 px whatever the screen density.
                GradientDrawable mDrawable = new GradientDrawable();

                mDrawable.setColor(viewPdfParams.getPageNumberLabelBackgroundColor());
                mDrawable.setCornerRadius(12);

                pageNumberLayout.setBackground(mDrawable);

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                pageNumberText = findViewById(R.id.saPdfPageNumberTextView);

                try {
                    // SAFontType.Regular selects the regular font; every other font type falls
                    // back to bold.
                    pageNumberText.setTypeface(viewPdfParams.getPageNumberLabelFontType() == SAFontType.Regular ? saUIConfig.getRegularFont() : saUIConfig.getBoldFont());
                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }

                pageNumberText.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewPdfParams.getPageNumberLabelFontSize());
                pageNumberText.setTextColor(viewPdfParams.getPageNumberLabelTextColor());

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                signButton = findViewById(R.id.saPdfViewSignAndConfirm);
                signButton.setBackgroundColor(viewPdfParams.getButtonBackgroundColor());

                try {
                    signButton.setTypeface(viewPdfParams.getButtonFontType() == SAFontType.Regular ? saUIConfig.getRegularFont() : saUIConfig.getBoldFont());
                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }

                signButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, viewPdfParams.getButtonFontSize());
                signButton.setText(viewPdfParams.getSignButtonTitle());
                // Shares the click callback with the back button; onClick tells them apart by id.
                signButton.setOnClickListener(new ClickListener(this));

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                if (design!=null)
                    design.onDesign(this, signButton);

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 101 is the request code used when starting the sign pdf screen
        if (requestCode == 101) {

            // Only RESULT_OK with a non-null result switches to the signed view. A cancelled
            // result leaves the unsigned view and button as they were, so the user can start
            // signing again.
            if (resultCode == RESULT_OK) {

                try {

                    SASignPdfResult res = SAResult.getPdfSignResult(this, data);

                    if (res!=null) {

                        // Set before the reload so that loadComplete and onPageChanged for the
                        // signed file skip page tracking and leave the button enabled; pageStates
                        // keeps the entries from the first load.
                        signed = true;

                        signedPdfPath = res.getSignedPdfFilePath();

                        signButton.setText(viewPdfParams.getConfirmButtonTitle());

                        // The signed file is opened without a password, unlike the original.
                        pdfView.fromFile(new File(signedPdfPath))
                                .enableSwipe(true)
                                .swipeHorizontal(true)
                                .enableDoubletap(true)
                                .defaultPage(0)
                                .onPageChange(this)
                                .onLoad(this)
                                .onError(this)
                                .enableAnnotationRendering(viewPdfParams.isAnnotationRendering())
                                .scrollHandle(null)
                                .enableAntialiasing(viewPdfParams.isImproveRendering())
                                .spacing(viewPdfParams.getSpacingBetweenPages())
                                .load();

                    }

                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }

            } else if (resultCode == SAResultCode.ERROR) {

                // Passes the signing screen's data through unchanged, so the caller gets that
                // screen's error extras.
                setResult(SAResultCode.ERROR, data);
                finish();

            }

        } else {

            // Any other request code goes to the default handling.
            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    @Override
    public void onBackPressed() {
        DebugLogger.log(saConfig.isDebuggable(), "SAVerifyDocument onBackPressed");
        finishCancelled();
    }

    @Override
    public void onClick(View view) {

        int id =  view.getId();
        if (id == R.id.saPdfViewBack) {
            finishCancelled();
        } else if (id == R.id.saPdfViewSignAndConfirm) {
            if (!signed) {
                try {

                    // The request code 101 must match the value checked in onActivityResult.
                    SAActivityStarter.startSignPdfForResult(this,
                            101,
                            pdfFilePath,
                            pdfPassword,
                            signatureFields,
                            signedPdfFolderName,
                            signPdfParams);

                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }
            } else {

                // Confirmation returns the signed file path to the caller under the key
                // SAViewPdfResult.
                Bundle bundle = new Bundle();
                bundle.putParcelable("SAViewPdfResult", new SAViewPdfResult(signedPdfPath));

                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);

                finish();

            }
        }

    }

    @Override
    public void onPageChanged(int page, int pageCount) {

        try {

            // Pages are zero-based here, so page 0 of 5 shows "1/5".
            String pageNumber = (page+1) + "/" + pageCount;
            pageNumberText.setText(pageNumber);

            if (!signed) {

                // This assumes loadComplete has already filled pageStates for this pageCount. If it has not,
                // get throws and the exception is only logged.
                pageStates.get(page).setRendered(true);

                // The button is enabled only after every page has been shown
                boolean allLoaded = true;
                // Example: with 3 pages and pages 0 and 1 visited, entry 2 is unrendered and the
                // button stays as it was; the first time page 2 is shown, every entry is rendered
                // and the button is enabled.
                for (int i=0; i<pageCount; i++)
                    if (!pageStates.get(i).isRendered())
                        allLoaded = false;

                if (allLoaded) {
                    signButton.setEnabled(true);
                    // Enabling also switches the text to the enabled text color from resources.
                    signButton.setTextColor(getResources().getColor(R.color.SAButtonEnabledTextColor));
                }

            }

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

    }

    @Override
    public void loadComplete(int pageCount) {

        try {

            // Runs only for the unsigned file: it adds one unrendered PageState per page and shows
            // the page counter, which stays visible after the signed file loads.
            if (!signed) {
                for (int i=0; i<pageCount; i++)
                    pageStates.add(new PageState(i, false));
                pageNumberLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

    }

    /**
     * Checks each input in a fixed order, and the first failure sets errorMessage and returns
     * false. Example: an existing file with null signature fields gives "Add an item to
     * SignatureFields". The file must exist on disk, and an exception's localized message becomes
     * the error text.
     */
    private boolean validateParams() {

        try {

            if (TextUtils.isEmpty(pdfFilePath) || !(new File(pdfFilePath).exists())) {
                errorMessage = "Pdf file path does not exist";
                return false;
            }

            if (signatureFields==null || signatureFields.countOfSignatureFields()==0) {
                errorMessage = "Add an item to SignatureFields";
                return false;
            }

            if (TextUtils.isEmpty(signedPdfFolderName)) {
                errorMessage = "Signed pdf folder name can not be empty";
                return false;
            }

            if (viewPdfParams==null) {
                errorMessage = "View pdf params can not be empty";
                return false;
            }

            if (signPdfParams==null) {
                errorMessage = "Sign pdf params can not be empty";
                return false;
            }

            return true;

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
            errorMessage = e.getLocalizedMessage();
            return false;
        }

    }

    /**
     * Sets a cancelled result with an empty intent and finishes; used by both the back key and the
     * back button.
     */
    private void finishCancelled() {

        try {

            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            finish();

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

    }

    /**
     * Any load failure, including a wrong password or an unreadable signed file, ends the activity
     * with this fixed message; the throwable itself is not passed on.
     */
    @Override
    public void onError(Throwable t) {
        errorMessage = "Pdf can not be opened";
        finishWithError();
    }

    private void finishWithError() {

        try {

            Bundle bundle = new Bundle();
            if (TextUtils.isEmpty(errorMessage))
                errorMessage = "Unknown error";
            bundle.putParcelable("SAPdfError", new SAPdfError(errorMessage));

            Intent intent = new Intent();
            intent.putExtras(bundle);

            setResult(SAResultCode.ERROR, intent);
            finish();

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

    }

}
