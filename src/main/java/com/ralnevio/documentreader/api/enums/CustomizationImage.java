package com.ralnevio.documentreader.api.enums;

/**
 * Keys of the images that the customization can replace.
 */
public enum CustomizationImage {
    RFID_PROCESSING_SCREEN_FAILURE_IMAGE
}
