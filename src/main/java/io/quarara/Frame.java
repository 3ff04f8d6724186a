/*
 * Holds a captured bitmap together with the Scale it was produced at, plus a dirty flag. Frames
 * made through the public constructor start dirty, and callers clear or set the flag with
 * setDirty. sameSizeAs compares pixel dimensions and scale, for example to decide whether an
 * existing frame can be compared with or reused for a new one.
 */
package io.quarara;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class Frame {
    @NonNull
    private final Bitmap bitmap;
    private boolean isDirty;
    @NonNull
    private Scale scale;

    Frame(@NonNull Bitmap bitmap, @NonNull Scale scale) {
        this(bitmap, true, scale);
    }

    private Frame(@NonNull Bitmap bitmap, boolean isDirty, @NonNull Scale scale) {
        this.bitmap = bitmap;
        this.isDirty = isDirty;
        this.scale = scale;
    }

    /**
     * Returns false for null. Otherwise both the bitmap width and height and the Scale (via
     * equals) must match, so equal pixel sizes at different scales count as different.
     */
    boolean sameSizeAs(@Nullable Frame other) {
        boolean same = false;
        if (other == null) {
            return false;
        }
        same = other.bitmap.getWidth() == this.bitmap.getWidth()
                && other.bitmap.getHeight() == this.bitmap.getHeight()
                && other.scale.equals(this.scale);

        return same;
    }

    @NonNull
    Bitmap getBitmap() {
        return this.bitmap;
    }

    @NonNull
    Scale getScale() {
        return this.scale;
    }

    boolean isDirty() {
        return this.isDirty;
    }

    void setDirty(boolean dirty) {
        this.isDirty = dirty;
    }

}
