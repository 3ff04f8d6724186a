/*
 * Checks that RfidActivity, created where there is neither NFC nor a reader device, reports action
 * 4 with error 600 to the registered completion, finishes, and clears the completion from the
 * DocumentReader singleton.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnevio.documentreader.api.completions.rfid.IRfidReaderCompletion;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;
import com.ralnevio.documentreader.api.results.DocumentReaderResults;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class RfidActivityTest {

    @Test
    public void chipScreenWithoutNfcOrReaderDeviceClosesWithError() {
        AtomicReference<Integer> action = new AtomicReference<>();
        AtomicReference<DocumentReaderException> error = new AtomicReference<>();
        // The completion is registered before the activity is created, since create itself reports
        // the failure.
        DocumentReader.Instance().registerCompletion(new IRfidReaderCompletion() {
            @Override
            public void onCompleted(int a, DocumentReaderResults results, DocumentReaderException e) {
                action.set(a);
                error.set(e);
            }
        });

        // Only create runs; the failure is reported during onCreate.
        ActivityController<RfidActivity> controller = Robolectric.buildActivity(RfidActivity.class).create();

        assertEquals(Integer.valueOf(4), action.get());
        assertEquals(600, error.get().getErrorCode());
        assertTrue(controller.get().isFinishing());
        // documentReaderCompletion is null afterwards, so a later session does not receive this
        // result.
        assertEquals(null, DocumentReader.Instance().documentReaderCompletion);
    }
}
