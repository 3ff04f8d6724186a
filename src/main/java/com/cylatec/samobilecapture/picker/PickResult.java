package com.cylatec.samobilecapture.picker;

import android.graphics.Bitmap;

/** A picked picture, or the error that stopped the pick. */
public class PickResult {
    private final Bitmap bitmap;
    private final Exception error;

    public PickResult(Bitmap bitmap, Exception error) {
        this.bitmap = bitmap;
        this.error = error;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Exception getError() {
        return error;
    }
}
