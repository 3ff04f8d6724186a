/*
 * Sets up the crop screen in onCreate and then waits for the user. onCreate stops early with a
 * result if the library check fails or if the caller has not supplied both the parameters and the
 * static processedBitmap; otherwise it styles the views and gives the bitmap to the crop view.
 * Pages pass between screens through static bitmap fields rather than extras. Every way out (Back,
 * Done as delegate, an accepted verification, or a failed check) goes through finishWithResult, so
 * the caller always receives a non-null result Intent.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.define.SADefineClassification.SAClassificationItem;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SAResultCode;

import org.opencv.android.OpenCVLoader;

import java.io.Serializable;

/**
 * The crop screen: the captured page (processedBitmap, set by the caller) under a frame whose
 * corners the user drags onto the document's corners. Done straightens the framed part into
 * SAVerifyDocument.verifiedBitmap; as a delegate (SADelegate) the screen then returns RESULT_OK,
 * otherwise it opens SAVerifyDocument and hands its result back.
 */
public class SAProcessDocument extends BaseActivity implements ClickListener.ClickCallback {

    /** Static, like SAVerifyDocument.verifiedBitmap: the page never travels in the intent. */
    public static Bitmap processedBitmap = null;

    /**
     * Runs once, when the class first loads. OpenCVLoader.initDebug loads OpenCV's native
     * libraries from the app package and returns whether that worked.
     */
    public static boolean openCvReady = OpenCVLoader.initDebug();

    /**
     * Request code for the verify screen; onActivityResult reacts only to this code.
     */
    private static final int VERIFY_RESULT = 101;

    private SAConfig config = null;
    private SACaptureDocumentParams params = null;
    private SAClassificationItem capturedItem = SAClassificationItem.None;
    private boolean delegate = false;
    private SACropView cropView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = getApplicationContext();
        config = SAConfig.createConfig(context);
        SAUIConfig uiConfig = SAUIConfig.createUIConfig(context);

        StatusBarHelper.setStatusBarColor(config.isDebuggable(), getWindow(), uiConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(config.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(config.isDebuggable(), getWindow(), uiConfig.getNavigationBarColor());
        setContentView(R.layout.sa_document_process);
        KeepScreenOnHelper.setKeepScreenOn(config.isDebuggable(), getWindow(), uiConfig.isKeepScreenOn());

        // Checked before any extras are read. The return after finishWithResult keeps the rest of
        // onCreate from styling views on a screen that is already finishing.
        if (!config.isLibraryLoaded()) {
            DebugLogger.log(config.isDebuggable(), "Library Not Loaded");
            finishWithResult(2, null);
            return;
        }

        // Any exception here is logged, and fields keep what was read before it. A bad
        // classification item still leaves params set, but an unreadable params stays null and
        // leads to the error branch below.
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                params = extras.getParcelable("SACaptureDocumentParams");
                delegate = extras.getBoolean("SADelegate", false);
                Serializable item = extras.getSerializable("SACapturedClassificationItem");
                if (item != null) capturedItem = (SAClassificationItem) item;
            }
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }

        // Both inputs are required. processedBitmap is static and stays null unless the caller set
        // it before starting this screen.
        if (params == null || processedBitmap == null) {
            DebugLogger.log(config.isDebuggable(), "Empty Params");
            // getDimension returns pixels, so the offset is twice the tab bar height in pixels;
            // for example, 56dp at density 3 is 168px, giving 336.
            int offset = Math.round(2 * getResources().getDimension(R.dimen.sa_tab_bar_size));
            ErrorDialogHelper.show(config.isDebuggable(), uiConfig, context, getLocalizedString(R.string.sa_general_error), offset, true, this);
            finishWithResult(SAResultCode.ERROR, null);
            return;
        }

        // A view or style failure is only logged, so the screen may still show with partial
        // styling.
        try {
            LinearLayout actionBar = findViewById(R.id.saDocumentProcessActionBar);
            actionBar.setBackgroundColor(uiConfig.getActionBarColor());
            TextView title = findViewById(R.id.saDocumentProcessActionBarTitle);
            title.setTypeface(uiConfig.getBoldFont());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, uiConfig.getActionBarTitleFontSize());
            title.setText(params.getProcessNavBarTitle());
            RelativeLayout mainLayout = findViewById(R.id.saDocumentProcessMainLayout);
            mainLayout.setBackgroundColor(uiConfig.getLayoutColor());
            findViewById(R.id.saDocumentProcessTabBar).setBackgroundColor(uiConfig.getTabBarColor());
            ImageButton back = findViewById(R.id.saDocumentProcessBack);
            ButtonStyler.applyStyle(config.isDebuggable(), back);
            // Back and Done each get their own ClickListener that calls back into onClick, which
            // tells them apart by view id.
            back.setOnClickListener(new ClickListener(this));
            Button done = findViewById(R.id.saDocumentProcessDone);
            done.setTypeface(uiConfig.getBoldFont());
            done.setOnClickListener(new ClickListener(this));
            cropView = findViewById(R.id.saDocumentProcessCropView);
            cropView.setBitmap(processedBitmap);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(), e);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.saDocumentProcessBack) {
            finishWithResult(RESULT_CANCELED, null);
        } else if (view.getId() == R.id.saDocumentProcessDone) {
            try {
                // The cropped page is stored before the branch, so both the delegate caller and
                // SAVerifyDocument read it from the same static field.
                SAVerifyDocument.verifiedBitmap = cropView.getCroppedBitmap();
                if (delegate) {
                    finishWithResult(RESULT_OK, null);
                } else {
                    Intent intent = new Intent(this, SAVerifyDocument.class);
                    intent.putExtra("SACaptureDocumentParams", params);
                    // The classification item is passed on under a different key than the one it
                    // arrived with.
                    intent.putExtra("SAProcessedClassificationItem", capturedItem);
                    startActivityForResult(intent, VERIFY_RESULT);
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }
    }

    /** An accepted page goes back to the capture screen; otherwise the user may crop again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome leaves this screen open so the user can crop again. The verify
        // screen's data is passed through unchanged.
        if (requestCode == VERIFY_RESULT && resultCode == RESULT_OK) finishWithResult(RESULT_OK, data);
    }

    @Override
    public void onBackPressed() {
        // The system Back button gives the same cancel as the on-screen Back button.
        finishWithResult(RESULT_CANCELED, null);
    }

    private void finishWithResult(int resultCode, Intent data) {
        // An empty Intent replaces null so the receiver never gets null data.
        setResult(resultCode, data != null ? data : new Intent());
        finish();
    }
}
