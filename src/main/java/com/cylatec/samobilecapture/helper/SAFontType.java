/*
 * Names the two font weights a caller can pick: Regular or Bold.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAFontType {
    Regular,
    Bold
}
