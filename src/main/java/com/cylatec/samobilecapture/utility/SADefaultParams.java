package com.cylatec.samobilecapture.utility;

import androidx.annotation.Keep;

/**
 * A utility class containing default constants for compression quality.
 */
@Keep
public final class SADefaultParams {

    /**
     * The default compression quality value for high quality.
     */
    public static final int COMPRESSION_QUALITY_HIGH = 75;

    /**
     * The default compression quality value for medium quality.
     */
    public static final int COMPRESSION_QUALITY_MEDIUM = 50;

    /**
     * The default compression quality value for low quality.
     */
    public static final int COMPRESSION_QUALITY_LOW = 25;
}
