/*
 * Names the video quality choices: Default, Standard or High.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAVideoQuality {
    Default,
    Standard,
    High
}
