/*
 * Callback given an activity and its secondary and primary buttons, so the implementer can restyle
 * those buttons.
 */
package com.cylatec.samobilecapture.helper;

import android.app.Activity;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface SASignPdfDesign {
    void onDesign(@NonNull Activity activity, @NonNull Button secondaryButton, @NonNull Button primaryButton);
}
