/*
 * Tests CaptureActivity3 in its new and older layouts. Each test registers a completion with the
 * DocumentReader singleton, takes the activity as far as started, and checks the action and error
 * the completion gets. A frame that arrives before the reader is initialized ends the screen with
 * action 4 and error 500. The older layout's close button reports action 3, and a finishActivity
 * broadcast closes the screen.
 */
package com.ralnevio.documentreader.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralnevio.common.CameraFragment;
import com.ralnevio.documentreader.api.errors.DocumentReaderException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CaptureActivity3Test {

    @Test
    public void scannerScreenRefusesFramesBeforeInitialization() {
        AtomicReference<Integer> action = new AtomicReference<>();
        AtomicReference<DocumentReaderException> error = new AtomicReference<>();
        // The completion is registered on the shared singleton before the activity exists, since
        // the activity reports through it.
        DocumentReader.Instance().registerCompletion((a, results, e) -> {
            action.set(a);
            error.set(e);
        });
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CaptureActivity3.class)
                .putExtra("cameraID", 0).putExtra("new_ui", true);

        // the device camera opens on resume: the screen is taken as far as started
        ActivityController<CaptureActivity3> controller = Robolectric.buildActivity(CaptureActivity3.class, intent).create().start();
        CaptureActivity3 activity = controller.get();
        assertNotNull(activity.findViewById(R.id_2.mainStatusTv));
        // The camera preview holder already carries a CameraFragment after create and start.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id_2.cameraPreviewHolder) instanceof CameraFragment);

        // 640 * 480 * 3 / 2 = 460800 bytes, a 640x480 frame at 1.5 bytes per pixel. The content is
        // all zeros and matters only in that no initialized reader is there to process it.
        activity.onFrame(new byte[640 * 480 * 3 / 2]);

        // The same pair, action 4 and error 500, that DocumentReaderInitTest gets from the reader
        // before initialization.
        assertEquals(Integer.valueOf(4), action.get());
        assertEquals(500, error.get().getErrorCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeButtonOfTheOlderScannerUiCancels() {
        AtomicReference<Integer> action = new AtomicReference<>();
        DocumentReader.Instance().registerCompletion((a, results, e) -> action.set(a));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CaptureActivity3.class)
                .putExtra("cameraID", 0).putExtra("new_ui", false);

        CaptureActivity3 activity = Robolectric.buildActivity(CaptureActivity3.class, intent).create().start().get();
        assertNotNull(activity.findViewById(R.id_2.currentStatusTv));
        // performClick runs the button's click listener synchronously, so the completion has been
        // called by the next line.
        activity.findViewById(R.id_2.exitBtn).performClick();

        assertEquals(Integer.valueOf(3), action.get());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readerFinishBroadcastClosesTheRecordingScreen() {
        // No extras are passed: the screen is created with its defaults.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CaptureActivity3.class);
        CaptureActivity3 activity = Robolectric.buildActivity(CaptureActivity3.class, intent).create().start().get();

        // setPackage keeps the broadcast inside this app. The receiver runs on the main looper, so
        // idling it delivers the broadcast before the check.
        activity.sendBroadcast(new Intent("finishActivity").setPackage(activity.getPackageName()));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
