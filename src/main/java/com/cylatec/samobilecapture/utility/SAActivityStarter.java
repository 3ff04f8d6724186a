/*
 * Each public method checks its arguments with require, packs them into a Bundle under fixed
 * string keys and passes that Bundle to start. start builds an explicit Intent for the chosen
 * screen and launches it with startActivityForResult, so the outcome comes back to the caller's
 * onActivityResult with the same requestCode. The keys must match the ones each screen reads, so
 * renaming a key on only one side silently breaks the hand-off. The two PDF entry points share one
 * set of extras built by pdfExtras, and the viewer adds its own params on top. The document viewer
 * is the one screen whose main input is shared static state rather than an extra.
 */
package com.cylatec.samobilecapture.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.activity.SACaptureDocument;
import com.cylatec.samobilecapture.activity.SACaptureSelfie;
import com.cylatec.samobilecapture.activity.SACaptureVideo;
import com.cylatec.samobilecapture.activity.SAFolioPage;
import com.cylatec.samobilecapture.activity.SAReadDocument;
import com.cylatec.samobilecapture.activity.SASignPdf;
import com.cylatec.samobilecapture.activity.SASinglePage;
import com.cylatec.samobilecapture.activity.SAViewDocument;
import com.cylatec.samobilecapture.activity.SAViewPdf;
import com.cylatec.samobilecapture.model.SASignatureFields;

/**
 * Starts the library's screens for a result, each with the extras that the screen reads. A missing
 * host screen or parameter set is an SAException.
 */
@Keep
public class SAActivityStarter {

    public static void startCaptureDocumentForResult(@NonNull Activity activity, int requestCode, @NonNull SACaptureDocumentParams params) throws SAException {
        // The checks come first, so a null argument throws SAException before any Bundle or Intent
        // exists and nothing is launched.
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        // Each capture starter uses its params class name as the key, so this screen must look up
        // exactly "SACaptureDocumentParams".
        extras.putParcelable("SACaptureDocumentParams", params);
        start(activity, SACaptureDocument.class, requestCode, extras);
    }

    public static void startCaptureSelfieForResult(@NonNull Activity activity, int requestCode, @NonNull SACaptureSelfieParams params) throws SAException {
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        extras.putParcelable("SACaptureSelfieParams", params);
        start(activity, SACaptureSelfie.class, requestCode, extras);
    }

    public static void startCaptureVideoForResult(@NonNull Activity activity, int requestCode, @NonNull SACaptureVideoParams params) throws SAException {
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        extras.putParcelable("SACaptureVideoParams", params);
        start(activity, SACaptureVideo.class, requestCode, extras);
    }

    public static void startFolioPageForResult(@NonNull Activity activity, int requestCode, @NonNull SAFolioPageParams params) throws SAException {
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        extras.putParcelable("SAFolioPageParams", params);
        start(activity, SAFolioPage.class, requestCode, extras);
    }

    public static void startSinglePageForResult(@NonNull Activity activity, int requestCode, @NonNull SASinglePageParams params) throws SAException {
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        extras.putParcelable("SASinglePageParams", params);
        start(activity, SASinglePage.class, requestCode, extras);
    }

    public static void startReadDocumentForResult(@NonNull Activity activity, int requestCode, @NonNull SAReadDocumentParams params) throws SAException {
        require(activity, "activity");
        require(params, "params");
        Bundle extras = new Bundle();
        extras.putParcelable("SAReadDocumentParams", params);
        start(activity, SAReadDocument.class, requestCode, extras);
    }

    /**
     * Only the title is optional here, and pageBitmap is checked after activity.
     */
    public static void startViewDocumentForResult(@NonNull Activity activity, int requestCode, @NonNull Bitmap pageBitmap, @Nullable String navBarTitle) throws SAException {
        require(activity, "activity");
        require(pageBitmap, "pageBitmap");
        // The bitmap doesn't travel in the intent: the screen reads the static field.
        SAViewDocument.pageBitmap = pageBitmap;
        Bundle extras = new Bundle();
        // A null title adds no key at all, so the screen finds no SANavBarTitle extra.
        if (navBarTitle != null) extras.putString("SANavBarTitle", navBarTitle);
        // The static bitmap is already set when this runs, so a later call before the screen reads
        // it replaces the bitmap.
        start(activity, SAViewDocument.class, requestCode, extras);
    }

    /**
     * pdfPassword is the only argument not checked. The others are checked in declaration order,
     * so the message names the first null one.
     */
    public static void startViewPdfForResult(@NonNull Activity activity, int requestCode, @NonNull String pdfFilePath, @Nullable String pdfPassword,
                                             @NonNull SASignatureFields signatureFields, @NonNull String signedPdfFolderName,
                                             @NonNull SAViewPdfParams viewPdfParams, @NonNull SASignPdfParams signPdfParams) throws SAException {
        require(activity, "activity");
        require(pdfFilePath, "pdfFilePath");
        require(signatureFields, "signatureFields");
        require(signedPdfFolderName, "signedPdfFolderName");
        require(viewPdfParams, "viewPdfParams");
        require(signPdfParams, "signPdfParams");
        // The viewer receives every extra the sign screen gets, plus SAViewPdfParams.
        Bundle extras = pdfExtras(pdfFilePath, pdfPassword, signatureFields, signedPdfFolderName, signPdfParams);
        extras.putParcelable("SAViewPdfParams", viewPdfParams);
        start(activity, SAViewPdf.class, requestCode, extras);
    }

    /**
     * Same arguments as startViewPdfForResult minus viewPdfParams. The Bundle from pdfExtras is
     * passed straight to start.
     */
    public static void startSignPdfForResult(@NonNull Activity activity, int requestCode, @NonNull String pdfFilePath, @Nullable String pdfPassword,
                                             @NonNull SASignatureFields signatureFields, @NonNull String signedPdfFolderName,
                                             @NonNull SASignPdfParams signPdfParams) throws SAException {
        require(activity, "activity");
        require(pdfFilePath, "pdfFilePath");
        require(signatureFields, "signatureFields");
        require(signedPdfFolderName, "signedPdfFolderName");
        require(signPdfParams, "signPdfParams");
        start(activity, SASignPdf.class, requestCode, pdfExtras(pdfFilePath, pdfPassword, signatureFields, signedPdfFolderName, signPdfParams));
    }

    /**
     * pdfPassword is stored even when null. Bundle.putString with null still creates the key, so
     * the screen reads null for SAPdfPassword rather than a missing key.
     */
    private static Bundle pdfExtras(String pdfFilePath, String pdfPassword, SASignatureFields signatureFields, String signedPdfFolderName,
                                    SASignPdfParams signPdfParams) {
        Bundle extras = new Bundle();
        extras.putString("SAPdfFilePath", pdfFilePath);
        extras.putString("SAPdfPassword", pdfPassword);
        extras.putParcelable("SASignatureFields", signatureFields);
        extras.putString("SASignedPdfFolderName", signedPdfFolderName);
        extras.putParcelable("SASignPdfParams", signPdfParams);
        return extras;
    }

    /**
     * The message is the argument name followed by " can not be null". For example, require(null,
     * "params") throws SAException("params can not be null").
     */
    private static void require(Object value, String name) throws SAException {
        if (value == null) throw new SAException(name + " can not be null");
    }

    /**
     * The screen class is named directly, so it must be declared in the merged manifest or the
     * platform throws ActivityNotFoundException. putExtras copies the Bundle's entries into the
     * intent.
     */
    private static void start(Activity activity, Class<? extends Activity> screen, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, screen);
        intent.putExtras(extras);
        // This returns at once and the screen starts later, so the extras and the static bitmap
        // must already be in place.
        activity.startActivityForResult(intent, requestCode);
    }
}
