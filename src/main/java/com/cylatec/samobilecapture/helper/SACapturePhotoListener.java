/*
 * Callbacks the host implements for a photo capture: a final result or typed error, a
 * face-recognition request, and two failure dialogs that each receive an SACapturePhotoCallback.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.cylatec.samobilecapture.utility.SACapturePhotoResult;

@Keep
public interface SACapturePhotoListener
{
    void onCapturePhotoDone(SACapturePhotoResult captureResult);
    void onCapturePhotoError(SACapturePhotoErrorType type, String message);

    /**
     * Both arrays are non-null. The verdict is delivered back through resultListener rather than
     * through a return value.
     */
    void onCapturePhotoFaceRecognition(@NonNull byte[] photoByteArray, @NonNull byte[] documentByteArray, SAFaceRecognitionResultListener resultListener);

    void showFaceDetectionFailureDialog(SACapturePhotoCallback callback);
    void showFaceRecognitionFailureDialog(SACapturePhotoCallback callback);
}
