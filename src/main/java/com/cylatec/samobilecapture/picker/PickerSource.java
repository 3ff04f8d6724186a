package com.cylatec.samobilecapture.picker;

/** Where a picked picture comes from. */
public enum PickerSource {
    CAMERA, GALLERY
}
