/*
 * Lists the error kinds delivered with a message through
 * SACapturePhotoListener.onCapturePhotoError.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SACapturePhotoErrorType { NOT_INITIALIZED, LIBRARY_NOT_LOADED, CAMERA_PERMISSION_NOT_GRANTED, MODELS_NOT_LOADED, CAMERA_NOT_OPENED }
