package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;

import android.app.Service;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The selfie screen recording service. */
@RunWith(RobolectricTestRunner.class)
public class SAScreenRecordServiceTest {

    @Test
    public void stickyRestartWithoutIntentDoesNotCrash() {
        // After the system kills the sticky service it restarts it with a null intent.
        SAScreenRecordService service = Robolectric.buildService(SAScreenRecordService.class).create().get();
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1));
    }
}
