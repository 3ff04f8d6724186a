/*
 * Checks that RawAudioExtractor.convertToWav writes a 44-byte WAV header before the raw bytes,
 * taking the sample rate from SAAudioParams, which is set first.
 */
package com.cylatec.samobilecapture.activity;

import static org.junit.Assert.assertEquals;

import com.cylatec.samobilecapture.utility.SAAudioParams;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;

/** The WAV file the video capture hands on for speech recognition. */
public class WavOutputTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rawSoundGetsAHeaderAtTheCaptureSampleRate() throws Exception {
        SAAudioParams.setSampleRate(false, 16000);
        File raw = folder.newFile("sound.raw");
        Files.write(raw.toPath(), new byte[]{1, 2, 3, 4, 5, 6});
        File wav = new File(folder.getRoot(), "sound.wav");
        RawAudioExtractor.convertToWav(raw, wav);
        ByteBuffer bytes = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals(44 + 6, bytes.capacity());
        assertEquals("RIFF", new String(bytes.array(), 0, 4, "US-ASCII"));
        // The RIFF chunk size is 36 plus the data length: 36 + 6 = 42.
        assertEquals(36 + 6, bytes.getInt(4));
        assertEquals(1, bytes.getShort(22));
        assertEquals(16000, bytes.getInt(24));
        // Byte rate is rate times channels times 2 bytes: 16000 × 1 × 2 = 32000, for one 16-bit
        // channel.
        assertEquals(32000, bytes.getInt(28));
        assertEquals(16, bytes.getShort(34));
        assertEquals(6, bytes.getInt(40));
        // The last byte, at 44 + 5 = 49, is the raw value 6, so the samples follow the header
        // unchanged.
        assertEquals(6, bytes.get(49));
    }
}
