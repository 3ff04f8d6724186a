/*
 * Names the OCR accuracy choices: Default, High, Low or Medium.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SAOCRAccuracyLevel {
    Default,
    High,
    Low,
    Medium
}
