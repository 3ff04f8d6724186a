/*
 * Checks that DocumentReader refuses work until it is initialized. initializeReader with a null or
 * unusable licence reports failure through its completion and leaves isReady false. showScanner
 * and startRFIDReader report failure through their completions before they return.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.params.DocReaderConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class DocumentReaderInitTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Shared steps for a failing initialization: wait for the completion, assert that it reported
     * failure and that the reader is not ready, then return its error.
     */
    private DocumentReaderException initialize(byte[] licence) throws InterruptedException {
        AtomicReference<Boolean> success = new AtomicReference<>();
        AtomicReference<DocumentReaderException> error = new AtomicReference<>();
        DocumentReader.Instance().initializeReader(context, new DocReaderConfig(licence), (ok, e) -> {
            success.set(ok);
            error.set(e);
        });
        // The completion can come from background threads through the main looper; idleUntil
        // drains the looper for up to 30 seconds.
        TestLoops.idleUntil(() -> success.get() != null);
        assertNotNull("the completion was called", success.get());
        assertFalse(success.get());
        assertFalse(DocumentReader.Instance().isReady());
        return error.get();
    }

    @Test
    public void initializationWithoutLicenceRefusesThroughItsCompletion() throws Exception {
        // A null licence is refused before the core sees it, with code 400.
        DocumentReaderException error = initialize(null);
        assertEquals(400, error.getErrorCode());
        assertEquals("Error code=400 : License passed is null", error.getMessage());

        // a refused initialization can be tried again: the licence the core gets is refused too
        // (a device always has an ANDROID_ID, which the licence request carries)
        android.provider.Settings.Secure.putString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5e1d0c0ffee");
        // This time the bytes reach the core, and the refusal code is 1 instead of 400.
        DocumentReaderException second = initialize("not a licence".getBytes(StandardCharsets.UTF_8));
        assertEquals(1, second.getErrorCode());
    }

    @Test
    public void scannerAndChipReaderRefuseBeforeInitialization() throws Exception {
        AtomicReference<DocumentReaderException> scanner = new AtomicReference<>();
        // showScanner calls the completion before it returns, so scanner.get() can be read right
        // away.
        DocumentReader.Instance().showScanner(context,
                new com.ralnevio.documentreader.api.config.ScannerConfig.Builder("Mrz").build(),
                (action, results, error) -> scanner.set(error));
        assertEquals(500, scanner.get().getErrorCode());

        AtomicReference<Integer> rfidAction = new AtomicReference<>();
        // startRFIDReader likewise calls back at once, here with action 4.
        DocumentReader.Instance().startRFIDReader(context, new com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion() {
            @Override
            public void onCompleted(int action, com.ralnevio.documentreader.api.results.DocumentReaderResults results, DocumentReaderException error) {
                rfidAction.set(action);
            }
        });
        assertEquals(Integer.valueOf(4), rfidAction.get());
    }
}
