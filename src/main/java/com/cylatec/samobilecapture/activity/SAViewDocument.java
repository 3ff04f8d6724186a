/*
 * Shows one page image, taken from the static pageBitmap, in a zoomable view under a styled action
 * bar whose title comes from the launching intent. onCreate styles the window, checks that the
 * library is loaded and reads the title. It then either shows an error dialog and finishes with an
 * error result, or fills the views and shows an informational message dialog. The back key and the
 * back button both end through finishWithResult with a cancelled result. The image is read only
 * from the static field, so a caller sets it before starting this activity.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.chrisbanes.photoview.PhotoView;
import com.cylatec.samobilecapture.R;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.utility.SAResultCode;

public class SAViewDocument extends BaseActivity implements ClickListener.ClickCallback {

    /**
     * Assigned first in onCreate and read by every other method for the debuggable flag, so those
     * methods rely on onCreate having run.
     */
    private SAConfig saConfig = null;

    /**
     * Static so a caller can hand the image over before the activity starts; onCreate treats null
     * as missing input. Nothing in this class resets it, so it still holds the last image after
     * the activity finishes.
     */
    public static Bitmap pageBitmap = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context appContext = getApplicationContext();

        saConfig = SAConfig.createConfig(appContext);
        SAUIConfig saUIConfig = SAUIConfig.createUIConfig(appContext);

        // Window styling is applied before setContentView, and keep-screen-on right after it, all
        // driven by the UI config.
        StatusBarHelper.setStatusBarColor(saConfig.isDebuggable(), getWindow(), saUIConfig.getStatusBarColor());
        ActivityFlagHelper.applyFlags(saConfig.isDebuggable(), this);
        NavigationBarHelper.setNavigationBarColor(saConfig.isDebuggable(), getWindow(), saUIConfig.getNavigationBarColor());

        setContentView(R.layout.sa_document_view);
        KeepScreenOnHelper.setKeepScreenOn(saConfig.isDebuggable(), getWindow(), saUIConfig.isKeepScreenOn());

        if (!saConfig.isLibraryLoaded()) {
            DebugLogger.log(saConfig.isDebuggable(), "Library Not Loaded");
            finishWithResult(2);
        }

        // Stays null when the intent has no extras or reading them throws, which sends onCreate
        // into the error branch below.
        String navBarTitle = null;

        try {

            Bundle params = getIntent().getExtras();
            if (params!=null) {
                // Falls back to the application label, then to the app_name resource
                String appName = getAppLabel();
                // Example: with no SANavBarTitle extra and an app label of "Scanner", the title is
                // "Scanner"; if the label is empty or null, the localized app_name string is used
                // instead.
                navBarTitle = params.getString("SANavBarTitle", (TextUtils.isEmpty(appName) ? getLocalizedString(R.string.app_name) : appName));
            }

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

        // A missing bitmap or an empty title counts as bad input; both cases give the same general
        // error dialog and error result.
        if (pageBitmap == null || TextUtils.isEmpty(navBarTitle)) {

            DebugLogger.log(saConfig.isDebuggable(), "Empty Params");

            // getDimension returns pixels, so this is twice the tab bar size in pixels, rounded;
            // for example 56.0 px gives 112.
            int navigationBarHeight = Math.round(2 * getResources().getDimension(R.dimen.sa_tab_bar_size));
            ErrorDialogHelper.show(saConfig.isDebuggable(), saUIConfig, appContext, getLocalizedString(R.string.sa_general_error), navigationBarHeight, true, this);

            finishWithResult(SAResultCode.ERROR);

        } else {

            try {

                LinearLayout actionBar = findViewById(R.id.saDocumentViewActionBar);
                actionBar.setBackgroundColor(saUIConfig.getActionBarColor());

                TextView actionBarTitle = findViewById(R.id.saDocumentViewActionBarTitle);

                // The font is set in its own try so that a font failure still lets the size and
                // title below be applied.
                try {
                    actionBarTitle.setTypeface(saUIConfig.getBoldFont());
                } catch (Exception e) {
                    DebugLogger.logException(saConfig.isDebuggable(), e);
                }

                actionBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, saUIConfig.getActionBarTitleFontSize());
                actionBarTitle.setText(navBarTitle);

                RelativeLayout mainLayout = findViewById(R.id.saDocumentViewMainLayout);
                mainLayout.setBackgroundColor(saUIConfig.getLayoutColor());

                ImageButton backButton = findViewById(R.id.saDocumentViewBack);
                ButtonStyler.applyStyle(saConfig.isDebuggable(), backButton);
                // The listener calls back onClick, which decides what to do from the view id.
                backButton.setOnClickListener(new ClickListener(this));

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {

                PhotoView documentImageView = findViewById(R.id.saDocumentViewPhotoView);
                documentImageView.setImageBitmap(pageBitmap);
                // Lets the user zoom up to four times the fitted size.
                documentImageView.setMaximumScale(4f);

            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

            try {
                // The listener's state callback is left empty, so the dialog's indicator changes
                // have no effect here.
                DialogHelper.show(saConfig.isDebuggable(), saUIConfig, getApplicationContext(), getLocalizedString(R.string.sa_view_document_message), 0, true, this, 1, new CameraListener() {
                    @Override
                    public void onIndicatorStateChanged(int state, DialogMessage indicator, IndicatorResult indicatorResult) {

                    }
                });
            } catch (Exception e) {
                DebugLogger.logException(saConfig.isDebuggable(), e);
            }

        }

    }

    @Override
    public void onBackPressed() {

        DebugLogger.log(saConfig.isDebuggable(), "SAViewDocument onBackPressed");

        finishWithResult(RESULT_CANCELED);

    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        DebugLogger.log(saConfig.isDebuggable(), "SAViewDocument onTrimMemory");
        DebugLogger.log(saConfig.isDebuggable(), "Memory Trim Level: " + level);
    }

    @Override
    public void onClick(View view) {

        int clickedID = view.getId();
        // Only the back button's id finishes the activity; clicks from any other view are ignored.
        if (clickedID == R.id.saDocumentViewBack)
            finishWithResult(RESULT_CANCELED);

    }

    /**
     * Returns the application label: when labelRes is 0 the label is the literal
     * nonLocalizedLabel, otherwise the localized resource. Any exception, such as a null literal
     * label, is logged and gives null, which onCreate treats as empty.
     */
    private String getAppLabel() {

        try {

            ApplicationInfo applicationInfo = getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            return (labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : getLocalizedString(labelRes));

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
            return null;
        }

    }

    /**
     * Sets the result with an empty intent before finishing, so the caller always receives a
     * non-null data intent.
     */
    private void finishWithResult(int resultCode) {

        try {

            Intent intent = new Intent();
            setResult(resultCode, intent);
            finish();

        } catch (Exception e) {
            DebugLogger.logException(saConfig.isDebuggable(), e);
        }

    }

}
