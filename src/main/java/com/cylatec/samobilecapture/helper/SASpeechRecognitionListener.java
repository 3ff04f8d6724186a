/*
 * Callback that asks the implementer to run speech recognition, given an activity, the dialog
 * texts, button titles and a non-negative result limit. The implementer reports the outcome
 * through the supplied result listener.
 */
package com.cylatec.samobilecapture.helper;

import android.app.Activity;

import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface SASpeechRecognitionListener {
    void onSpeechRecognition(Activity activity, @NonNull String title, @NonNull String message, @NonNull String prompt, @NonNull String notice, @NonNull String cancelButtonTitle, @NonNull String retryButtonTitle, @IntRange(from = 0) int maxResultCount, SASpeechRecognitionResultListener listener);
}
