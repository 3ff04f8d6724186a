/*
 * Robolectric tests checking that every entry point stops while the licence gate refuses the test
 * package. Screens started through SAActivityStarter are expected to be finishing as soon as they
 * are built, and those whose result is checked give result code 2. The photo fragment reports
 * LIBRARY_NOT_LOADED, and the crypto and file helpers write, read and delete nothing. Screens are
 * launched the way an app launches them: the starter records an intent on a host activity, and
 * startThroughStarter takes that intent and builds the screen from it, so each screen sees the
 * starter's extras. The crop screen is the one built straight from a hand-made intent.
 */
package com.cylatec.samobilecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.cylatec.samobilecapture.activity.SACaptureDocument;
import com.cylatec.samobilecapture.activity.SACapturePhoto;
import com.cylatec.samobilecapture.activity.SACaptureSelfie;
import com.cylatec.samobilecapture.activity.SACaptureVideo;
import com.cylatec.samobilecapture.activity.SAFolioPage;
import com.cylatec.samobilecapture.activity.SAProcessDocument;
import com.cylatec.samobilecapture.activity.SAReadDocument;
import com.cylatec.samobilecapture.activity.SASignPdf;
import com.cylatec.samobilecapture.activity.SASinglePage;
import com.cylatec.samobilecapture.activity.SAViewDocument;
import com.cylatec.samobilecapture.activity.SAViewPdf;
import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SALibrary;
import com.cylatec.samobilecapture.helper.SACapturePhotoCallback;
import com.cylatec.samobilecapture.helper.SACapturePhotoErrorType;
import com.cylatec.samobilecapture.helper.SACapturePhotoListener;
import com.cylatec.samobilecapture.helper.SACrypto;
import com.cylatec.samobilecapture.helper.SAFaceRecognitionResultListener;
import com.cylatec.samobilecapture.helper.SADataLoader;
import com.cylatec.samobilecapture.helper.SAFileManager;
import com.cylatec.samobilecapture.model.SARectangle;
import com.cylatec.samobilecapture.model.SASignatureField;
import com.cylatec.samobilecapture.model.SASignatureFields;
import com.cylatec.samobilecapture.utility.SAActivityStarter;
import com.cylatec.samobilecapture.utility.SACaptureDocumentParams;
import com.cylatec.samobilecapture.utility.SACapturePhotoParams;
import com.cylatec.samobilecapture.utility.SACapturePhotoResult;
import com.cylatec.samobilecapture.utility.SACaptureSelfieParams;
import com.cylatec.samobilecapture.utility.SACaptureVideoParams;
import com.cylatec.samobilecapture.utility.SAFragmentCreator;
import com.cylatec.samobilecapture.utility.SAException;
import com.cylatec.samobilecapture.utility.SAFolioPageParams;
import com.cylatec.samobilecapture.utility.SASinglePageParams;
import com.cylatec.samobilecapture.utility.SAReadDocumentParams;
import com.cylatec.samobilecapture.utility.SASignPdfParams;
import com.cylatec.samobilecapture.utility.SAViewPdfParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The library's licence gate: with no key, no package is allowed, and every job stops at it.
 */
@RunWith(RobolectricTestRunner.class)
public class SALibraryGateTest {

    /**
     * Application context from Robolectric, used for the gate checks and to build every params
     * object.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void gateRefusesThisPackage() {
        // The static check and the config built from the same context must both report the gate
        // closed.
        assertFalse(SALibrary.isLibraryLoaded(context));
        assertFalse(SAConfig.createConfig(context).isLibraryLoaded());
    }

    /**
     * Unlike Runnable, run may throw a checked exception, so a starter call that declares one fits
     * in a lambda.
     */
    private interface Start {
        void run() throws Exception;
    }

    /** Starts a screen through SAActivityStarter, runs it, and gives it back. */
    private <T extends Activity> T startThroughStarter(Class<T> screen, Start start, Activity host) throws Exception {
        start.run();
        // Takes the intent the starter recorded on the host and removes it from the shadow's
        // queue, so a later start on the same host is the one read next.
        Intent started = shadowOf(host).getNextStartedActivity();
        // Fails here if the starter launched a screen other than the one expected.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // setup() drives the screen from creation through resume, so whatever it does on launch
        // has run before the asserts.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void viewDocumentIsRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A small blank page; its pixels play no part in the assertions.
        final Bitmap page = Bitmap.createBitmap(20, 30, Bitmap.Config.ARGB_8888);
        SAViewDocument screen = startThroughStarter(SAViewDocument.class,
                () -> SAActivityStarter.startViewDocumentForResult(host, 7, page, "Page"), host);
        assertTrue(screen.isFinishing());
        // Refusal is checked as result code 2, the same value the other refused screens here are
        // checked against.
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    @Test
    public void viewAndSignPdfAreRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty temp file: the path exists, but it holds no PDF.
        final String pdf = File.createTempFile("doc", ".pdf").getAbsolutePath();
        final SASignatureFields fields = new SASignatureFields();
        // One field, so both starters get a field set that is not empty.
        fields.addSignatureField(new SASignatureField(1, new SARectangle(10, 10, 100, 40), "Sign here"));
        // Both screens are started from the same host, and because each intent is taken off the
        // queue, the sign screen's intent is the one read second. Only finishing is checked for
        // these two, not a result code.
        SAViewPdf view = startThroughStarter(SAViewPdf.class, () -> SAActivityStarter.startViewPdfForResult(host, 8, pdf, null, fields,
                "signed", new SAViewPdfParams(context), new SASignPdfParams(context)), host);
        assertTrue(view.isFinishing());
        SASignPdf sign = startThroughStarter(SASignPdf.class, () -> SAActivityStarter.startSignPdfForResult(host, 9, pdf, null, fields,
                "signed", new SASignPdfParams(context)), host);
        assertTrue(sign.isFinishing());
    }

    @Test
    public void captureDocumentIsRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final SACaptureDocumentParams params = new SACaptureDocumentParams(context);
        SACaptureDocument screen = startThroughStarter(SACaptureDocument.class,
                () -> SAActivityStarter.startCaptureDocumentForResult(host, 11, params), host);
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    @Test
    public void selfieAndVideoCapturesAreRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Selfie and video are started in turn from one host, and each intent is read off the
        // queue before the next start.
        SACaptureSelfie selfie = startThroughStarter(SACaptureSelfie.class,
                () -> SAActivityStarter.startCaptureSelfieForResult(host, 15, new SACaptureSelfieParams(context)), host);
        assertTrue(selfie.isFinishing());
        assertEquals(2, shadowOf(selfie).getResultCode());
        SACaptureVideo video = startThroughStarter(SACaptureVideo.class,
                () -> SAActivityStarter.startCaptureVideoForResult(host, 14, new SACaptureVideoParams(context)), host);
        assertTrue(video.isFinishing());
        assertEquals(2, shadowOf(video).getResultCode());
    }

    @Test
    public void pageScreensAreRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SAFolioPage folio = startThroughStarter(SAFolioPage.class,
                () -> SAActivityStarter.startFolioPageForResult(host, 12, new SAFolioPageParams(context)), host);
        assertTrue(folio.isFinishing());
        assertEquals(2, shadowOf(folio).getResultCode());
        SASinglePage single = startThroughStarter(SASinglePage.class,
                () -> SAActivityStarter.startSinglePageForResult(host, 13, new SASinglePageParams(context)), host);
        assertTrue(single.isFinishing());
        assertEquals(2, shadowOf(single).getResultCode());
    }

    @Test
    public void folioPageStartsNoCaptureBehindTheGate() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SAFolioPage folio = startThroughStarter(SAFolioPage.class,
                () -> SAActivityStarter.startFolioPageForResult(host, 12, new SAFolioPageParams(context)), host);
        // The refused folio screen must not go on to launch another screen, so its own shadow has
        // no started intent.
        assertNull(shadowOf(folio).getNextStartedActivity());
    }

    @Test(expected = SAException.class)
    public void starterRejectsMissingParams() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The starter must throw SAException for null params; the test passes only if it does.
        SAActivityStarter.startCaptureDocumentForResult(host, 1, null);
    }

    @Test
    public void capturePhotoFragmentIsRefused() {
        final List<SACapturePhotoErrorType> errors = new ArrayList<>();
        // Any photo result fails the test; errors are only collected, and the face callbacks are
        // left empty.
        SACapturePhotoListener listener = new SACapturePhotoListener() {
            @Override
            public void onCapturePhotoDone(SACapturePhotoResult captureResult) {
                throw new AssertionError("no photo may be taken behind the gate");
            }

            @Override
            public void onCapturePhotoError(SACapturePhotoErrorType type, String message) {
                errors.add(type);
            }

            @Override
            public void onCapturePhotoFaceRecognition(byte[] photo, byte[] document, SAFaceRecognitionResultListener resultListener) {
            }

            @Override
            public void showFaceDetectionFailureDialog(SACapturePhotoCallback callback) {
            }

            @Override
            public void showFaceRecognitionFailureDialog(SACapturePhotoCallback callback) {
            }
        };
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, SAFragmentCreator.createCapturePhoto(new SACapturePhotoParams(context), listener, 5)).commitNow();
        assertTrue(errors.contains(SACapturePhotoErrorType.LIBRARY_NOT_LOADED));
    }

    @Test
    public void capturePhotoFragmentWithoutListenerDoesNotCrash() {
        // As after the system recreates the fragment: no setListener call.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Built with the no-argument constructor, so no listener is set; the test passes if
        // commitNow throws nothing.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SACapturePhoto()).commitNow();
    }

    @Test
    public void cropScreenIsRefused() throws Exception {
        // The static bitmap is set before the screen is built, because this screen is launched
        // straight from an intent here and not through the starter.
        SAProcessDocument.processedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent(context, SAProcessDocument.class).putExtra("SACaptureDocumentParams", new SACaptureDocumentParams(context));
        SAProcessDocument screen = Robolectric.buildActivity(SAProcessDocument.class, intent).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    @Test
    public void readDocumentIsRefused() throws Exception {
        final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final SAReadDocumentParams params = new SAReadDocumentParams(context);
        // Names are set so the refusal is checked with filled-in params rather than empty ones.
        params.setFirstName("Ayşe");
        params.setLastName("Yılmaz");
        SAReadDocument screen = startThroughStarter(SAReadDocument.class,
                () -> SAActivityStarter.startReadDocumentForResult(host, 10, params), host);
        assertTrue(screen.isFinishing());
        assertEquals(2, shadowOf(screen).getResultCode());
    }

    @Test
    public void cryptoWritesAndReadsNothing() throws Exception {
        SACrypto crypto = new SACrypto(context);
        File file = new File(context.getCacheDir(), "page.enc");
        // Encryption reports failure and leaves no file behind.
        assertFalse(crypto.encryptFileFromBytes(file.getAbsolutePath(), "secret".getBytes()));
        assertFalse(file.exists());
        assertNull(crypto.encryptString("secret"));
        // A plain file is written so that decryption has an existing input and must still return
        // null.
        Files.write(file.toPath(), "plain".getBytes());
        assertNull(crypto.decryptFileToBytes(file.getAbsolutePath()));
    }

    @Test
    public void fileJobsAreRefused() throws Exception {
        // The page lives in the app's private sa_page directory, which getDir creates when it is
        // missing.
        File dir = context.getDir("sa_page", Context.MODE_PRIVATE);
        File page = new File(dir, "page.jpg");
        // Any three bytes will do; only whether the file exists matters below.
        Files.write(page.toPath(), new byte[]{1, 2, 3});
        assertNull(SADataLoader.loadDataFromFilePath(context, page.getAbsolutePath()));
        assertFalse(SAFileManager.removeFile(context, "page.jpg"));
        // The page survives the remove call, which reports false.
        assertTrue(page.exists());
    }
}
