/*
 * Runs a two-sided identity document capture page. It opens the capture screen for the front
 * (request 101) and then for the back (request 102), shows both images, and merges them into one
 * folio image in an app-private folder. onCreate builds fixed file paths from the folder name and
 * encryption flag, and reloads existing files through LoadDocumentsTask instead of capturing
 * again. The front result picks queryItem for the back capture and starts the static identityData,
 * which the back result completes. CreateFolioTask writes the folio, and finishWithResult returns
 * everything in an SAFolioPageResult.
 */
package com.cylatec.samobilecapture.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.define.SADefineDocument.SADocumentType;
import com.cylatec.samobilecapture.define.SADefineImage.SAImageFormat;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.helper.SABitmapLoader;
import com.cylatec.samobilecapture.helper.SACreateFolio;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.helper.SAFileManager;
import com.cylatec.samobilecapture.helper.SAMemory;
import com.cylatec.samobilecapture.model.SAClassifyDocument;
import com.cylatec.samobilecapture.utility.SAActivityStarter;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SACaptureDocumentResult;
import com.cylatec.samobilecapture.utility.SAException;
import com.cylatec.samobilecapture.utility.SAFolioPageParams;
import com.cylatec.samobilecapture.utility.SAFolioPageResult;
import com.cylatec.samobilecapture.utility.SAIdentityData;
import com.cylatec.samobilecapture.utility.SAReadDocumentParams;
import com.cylatec.samobilecapture.utility.SAResult;
import com.cylatec.samobilecapture.utility.SAResultCode;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Acts as the ClickCallback for the three tab bar buttons (back, trash, done), which onClick tells
 * apart by view id. It is also the CameraListener handed to the indicator, dialog and error
 * helpers, so their state reports arrive in onIndicatorStateChanged.
 */
public class SAFolioPage extends BaseCaptureActivity implements ClickListener.ClickCallback, CameraListener {

    private SAConfig config = null;
    private SAUIConfig uiConfig = null;

    /**
     * Set only from the "SAFolioPageParams" extra in onCreate. Almost every later method reads it
     * without a null check, so onCreate takes a capture or reload path only when it is non-null.
     */
    private SAFolioPageParams params = null;
    /**
     * Copies of the caller's progress and indicator flags, taken before onCreate turns both off on
     * params itself. startFrontCapture and startBackCapture pass these copies on to the capture
     * screen.
     */
    private boolean showProgress = false;
    private boolean showIndicator = false;

    private LinearLayout layout = null;

    private ImageView frontImageView = null;
    private LinearLayout frontLayout = null;
    private TextView frontTextView = null;

    private ImageView backImageView = null;
    private LinearLayout backLayout = null;
    private TextView backTextView = null;

    private LinearLayout indicatorLayout = null;

    /**
     * Absolute paths inside the page folder, fixed in onCreate. Each one ends in ".sodec" when
     * encryption is requested and ".jpeg" otherwise. faceFilePath is set back to null unless
     * classification and face detection are both on.
     */
    private String frontFilePath = null;
    private String backFilePath = null;
    private String folioFilePath = null;
    private String faceFilePath = null;

    /**
     * Decoded images of the two sides, used as the thumbnails and as the folio inputs. A null
     * value means that side has not been captured or loaded yet, and the click, done and remove
     * handlers decide what to do from that.
     */
    private Bitmap frontBitmap = null;
    private Bitmap backBitmap = null;

    /**
     * Classification item that the back capture must match, chosen from the front result (for
     * example NewIdentityCardFront gives NewIdentityCardBack). It is None when classification is
     * off.
     */
    private SAClassificationItem queryItem = null;
    /**
     * Prompt for the back capture, formatted from the front and back labels once the front result
     * arrives.
     */
    private String captureDescription = null;

    /**
     * Set only after the folio file exists on disk. finishWithResult treats an empty value as a
     * failed save and shows the error dialog.
     */
    private String folioPath = null;
    /**
     * True only when SACrypto reported that it wrote the folio encrypted. It stays false when the
     * plain-write fallback was used.
     */
    private boolean folioEncrypted = false;

    /**
     * Becomes true only when a capture returns a usable result during this activity instance.
     * Documents reloaded from disk do not set it, which changes how the exit and remove paths
     * finish.
     */
    private boolean hasDocument = false;

    /**
     * Static, so it outlives this activity instance until a cancel, remove or error path sets it
     * to null. The front result creates it for the identity and driving license classes, and the
     * back result fills in more fields from BillData.
     */
    private static SAIdentityData identityData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar, flags and navigation bar colors are applied before setContentView.
        // Keep-screen-on and ViewCleaner registration are applied after it, once the window has
        // content.
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();

        config = SAConfig.createConfig(context);
        uiConfig = SAUIConfig.createUIConfig(context);

        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());

        setContentView(R.layout.sa_page_folio);

        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());
        ViewCleaner.register(config.isDebuggable(), this);

        // Without the native library nothing else can work, so the page finishes at once with
        // result code 2 and does not inflate any views.
        if (!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithCode(2);
            return;
        }

        // A malformed bundle is only logged. params then stays null, and the method ends in
        // showGeneralError.
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();

            if (bundle != null) {
                params = bundle.getParcelable("SAFolioPageParams");

                if (params != null) {
                    DebugLogger.log(config.isDebuggable(), params.toString());

                    showProgress = params.isShowProgress();
                    showIndicator = params.isShowIndicator();

                    // Progress and indicator are switched off on params once their values are
                    // saved in the fields. From here on, params.isShowProgress() and
                    // params.isShowIndicator() return false.
                    params.setShowProgress(false);
                    params.setShowIndicator(false);
                }
            }
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }

        // Each UI block has its own try/catch, so a missing view or font in one block does not
        // stop the later blocks or the file setup.
        if (params != null) {
            try {
                layout = (LinearLayout) findViewById(R.id.saPageFolioLayout);

                LinearLayout actionBarView = (LinearLayout) findViewById(R.id.saPageFolioActionBar);
                actionBarView.setBackgroundColor(uiConfig.getActionBarColor());

                TextView actionBarTitleTextView = (TextView) findViewById(R.id.saPageFolioActionBarTitle);

                // Font loading may throw. The title then keeps its default typeface but still gets
                // its size and text.
                try {
                    actionBarTitleTextView.setTypeface(uiConfig.getBoldFont());
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
                actionBarTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
                actionBarTitleTextView.setText(params.getFolioPageNavBarTitle());

                RelativeLayout mainLayoutView = (RelativeLayout) findViewById(R.id.saPageFolioMainLayout);
                mainLayoutView.setBackgroundColor(uiConfig.getLayoutColor());

                LinearLayout tabBarView = (LinearLayout) findViewById(R.id.saPageFolioTabBar);
                tabBarView.setBackgroundColor(uiConfig.getTabBarColor());

                ImageButton backImageButton = (ImageButton) findViewById(R.id.saPageFolioBack);
                ButtonStyler.applyStyle(config.isDebuggable(), backImageButton);
                backImageButton.setOnClickListener(new ClickListener(this));

                ImageButton trashImageButton = (ImageButton) findViewById(R.id.saPageFolioTrash);
                ButtonStyler.applyStyle(config.isDebuggable(), trashImageButton);
                trashImageButton.setOnClickListener(new ClickListener(this));

                ImageButton doneImageButton = (ImageButton) findViewById(R.id.saPageFolioDone);
                ButtonStyler.applyStyle(config.isDebuggable(), doneImageButton);
                doneImageButton.setOnClickListener(new ClickListener(this));
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            try {
                frontImageView = (ImageView) findViewById(R.id.saPageFolioImageViewFront);
                frontImageView.setClickable(true);
                // Tapping the front thumbnail opens the viewer once a front image exists; before
                // that it starts the front capture.
                frontImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewFrontDocument();
                    }
                });
                ImageViewStyler.style(config.isDebuggable(), frontImageView);
                String language = config.getLanguage();
                // For any language other than "tr", the placeholder images are switched to the
                // "_en" drawables. Otherwise the drawables set in the layout stay.
                if (!language.equals("tr")) {
                    frontImageView.setImageResource(R.drawable.sa_add_front_page_en);
                }

                frontLayout = (LinearLayout) findViewById(R.id.saPageFolioLayoutFront);
                frontLayout.setBackgroundColor(uiConfig.getActionBarColor());
                // Name bars stay hidden until a side is captured or reloaded, and then only when
                // params.isShowDocumentName() is true.
                frontLayout.setVisibility(View.GONE);

                frontTextView = (TextView) findViewById(R.id.saPageFolioTextViewFront);

                try {
                    frontTextView.setTypeface(uiConfig.getBoldFont());
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
                // Labels use one sp less than the menu item size, so a size of 16 gives 15.
                frontTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarMenuItemTitleFontSize() - 1.0f);

                backImageView = (ImageView) findViewById(R.id.saPageFolioImageViewBack);
                backImageView.setClickable(true);
                backImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackImageClick();
                    }
                });
                ImageViewStyler.style(config.isDebuggable(), backImageView);
                if (!language.equals("tr")) {
                    backImageView.setImageResource(R.drawable.sa_add_back_page_en);
                }

                backLayout = (LinearLayout) findViewById(R.id.saPageFolioLayoutBack);
                backLayout.setBackgroundColor(uiConfig.getActionBarColor());
                backLayout.setVisibility(View.GONE);

                backTextView = (TextView) findViewById(R.id.saPageFolioTextViewBack);

                try {
                    backTextView.setTypeface(uiConfig.getBoldFont());
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
                backTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarMenuItemTitleFontSize() - 1.0f);
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            try {
                indicatorLayout = (LinearLayout) findViewById(R.id.saIndicatorLayout);

                // Passes this activity as the listener, so the indicator's later state reports go
                // to onIndicatorStateChanged.
                IndicatorHelper.setupIndicator(config.isDebuggable(), context, indicatorLayout, this);
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            try {
                String description = params.getFolioPageDescription();

                // The optional description dialog gets a no-op CameraListener, so none of its
                // state changes reach onIndicatorStateChanged, which would finish the page.
                if (!TextUtils.isEmpty(description)) {
                    DialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), description, 0, true, this, 1, new CameraListener() {
                        @Override
                        public void onIndicatorStateChanged(int requestCode, DialogMessage message, IndicatorResult result) {
                            // Do Nothing
                        }
                    });
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            try {
                // Context.getDir returns the private "sa_page" directory and creates it when
                // needed. Inside it, getFolderName gives the per-folio subfolder, "sa_folio" by
                // default.
                ContextWrapper wrapper = new ContextWrapper(getApplicationContext());
                File directory = wrapper.getDir("sa_page", Context.MODE_PRIVATE);

                if (directory.exists()) {
                    File file = new File(directory, getFolderName());

                    // When mkdir fails, the file.exists() check below is false and the four paths
                    // stay null. The next block then logs "Empty Document File Name" and falls
                    // through to showGeneralError.
                    if (!file.exists()) {
                        boolean created = file.mkdir();
                        DebugLogger.log(config.isDebuggable(), "File Created: " + created);
                    }
                    if (file.exists()) {
                        File frontFile = null;
                        File backFile = null;
                        File folioFile = null;
                        File faceFile = null;

                        // The encryption flag picks the file extension for all four files at once.
                        // A folder written with one setting is not found by a run with the other
                        // setting.
                        if (params.isEncryptFile()) {
                            frontFile = new File(file, "sa_front_document.sodec");
                            backFile = new File(file, "sa_back_document.sodec");
                            folioFile = new File(file, "sa_folio_document.sodec");
                            faceFile = new File(file, "sa_face_document.sodec");
                        } else {
                            frontFile = new File(file, "sa_front_document.jpeg");
                            backFile = new File(file, "sa_back_document.jpeg");
                            folioFile = new File(file, "sa_folio_document.jpeg");
                            faceFile = new File(file, "sa_face_document.jpeg");
                        }
                        frontFilePath = frontFile.getAbsolutePath();
                        backFilePath = backFile.getAbsolutePath();
                        folioFilePath = folioFile.getAbsolutePath();
                        faceFilePath = faceFile.getAbsolutePath();
                    }
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            try {
                // Reaching this block without all four paths means the folder could not be set up.
                if ((!TextUtils.isEmpty(frontFilePath)) && (!TextUtils.isEmpty(backFilePath)) && (!TextUtils.isEmpty(folioFilePath)) && (!TextUtils.isEmpty(faceFilePath))) {
                    DebugLogger.log(config.isDebuggable(), "Front Document File Name: " + frontFilePath);
                    DebugLogger.log(config.isDebuggable(), "Back Document File Name: " + backFilePath);
                    DebugLogger.log(config.isDebuggable(), "Folio Document File Name: " + folioFilePath);
                    DebugLogger.log(config.isDebuggable(), "Face File Name: " + faceFilePath);

                    File frontFile = new File(frontFilePath);
                    File backFile = new File(backFilePath);
                    File faceFile = new File(faceFilePath);

                    boolean faceDetected = true;

                    // The face file only decides whether to resume when classification and face
                    // detection are both on. Otherwise faceFilePath is cleared, so the capture
                    // params and SAIdentityData get a null face path.
                    if (params.isClassification() && params.isFaceDetection()) {
                        faceDetected = faceFile.exists();
                    } else {
                        faceFilePath = null;
                    }
                    // Existing front and back files (plus the face file when required) mean an
                    // earlier session can be resumed, so LoadDocumentsTask reloads them. In every
                    // other case the front capture starts. Both branches return, so
                    // showGeneralError runs only when params or the paths are missing.
                    if (frontFile.exists() && backFile.exists() && faceDetected) {
                        try {
                            new LoadDocumentsTask().execute();
                        } catch (Exception exp) {
                            DebugLogger.logException(config.isDebuggable(), exp);
                        }
                        return;
                    } else {
                        startFrontCapture();
                        return;
                    }
                } else {
                    DebugLogger.log(config.isDebuggable(), "Empty Document File Name");
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        } else {
            DebugLogger.log(config.isDebuggable(), "Empty Params");
        }
        showGeneralError();
    }

    @Override
    protected void onDestroy() {
        // Teardown steps are each wrapped on their own, so a failure in one does not stop the
        // later bitmaps from being released.
        super.onDestroy();

        try {
            BillData.clear();
            SAMemory.cleanMemory(getApplicationContext());
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
        try {
            // SAViewDocument.pageBitmap can be the same object as frontBitmap or backBitmap. It is
            // recycled first, and the isRecycled checks below then skip the shared bitmap instead
            // of recycling it twice.
            Bitmap pageBitmap = SAViewDocument.pageBitmap;

            if (pageBitmap != null) {
                if (!pageBitmap.isRecycled()) {
                    SAViewDocument.pageBitmap.recycle();
                }
                SAViewDocument.pageBitmap = null;
            }
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
        try {
            if (backBitmap != null) {
                if (!backBitmap.isRecycled()) {
                    backBitmap.recycle();
                }
                backBitmap = null;
            }
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
        try {
            if (frontBitmap != null) {
                if (!frontBitmap.isRecycled()) {
                    frontBitmap.recycle();
                }
                frontBitmap = null;
            }
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
        try {
            ViewCleaner.release(config.isDebuggable());
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // Only logs the trim level; no bitmaps are released here.
        DebugLogger.log(config.isDebuggable(), "SAFolioPage onTrimMemory");
        DebugLogger.log(config.isDebuggable(), "Memory Trim Level: " + level);
    }

    @Override
    public void onBackPressed() {
        DebugLogger.log(config.isDebuggable(), "SAFolioPage onBackPressed");

        // The default behavior is replaced so that captured documents can be saved or removed
        // before leaving.
        showExitDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // Front capture result. A cancelled or failed front capture ends the whole page with
            // that same result code.
            if (requestCode == 101) {
                if (resultCode != RESULT_OK) {
                    finishWithCode(resultCode);
                    return;
                }
                SACaptureDocumentResult result = SAResult.getDocumentCaptureResult(getApplicationContext(), data);

                // A result without a path or classification item is ignored. The page then stays
                // as it is and the back capture is not started.
                if ((result != null) && (!TextUtils.isEmpty(result.getDocumentPath())) && (result.getClassificationItem() != null)) {
                    hasDocument = true;

                    // The result's own encryption flag tells the loader whether the file has to be
                    // decrypted.
                    frontBitmap = SABitmapLoader.loadBitmapFromDocumentPath(getApplicationContext(), result.getDocumentPath(), result.isEncrypted());

                    // CENTER_CROP is used only when the name bar is shown, so the image fills the
                    // thumbnail behind the label.
                    if (params.isShowDocumentName()) {
                        frontImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    frontImageView.setImageBitmap(frontBitmap);

                    String frontLabel = "";
                    String backLabel = "";
                    String frontDocumentLabel = "";

                    SAClassificationItem classificationItem = result.getClassificationItem();

                    // With classification on, the recognised front class picks the labels, the
                    // identity fields read from BillData and the back class to expect. Any class
                    // that is not one of the four listed falls into the passport branch, which
                    // leaves identityData as it was.
                    if (params.isClassification()) {
                        if (classificationItem == SAClassificationItem.NewIdentityCardFront) {
                            identityData = new SAIdentityData(faceFilePath, result.isEncrypted(), BillData.getIdentityType(), BillData.getDocumentNumber(), BillData.getFirstName(), BillData.getLastName(), BillData.getBirthDate(), BillData.getSerialNumber(), null);

                            frontLabel = getLocalizedString(R.string.sa_new_identity_card);
                            backLabel = getLocalizedString(R.string.sa_back);
                            frontDocumentLabel = getLocalizedString(R.string.sa_new_identity_card) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);

                            queryItem = SAClassificationItem.NewIdentityCardBack;
                        } else if (classificationItem == SAClassificationItem.NewDrivingLicenseFront) {
                            identityData = new SAIdentityData(faceFilePath, result.isEncrypted(), BillData.getIdentityType(), BillData.getDocumentNumber(), BillData.getFirstName(), BillData.getLastName(), BillData.getBirthDate(), BillData.getSerialNumber(), null);

                            frontLabel = getLocalizedString(R.string.sa_new_driving_license);
                            backLabel = getLocalizedString(R.string.sa_back);
                            frontDocumentLabel = getLocalizedString(R.string.sa_new_driving_license) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);

                            queryItem = SAClassificationItem.NewDrivingLicenseBack;
                        } else if (classificationItem == SAClassificationItem.OldIdentityCardFront) {
                            // Only the old identity card passes the father name at this stage. The
                            // old driving license passes null for the birth date instead, and the
                            // back result adds that field.
                            identityData = new SAIdentityData(faceFilePath, result.isEncrypted(), BillData.getIdentityType(), BillData.getDocumentNumber(), BillData.getFirstName(), BillData.getLastName(), BillData.getBirthDate(), BillData.getSerialNumber(), BillData.getFatherName());

                            frontLabel = getLocalizedString(R.string.sa_old_identity_card);
                            backLabel = getLocalizedString(R.string.sa_back);
                            frontDocumentLabel = getLocalizedString(R.string.sa_old_identity_card) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);

                            queryItem = SAClassificationItem.OldIdentityCardBack;
                        } else if (classificationItem == SAClassificationItem.OldDrivingLicenseFront) {
                            identityData = new SAIdentityData(faceFilePath, result.isEncrypted(), BillData.getIdentityType(), BillData.getDocumentNumber(), BillData.getFirstName(), BillData.getLastName(), null, BillData.getSerialNumber(), null);

                            frontLabel = getLocalizedString(R.string.sa_old_driving_license);
                            backLabel = getLocalizedString(R.string.sa_back);
                            frontDocumentLabel = getLocalizedString(R.string.sa_old_driving_license) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);

                            queryItem = SAClassificationItem.OldDrivingLicenseBack;
                        } else { // Passport
                            frontLabel = getLocalizedString(R.string.sa_passport);
                            backLabel = getLocalizedString(R.string.sa_back);
                            frontDocumentLabel = getLocalizedString(R.string.sa_passport) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);

                            queryItem = SAClassificationItem.PassportBack;
                        }
                    } else {
                        // With classification off there is no per-class data, so the result
                        // carries no identity data and the back capture is not constrained (None).
                        identityData = null;

                        frontLabel = getLocalizedString(R.string.sa_identity);
                        backLabel = getLocalizedString(R.string.sa_back);
                        frontDocumentLabel = getLocalizedString(R.string.sa_identity) + " " + getLocalizedString(R.string.sa_front_document_label_suffix);
                        queryItem = SAClassificationItem.None;
                    }
                    // Prompt for the back capture built from the two labels, for example the new
                    // identity card label with the back label.
                    captureDescription = getLocalizedFormattedText(R.string.sa_unexpected_document_message_back, frontLabel, backLabel);

                    // The label is stored so that a later launch which reloads the files from disk
                    // can show the same name.
                    SharedPreferences.Editor editor = new PreferenceStore.Builder(getApplicationContext()).build().edit();
                    editor.putString("sa_front_label", frontDocumentLabel).apply();

                    if (params.isShowDocumentName()) {
                        frontTextView.setText(frontDocumentLabel);
                        frontLayout.setVisibility(View.VISIBLE);
                    }
                    // The back capture starts as soon as the front is accepted, without waiting
                    // for a tap.
                    startBackCapture();
                }

            } else if (requestCode == 102) {
                // Back capture result. A cancel here only returns, so the front image stays and
                // the user can tap the back thumbnail to try again.
                if (resultCode != RESULT_OK) {
                    return;
                }
                SACaptureDocumentResult result = SAResult.getDocumentCaptureResult(getApplicationContext(), data);

                if ((result != null) && (!TextUtils.isEmpty(result.getDocumentPath())) && (result.getClassificationItem() != null)) {
                    hasDocument = true;

                    backBitmap = SABitmapLoader.loadBitmapFromDocumentPath(getApplicationContext(), result.getDocumentPath(), result.isEncrypted());

                    if (params.isShowDocumentName()) {
                        backImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    backImageView.setImageBitmap(backBitmap);

                    String backDocumentLabel = "";

                    SAClassificationItem classificationItem = result.getClassificationItem();

                    // The back class decides which identityData fields are filled in from
                    // BillData. These branches assume the front step already created identityData.
                    if (params.isClassification()) {
                        if (classificationItem == SAClassificationItem.NewIdentityCardBack) {
                            identityData.setFirstName(BillData.getFirstName());
                            identityData.setLastName(BillData.getLastName());
                            identityData.setDateOfBirth(BillData.getBirthDate());
                            identityData.setSerialNumber(BillData.getSerialNumber());
                            identityData.setFatherName(BillData.getFatherName());

                            backDocumentLabel = getLocalizedString(R.string.sa_new_identity_card) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                        } else if (classificationItem == SAClassificationItem.NewDrivingLicenseBack) {
                            identityData.setSerialNumber(BillData.getSerialNumber());

                            backDocumentLabel = getLocalizedString(R.string.sa_new_driving_license) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                        } else if (classificationItem == SAClassificationItem.OldIdentityCardBack) {
                            // The old identity card back only changes the label, because the front
                            // step already stored all its fields.
                            backDocumentLabel = getLocalizedString(R.string.sa_old_identity_card) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                        } else if (classificationItem == SAClassificationItem.OldDrivingLicenseBack) {
                            identityData.setDateOfBirth(BillData.getBirthDate());
                            identityData.setFatherName(BillData.getFatherName());

                            backDocumentLabel = getLocalizedString(R.string.sa_old_driving_license) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                        } else { // Passport
                            identityData = new SAIdentityData(faceFilePath, result.isEncrypted(), BillData.getIdentityType(), BillData.getDocumentNumber(), BillData.getFirstName(), BillData.getLastName(), BillData.getBirthDate(), BillData.getSerialNumber(), null);

                            backDocumentLabel = getLocalizedString(R.string.sa_passport) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                        }
                    } else {
                        identityData = null;

                        backDocumentLabel = getLocalizedString(R.string.sa_identity) + " " + getLocalizedString(R.string.sa_back_document_label_suffix);
                    }
                    SharedPreferences.Editor editor = new PreferenceStore.Builder(getApplicationContext()).build().edit();
                    editor.putString("sa_back_label", backDocumentLabel).apply();

                    if (params.isShowDocumentName()) {
                        backTextView.setText(backDocumentLabel);
                        backLayout.setVisibility(View.VISIBLE);
                    }
                    // After the back is accepted, the folio is built at once, the same as tapping
                    // done.
                    createFolio();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.saPageFolioBack) {
            showExitDialog();
        } else if (id == R.id.saPageFolioTrash) {
            confirmRemove();
        } else if (id == R.id.saPageFolioDone) {
            handleDone();
        }
    }

    @Override
    public void onIndicatorStateChanged(int requestCode, DialogMessage dialogMessage, IndicatorResult indicatorResult) {
        // Only a Hide report that ends with End or Fail delivers the result. Other combinations
        // leave the page open.
        if ((dialogMessage == DialogMessage.Hide) && ((indicatorResult == IndicatorResult.End) || (indicatorResult == IndicatorResult.Fail))) {
            finishWithResult();
        }
    }

    private void viewFrontDocument() {
        if (frontBitmap != null) {
            try {
                // The viewer reads the bitmap from this static field rather than from the intent
                // extras. onDestroy clears the field.
                SAViewDocument.pageBitmap = frontBitmap;

                Intent intent = new Intent(this, SAViewDocument.class);
                Bundle bundle = new Bundle();

                // The viewer title is the name bar text, or the page title when the name bar is
                // empty.
                String documentLabel = TextUtils.isEmpty(frontTextView.getText()) ? params.getFolioPageNavBarTitle() : frontTextView.getText().toString();
                bundle.putString("SANavBarTitle", documentLabel);

                intent.putExtras(bundle);
                startActivity(intent);
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        } else {
            startFrontCapture();
        }
    }

    private void onBackImageClick() {
        // The back side can only be viewed or captured after the front exists, because the back
        // capture depends on queryItem and the label from the front result.
        if (frontBitmap != null) {
            if (backBitmap != null) {
                try {
                    SAViewDocument.pageBitmap = backBitmap;

                    Intent intent = new Intent(this, SAViewDocument.class);
                    Bundle bundle = new Bundle();

                    String documentLabel = TextUtils.isEmpty(backTextView.getText()) ? params.getFolioPageNavBarTitle() : backTextView.getText().toString();
                    bundle.putString("SANavBarTitle", documentLabel);

                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
            } else {
                startBackCapture();
            }
        } else {
            // Dialog diameter is three tab bar heights; a dimension of 56 px gives
            // Math.round(168.0) = 168.
            int diameter = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 3.0f);

            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_add_front_document), diameter, true, this);
        }
    }

    private void startFrontCapture() {
        try {
            SAClassifyDocument classifyDocument = new SAClassifyDocument();
            classifyDocument.setEnabled(params.isClassification());
            // The front capture accepts any front class (AllFront) with an accuracy score of 100.
            // The class actually found is read back in onActivityResult.
            classifyDocument.setQueryItem(SAClassificationItem.AllFront);
            classifyDocument.setAccuracyScore(100);

            // Nav bar titles fall back to the app label, and to the app_name string when the label
            // is empty.
            String navigationTitle = getAppLabel();

            if (TextUtils.isEmpty(navigationTitle)) {
                navigationTitle = getLocalizedString(R.string.app_name);
            }
            SACaptureDocumentParams captureDocumentParams = new SACaptureDocumentParams(getApplicationContext());
            captureDocumentParams.setCaptureDescription(params.getFrontCaptureDescription());
            captureDocumentParams.setCaptureNavBarTitle(firstNonEmpty(params.getFrontCaptureNavBarTitle(), navigationTitle));
            captureDocumentParams.setProcessNavBarTitle(firstNonEmpty(params.getFrontProcessNavBarTitle(), navigationTitle));
            captureDocumentParams.setVerifyNavBarTitle(firstNonEmpty(params.getFrontVerifyNavBarTitle(), navigationTitle));

            captureDocumentParams.setPreviewScaleType(params.getPreviewScaleType());
            captureDocumentParams.setShowProgress(showProgress);
            captureDocumentParams.setShowIndicator(showIndicator);

            captureDocumentParams.setDetectDocument(params.getDetectDocument());
            // Blur detection maps to a score of 15.0, and 0.0 when it is off.
            captureDocumentParams.setBlurScore(params.isBlurDetection() ? 15.0 : 0.0);

            captureDocumentParams.setClassifyDocument(classifyDocument);
            captureDocumentParams.setFaceDetection(params.isFaceDetection());

            captureDocumentParams.setImageQuality(params.getImageQuality());

            captureDocumentParams.setDocumentType(SADocumentType.IdentityCard);

            captureDocumentParams.setImageEnhancing(params.getImageEnhancing());
            captureDocumentParams.setImageFilter(params.getImageFilter());

            // The capture screen writes straight to the fixed front path, which the reload check
            // in onCreate looks for later.
            captureDocumentParams.setDocumentFileName(frontFilePath);
            captureDocumentParams.setImageFormat(SAImageFormat.JPEG);
            captureDocumentParams.setCompressionQuality(params.getCompressionQuality());
            captureDocumentParams.setEncryptFile(params.isEncryptFile());

            captureDocumentParams.setShowGalleryDialog(false);

            captureDocumentParams.setDesiredIdentityNumber(params.getDesiredIdentityNumber());
            captureDocumentParams.setFaceFileName(faceFilePath);
            captureDocumentParams.setFaceCompressionQuality(params.getFaceCompressionQuality());

            // BillData parsing is switched off for this capture, while fresh SAReadDocumentParams
            // are still passed in.
            captureDocumentParams.setParseBillData(false);
            captureDocumentParams.setReadDocumentParams(new SAReadDocumentParams(getApplicationContext()));
            captureDocumentParams.setUndesiredIdentityTypes(params.getUndesiredIdentityTypes());

            // Request code 101 sends the result to the front branch of onActivityResult.
            SAActivityStarter.startCaptureDocumentForResult(this, 101, captureDocumentParams);
        } catch (SAException exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    private void startBackCapture() {
        try {
            SAClassifyDocument classifyDocument = new SAClassifyDocument();
            classifyDocument.setEnabled(params.isClassification());
            // Unlike the front capture, the back capture only accepts the class chosen from the
            // front result, and it shows captureDescription as its prompt.
            classifyDocument.setQueryItem(queryItem);
            classifyDocument.setAccuracyScore(100);

            String navigationTitle = getAppLabel();

            if (TextUtils.isEmpty(navigationTitle)) {
                navigationTitle = getLocalizedString(R.string.app_name);
            }
            SACaptureDocumentParams captureDocumentParams = new SACaptureDocumentParams(getApplicationContext());
            captureDocumentParams.setCaptureDescription(captureDescription);
            captureDocumentParams.setCaptureNavBarTitle(firstNonEmpty(params.getBackCaptureNavBarTitle(), navigationTitle));
            captureDocumentParams.setProcessNavBarTitle(firstNonEmpty(params.getBackProcessNavBarTitle(), navigationTitle));
            captureDocumentParams.setVerifyNavBarTitle(firstNonEmpty(params.getBackVerifyNavBarTitle(), navigationTitle));

            captureDocumentParams.setPreviewScaleType(params.getPreviewScaleType());
            captureDocumentParams.setShowProgress(showProgress);
            captureDocumentParams.setShowIndicator(showIndicator);

            captureDocumentParams.setDetectDocument(params.getDetectDocument());
            captureDocumentParams.setBlurScore(params.isBlurDetection() ? 15.0 : 0.0);

            captureDocumentParams.setClassifyDocument(classifyDocument);
            captureDocumentParams.setFaceDetection(params.isFaceDetection());

            captureDocumentParams.setImageQuality(params.getImageQuality());

            captureDocumentParams.setDocumentType(SADocumentType.IdentityCard);

            captureDocumentParams.setImageEnhancing(params.getImageEnhancing());
            captureDocumentParams.setImageFilter(params.getImageFilter());

            captureDocumentParams.setDocumentFileName(backFilePath);
            captureDocumentParams.setImageFormat(SAImageFormat.JPEG);
            captureDocumentParams.setCompressionQuality(params.getCompressionQuality());
            captureDocumentParams.setEncryptFile(params.isEncryptFile());

            captureDocumentParams.setShowGalleryDialog(false);

            captureDocumentParams.setDesiredIdentityNumber(params.getDesiredIdentityNumber());
            captureDocumentParams.setFaceFileName(faceFilePath);
            captureDocumentParams.setFaceCompressionQuality(params.getFaceCompressionQuality());

            captureDocumentParams.setParseBillData(false);
            captureDocumentParams.setReadDocumentParams(new SAReadDocumentParams(getApplicationContext()));
            captureDocumentParams.setUndesiredIdentityTypes(params.getUndesiredIdentityTypes());

            // Request code 102 sends the result to the back branch, which goes on to createFolio.
            SAActivityStarter.startCaptureDocumentForResult(this, 102, captureDocumentParams);
        } catch (SAException exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    private void handleDone() {
        // The folio needs both sides. With either side missing, an error dialog asks for both
        // documents.
        if ((frontBitmap != null) && (backBitmap != null)) {
            createFolio();
        } else {
            int diameter = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 3.0f);

            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_add_front_and_back_documents), diameter, true, this);
        }
    }

    private void confirmRemove() {
        // With nothing captured or loaded, the remove button only shows an error dialog.
        if ((frontBitmap == null) && (backBitmap == null)) {
            int diameter = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 3.0f);

            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_document_not_added), diameter, false, this);
        } else {
            try {
                String message;

                // Message wording is plural only when both sides are present.
                if ((frontBitmap != null) && (backBitmap != null)) {
                    message = getLocalizedString(R.string.sa_remove_documents_message);
                } else {
                    message = getLocalizedString(R.string.sa_remove_document_message);
                }
                Dialog alertDialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_confirm), message, false, getLocalizedString(R.string.sa_remove),
                        getLocalizedString(R.string.sa_cancel), null, false, true, this, 3, new DialogClickListener() {
                            @Override
                            public void onClick(int requestCode, DialogButton dialogButton) {
                                if (dialogButton == DialogButton.Positive) {
                                    identityData = null;
                                    SAFileManager.removeFile(getApplicationContext(), getFolderName());
                                    // The trash button reports RESULT_CANCELED when something was
                                    // captured in this instance. When only reloaded files were
                                    // removed, it reports SAResultCode.CLEAR.
                                    finishWithCode(hasDocument ? RESULT_CANCELED : SAResultCode.CLEAR);
                                }
                            }
                        });
                if (alertDialog != null) {
                    alertDialog.show();
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        }
    }

    private void showExitDialog() {
        // Without a capture in this instance, leaving finishes right away with RESULT_CANCELED.
        // Any files reloaded from an earlier session stay on disk.
        if (hasDocument) {
            try {
                Dialog alertDialog;

                // With both sides present, the exit dialog offers to save (build the folio). The
                // other button clears identityData, hands the folder to SAFileManager.removeFile
                // and cancels.
                if ((frontBitmap != null) && (backBitmap != null)) {
                    alertDialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_confirm), getLocalizedString(R.string.sa_save_document_message), false,
                            getLocalizedString(R.string.sa_save), getLocalizedString(R.string.sa_cancel), null, false, false, this, 2, new DialogClickListener() {
                                @Override
                                public void onClick(int requestCode, DialogButton dialogButton) {
                                    if (dialogButton == DialogButton.Positive) {
                                        createFolio();
                                    } else {
                                        SAFolioPage.identityData = null;

                                        SAFileManager.removeFile(getApplicationContext(), getFolderName());

                                        finishWithCode(RESULT_CANCELED);
                                    }
                                }
                            });
                } else {
                    // With one side present, the exit dialog can only remove. Its callback does
                    // nothing for any button other than Positive, so the dialog just closes.
                    alertDialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_confirm), getLocalizedString(R.string.sa_remove_document_message), false,
                            getLocalizedString(R.string.sa_remove), getLocalizedString(R.string.sa_cancel), null, false, true, this, 4, new DialogClickListener() {
                                @Override
                                public void onClick(int requestCode, DialogButton dialogButton) {
                                    if (dialogButton == DialogButton.Positive) {
                                        SAFolioPage.identityData = null;

                                        SAFileManager.removeFile(getApplicationContext(), getFolderName());

                                        finishWithCode(RESULT_CANCELED);
                                    }
                                }
                            });
                }
                if (alertDialog != null) {
                    alertDialog.show();
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        } else {
            finishWithCode(RESULT_CANCELED);
        }
    }

    private void finishWithResult() {
        // Content hidden by CreateFolioTask is shown again before a dialog or the result is
        // presented.
        LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), layout, true);

        try {
            // An empty folioPath means the folio file was not written. Whichever button closes the
            // error dialog, identityData is cleared, the folder is removed and the page finishes
            // with SAResultCode.ERROR.
            if (TextUtils.isEmpty(folioPath)) {
                Dialog alertDialog = DialogFactory.createDialog(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_save_document_error), getLocalizedString(R.string.sa_save_document_error_message), false,
                        getLocalizedString(R.string.sa_ok), null, null, false, false, this, 1, new DialogClickListener() {
                            @Override
                            public void onClick(int requestCode, DialogButton dialogButton) {
                                identityData = null;
                                SAFileManager.removeFile(getApplicationContext(), getFolderName());
                                finishWithCode(SAResultCode.ERROR);
                            }
                        });
                if (alertDialog != null) {
                    alertDialog.show();
                }
                return;
            }
            Bundle bundle = new Bundle();
            // The result carries identityData, which can be null (classification off, or the
            // passport front before its back), the two side paths, the folio path and the
            // encryption state.
            bundle.putParcelable("SAFolioPageResult", new SAFolioPageResult(identityData, frontFilePath, backFilePath, folioPath, folioEncrypted));

            Intent intent = new Intent();
            intent.putExtras(bundle);

            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    private void finishWithCode(int resultCode) {
        try {
            // An empty intent is still passed, so the caller receives the result code with no
            // extras.
            Intent intent = new Intent();

            setResult(resultCode, intent);
            finish();
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    private void showGeneralError() {
        // Diameter is two tab bar heights here; 56 px gives 112.
        int diameter = Math.round(getResources().getDimension(R.dimen.sa_tab_bar_size) * 2.0f);

        ErrorDialogHelper.show(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_general_error), diameter, true, this);

        // The page finishes straight after asking for the error dialog, with SAResultCode.ERROR.
        finishWithCode(SAResultCode.ERROR);
    }

    private String getAppLabel() {
        String navigationTitle = null;

        try {
            ApplicationInfo applicationInfo = getApplicationInfo();
            // labelRes 0 means the manifest label is a literal string, read from
            // nonLocalizedLabel. Any exception, including a null nonLocalizedLabel, is logged and
            // null is returned, and callers then fall back to app_name.
            navigationTitle = applicationInfo.labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : getLocalizedString(applicationInfo.labelRes);
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
        return navigationTitle;
    }

    /**
     * Returns fallback when value is null or "", so ("", "App") gives "App" and ("Front", "App")
     * gives "Front".
     */
    private String firstNonEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    /**
     * Used both to build the file paths in onCreate and to tell SAFileManager.removeFile which
     * folder to remove, so the two always refer to the same folder.
     */
    private String getFolderName() {
        String folderName = "sa_folio";

        if (!TextUtils.isEmpty(params.getFolderNameForFolioPage())) {
            folderName = params.getFolderNameForFolioPage();
        }
        return folderName;
    }

    private void createFolio() {
        try {
            new CreateFolioTask().execute();
        } catch (Exception exp) {
            DebugLogger.logException(config.isDebuggable(), exp);
        }
    }

    /**
     * Reloads the two side images saved by an earlier session. Content is hidden while the work
     * runs, and the thumbnails and name bars are filled in afterwards.
     */
    private class LoadDocumentsTask extends AsyncTask<Void, Void, Void> {

        private AlertDialog loadingDialog = null;

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), layout, false);

                // Reads params.isShowProgress(), which onCreate set to false.
                if (params.isShowProgress()) {
                    loadingDialog = ProgressDialogFactory.create(config.isDebuggable(), uiConfig, getApplicationContext(), getLocalizedString(R.string.sa_loading), getLocalizedString(R.string.sa_please_wait), SAFolioPage.this);

                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                frontBitmap = SABitmapLoader.loadBitmapFromDocumentPath(getApplicationContext(), frontFilePath, SAFolioPage.this.params.isEncryptFile());

                backBitmap = SABitmapLoader.loadBitmapFromDocumentPath(getApplicationContext(), backFilePath, SAFolioPage.this.params.isEncryptFile());
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // Content is shown again and the progress dialog dismissed, whether decoding
                // worked or not.
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), layout, true);

                if (params.isShowProgress() && (loadingDialog != null) && (loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            // Thumbnails are replaced only when both sides decoded. A partial decode leaves the
            // placeholders, and any decoded bitmap stays in its field.
            if ((frontBitmap != null) && (backBitmap != null)) {
                try {
                    if (params.isShowDocumentName()) {
                        frontImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

                        backImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    frontImageView.setImageBitmap(frontBitmap);
                    backImageView.setImageBitmap(backBitmap);
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
                try {
                    if (params.isShowDocumentName()) {
                        SharedPreferences preferences = new PreferenceStore.Builder(getApplicationContext()).build();

                        // Stored labels are missing when the files were written without them, and
                        // the side suffix strings are used instead.
                        String frontDocumentLabel = preferences.getString("sa_front_label", getLocalizedString(R.string.sa_front_document_label_suffix));

                        frontTextView.setText(frontDocumentLabel);
                        frontLayout.setVisibility(View.VISIBLE);

                        String backDocumentLabel = preferences.getString("sa_back_label", getLocalizedString(R.string.sa_back_document_label_suffix));

                        backTextView.setText(backDocumentLabel);
                        backLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception exp) {
                    DebugLogger.logException(config.isDebuggable(), exp);
                }
            }
        }
    }

    /**
     * Builds the folio from frontBitmap and backBitmap off the main thread and writes it to
     * folioFilePath. The result is then delivered through the indicator callback or directly.
     */
    private class CreateFolioTask extends AsyncTask<Void, Void, Void> {

        /**
         * Step number passed to the indicator when it starts and when it completes, so both calls
         * refer to the same step.
         */
        private int stepIndex = 1;

        @Override
        protected void onPreExecute() {
            try {
                LayoutVisibilityHelper.setContentVisible(config.isDebuggable(), layout, false);

                // Reads params.isShowIndicator(), which onCreate set to false. In that case the
                // indicator is not started here.
                if (params.isShowIndicator()) {
                    IndicatorHelper.startIndicator(config.isDebuggable(), getApplicationContext(), indicatorLayout, stepIndex, SAFolioPage.this);
                }
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Both sides are composed at the folio page size, with one hundredth of that as
                // the last size argument; a size of 2000 gives 20.
                Bitmap folioBitmap = SACreateFolio.createFolio(getApplicationContext(), frontBitmap, backBitmap, SADefineSize.FOLIO_PAGE_BITMAP_SIZE(), SADefineSize.FOLIO_PAGE_BITMAP_SIZE() / 100, false);

                if (folioBitmap != null) {
                    if (!TextUtils.isEmpty(folioFilePath)) {
                        DebugLogger.log(config.isDebuggable(), "File Name: " + folioFilePath);

                        File file = new File(folioFilePath);

                        // Any earlier folio file is deleted first, so a failed write cannot leave
                        // a stale file that would set folioPath.
                        if (file.exists()) {
                            boolean deleted = file.delete();
                            DebugLogger.log(config.isDebuggable(), "File Deleted: " + deleted);
                        }
                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                        // Quality falls back to 25 unless the caller's value is in 1..100. For
                        // example, 0 gives 25, 150 gives 25 and 80 gives 80.
                        int compressionQuality = 25;

                        if ((SAFolioPage.this.params.getCompressionQuality() > 0) && (SAFolioPage.this.params.getCompressionQuality() <= 100)) {
                            compressionQuality = SAFolioPage.this.params.getCompressionQuality();
                        }
                        if (SAFolioPage.this.params.isEncryptFile()) {
                            SACrypto crypto = new SACrypto(getApplicationContext());

                            // When SACrypto reports failure, the folio is written unencrypted to
                            // the same ".sodec" path and folioEncrypted stays false. The caller
                            // learns which happened from that flag.
                            folioEncrypted = crypto.encryptFileFromBitmap(folioFilePath, folioBitmap, format, compressionQuality);

                            if (!folioEncrypted) {
                                writeBitmap(file, folioBitmap, format, compressionQuality);
                            }
                        } else {
                            writeBitmap(file, folioBitmap, format, compressionQuality);
                        }
                        // Success is judged only by the file existing afterwards, because
                        // writeBitmap reports no result. folioPath stays unset on failure, and
                        // finishWithResult then shows the save error.
                        if (file.exists()) {
                            folioPath = file.getAbsolutePath();
                        }
                    }
                    // The composed bitmap is recycled once written, because only the file is
                    // handed back.
                    if (!folioBitmap.isRecycled()) {
                        folioBitmap.recycle();
                    }
                }
            } catch (NullPointerException exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            } catch (SecurityException exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Reads the fields set in doInBackground; onPostExecute runs on the main thread after
            // it.
            if (!TextUtils.isEmpty(folioPath)) {
                DebugLogger.log(config.isDebuggable(), "Document Path: " + folioPath);
                DebugLogger.log(config.isDebuggable(), "Document Encrypted: " + folioEncrypted);
            }
            // With the indicator on, the result is delivered later, when onIndicatorStateChanged
            // sees Hide with End or Fail. Without it, finishWithResult runs at once.
            if (params.isShowIndicator()) {
                IndicatorHelper.completeIndicator(config.isDebuggable(), getApplicationContext(), indicatorLayout, stepIndex, SAFolioPage.this);
            } else {
                finishWithResult();
            }
        }

        /**
         * Compresses the bitmap into the file and closes the stream in finally even when
         * compression throws. Every error is only logged, so the caller checks file.exists() to
         * find out whether anything was written.
         */
        private void writeBitmap(File file, Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
            FileOutputStream fileOutputStream = null;

            try {
                fileOutputStream = new FileOutputStream(file);

                bitmap.compress(format, quality, fileOutputStream);
            } catch (FileNotFoundException exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            } catch (SecurityException exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            } catch (Exception exp) {
                DebugLogger.logException(config.isDebuggable(), exp);
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException exp) {
                        DebugLogger.logException(config.isDebuggable(), exp);
                    } catch (Exception exp) {
                        DebugLogger.logException(config.isDebuggable(), exp);
                    }
                }
            }
        }
    }
}
