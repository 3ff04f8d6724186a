package com.cylatec.samobilecapture.picker;

/** Receives what GalleryPicker picked. */
public interface PickResultListener {
    void onPickResult(PickResult result);
}
