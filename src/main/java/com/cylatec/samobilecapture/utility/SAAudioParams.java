package com.cylatec.samobilecapture.utility;

import androidx.annotation.Keep;

/**
 * Sample rate, in Hz, at which the video capture records its sound and hands its audio file on
 * (44100 unless a capture sets another, as the WAV output does with 16000).
 */
@Keep
public class SAAudioParams {
    private static int sampleRate = 44100;

    public static int getSampleRate() {
        return sampleRate;
    }

    public static void setSampleRate(boolean debuggable, int sampleRate) {
        SAAudioParams.sampleRate = sampleRate;
    }
}
