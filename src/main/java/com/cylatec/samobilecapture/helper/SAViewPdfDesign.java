/*
 * Callback given an activity and its navigate button, so the implementer can restyle that button.
 */
package com.cylatec.samobilecapture.helper;

import android.app.Activity;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface SAViewPdfDesign {
    void onDesign(@NonNull Activity activity, @NonNull Button navigateButton);
}
