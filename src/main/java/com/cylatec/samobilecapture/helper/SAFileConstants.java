package com.cylatec.samobilecapture.helper;

import androidx.annotation.Keep;

/**
 * Kept so these names stay stable for code outside the library.
 */
@Keep
//Constants for generating files
public final class SAFileConstants {

    //File name for the selfie page
    public static final String SA_SELFIE_PAGE_FILE_NAME = "sa_selfie";
    //Directory name for the page files
    public static final String SA_PAGE_DIRECTORY_NAME = "sa_page";
    /**
     * Base names without extension or directory; callers combine them with SA_PAGE_DIRECTORY_NAME.
     */
    public static final String SA_FOLIO_PAGE_FILE_NAME = "sa_folio";
    public static final String SA_PHOTO_PAGE_FILE_NAME = "sa_photo";
    public static final String SA_SINGLE_PAGE_FILE_NAME = "sa_single";
}
