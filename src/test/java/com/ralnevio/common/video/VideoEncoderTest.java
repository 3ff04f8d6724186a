/*
 * Checks that VideoEncoder.onAddFrame returns instead of blocking when the codec has no free input
 * buffer, and that such a frame is not counted.
 */
package com.ralnevio.common.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.media.MediaCodec;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoEncoderTest {

    @Test
    public void frameWithNoFreeInputBufferIsNotCountedNorWaitedFor() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        VideoEncoder encoder = new VideoEncoder(app, true, new File(app.getFilesDir(), "video").getPath());
        encoder.onStart();
        // The codec is busy: every input buffer is already taken.
        MediaCodec codec = ReflectionHelpers.getField(encoder, "videoCodec");
        // Dequeuing with timeout 0 until the result is negative takes every input buffer, so the
        // encoder finds none free.
        while (codec.dequeueInputBuffer(0) >= 0) { }

        // onAddFrame runs on a daemon thread that is joined for at most 3 seconds, so a blocked
        // call fails the assertion instead of hanging the run.
        Thread adding = new Thread(() -> encoder.onAddFrame(new VideoFrame()));
        adding.setDaemon(true);
        adding.start();
        adding.join(3000);

        assertFalse("onAddFrame hangs on a frame that was never queued", adding.isAlive());
        // addedFrameCount stays 0 because the frame was never queued.
        assertEquals(0, encoder.addedFrameCount);
        encoder.onStop();
    }
}
