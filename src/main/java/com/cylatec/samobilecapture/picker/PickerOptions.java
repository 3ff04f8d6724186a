/*
 * Plain settings read directly, through package access, by GalleryPicker for its dialog texts and
 * by PickerBuilder for the size limit, each setter returning the same object for chaining.
 */
package com.cylatec.samobilecapture.picker;

import java.io.Serializable;

/** Texts of the picker's chooser and the longest side, in pixels, of the picture it gives. */
public class PickerOptions implements Serializable {
    String loadingTitle;
    String title;
    String cameraLabel;
    String galleryLabel;
    String cancelLabel;
    /**
     * Limit on the longer side of the returned bitmap; PickerBuilder decodes at or above it and
     * then scales down to it.
     */
    int bitmapSize = 2000;

    public PickerOptions setLoadingTitle(String loadingTitle) {
        this.loadingTitle = loadingTitle;
        return this;
    }

    public PickerOptions setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerOptions setCameraLabel(String cameraLabel) {
        this.cameraLabel = cameraLabel;
        return this;
    }

    public PickerOptions setGalleryLabel(String galleryLabel) {
        this.galleryLabel = galleryLabel;
        return this;
    }

    public PickerOptions setCancelLabel(String cancelLabel) {
        this.cancelLabel = cancelLabel;
        return this;
    }

    public PickerOptions setBitmapSize(int bitmapSize) {
        this.bitmapSize = bitmapSize;
        return this;
    }
}
