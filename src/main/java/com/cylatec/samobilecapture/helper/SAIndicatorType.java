/*
 * Names the two indicator styles a caller can pick: iOS or Android.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAIndicatorType {
    iOS,
    Android,
}
