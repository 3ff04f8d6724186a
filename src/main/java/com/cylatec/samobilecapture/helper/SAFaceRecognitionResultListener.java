package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

/**
 * Interface for the listener of result of face recognition
 */
@Keep
public interface SAFaceRecognitionResultListener {
    /**
     * Method must be called when face recognition was successful
     */
    void onFaceRecognitionSuccess();

    /**
     * Method must be called when face recognition was unsuccessful
     */
    void onFaceRecognitionFailure();
}
