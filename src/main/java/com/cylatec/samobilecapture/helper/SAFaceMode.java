/*
 * Face mode choices held as plain int constants rather than an enum.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public class SAFaceMode {

    public static final int FAST = 0;
    public static final int ACCURATE = 1;

}
