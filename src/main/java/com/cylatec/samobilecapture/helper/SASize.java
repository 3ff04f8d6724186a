/*
 * Shared pixel size limits for camera frames and for document, face and folio bitmaps, including
 * the minimum and maximum scaled document size.
 */
package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

@Keep
public class SASize {
    /**
     * Equals Integer.MAX_VALUE rather than a real pixel count.
     */
    public static final int CURRENT_CAMERA_FRAME_SIZE = 2147483647;
    public static final int DEFAULT_DOCUMENT_BITMAP_SIZE = 2000;
    public static final int DEFAULT_DOCUMENT_FRAME_SIZE = 1200;
    public static final int DEFAULT_DOCUMENT_MIN_SCALED_BITMAP_SIZE = 1200;
    public static final int DEFAULT_DOCUMENT_MAX_SCALED_BITMAP_SIZE = 2400;
    public static final int DEFAULT_FACE_BITMAP_SIZE = 1800;
    public static final int DEFAULT_FACE_FRAME_SIZE = 1200;
    public static final int DEFAULT_FOLIO_BITMAP_SIZE = 2400;
}
