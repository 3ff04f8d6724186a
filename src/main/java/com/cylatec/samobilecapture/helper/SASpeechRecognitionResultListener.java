/*
 * Receives the success or failure outcome of a speech recognition request.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public interface SASpeechRecognitionResultListener {
    void onSpeechRecognitionFailure();

    void onSpeechRecognitionSuccess();
}
