/*
 * Names the two scaling modes a caller can pick: CenterCrop or CenterInside.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAScaleType {
    CenterCrop,
    CenterInside
}
