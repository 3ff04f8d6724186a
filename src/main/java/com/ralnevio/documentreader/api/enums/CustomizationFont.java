package com.ralnevio.documentreader.api.enums;

/**
 * Keys of the fonts that the customization can replace.
 */
public enum CustomizationFont {
    RFID_PROCESSING_SCREEN_HINT_LABEL,
    RFID_PROCESSING_SCREEN_PROGRESS_LABEL,
    RFID_PROCESSING_SCREEN_RESULT_LABEL
}
