/*
 * Two duration choices; declaration order gives LONG ordinal 0 and SHORT ordinal 1.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public enum SADurationType {
    LONG,
    SHORT
}
