package com.ralnevio.documentreader.api.enums;

/**
 * Text field types of the results (only the ones the app names).
 */
public final class eVisualFieldType {
    public static final int FT_MRZ_STRINGS = 51;

    private eVisualFieldType() {}
}
