package com.cylatec.samobilecapture.helper;

import android.app.Activity;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Interface for the face recognition callback
 */
@Keep
public interface SAFaceRecognitionListener {

    /**
     * Method called in order to compare a selfie against an ID photo
     * @param currentActivity Activity calling recognition
     * @param selfiePath Path of the file where selfie image is stored
     * @param idCardBackPath Path of the file where ID card back side image is stored
     * @param secretSelfieKey String containing secret key
     * @param selfieImage Byte array containing selfie image
     * @param idPhotoImage Byte array containing ID photo image
     * @param resultListener Listener for returning result of the recognition
     */
    void onFaceRecognition(Activity currentActivity, @NonNull String selfiePath, @NonNull String idCardBackPath, @NonNull String secretSelfieKey,
                           @NonNull byte[] selfieImage, @NonNull byte[] idPhotoImage,
                           SAFaceRecognitionResultListener resultListener);
}
